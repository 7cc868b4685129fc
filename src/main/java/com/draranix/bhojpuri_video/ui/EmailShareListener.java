/*
 * Opens a chooser of email apps with a prefilled message when the bound view is tapped. The
 * subject is the app name. The body is AppState.playingVideoLink followed by promo lines built
 * from AppState.title and AppState.storeUrl, all read at tap time. If starting the chooser throws
 * ActivityNotFoundException, a short toast is shown instead.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;

class EmailShareListener implements View.OnClickListener {
  final VideoAdapter adapter;

  EmailShareListener(VideoAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {
    // ACTION_SENDTO with a bare mailto: URI narrows the matching apps to those that handle mailto
    // links.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
    String uriText = "mailto:";
    emailIntent.setData(Uri.parse(uriText));
    String subject = adapter.context.getResources().getString(R.string.app_name);
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

    String textShare = "\n\nIts awesome,Check out this app! \n\n"
        + com.draranix.bhojpuri_video.config.AppState.title
        + "\n\n Watch it for free at \n\n"
        + AppState.storeUrl;
    textShare = AppState.playingVideoLink + textShare;

    emailIntent.putExtra(Intent.EXTRA_TEXT, textShare);

    try {
      adapter.context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    } catch (ActivityNotFoundException ex) {
      Toast.makeText(adapter.context, "There are no email clients installed.", Toast.LENGTH_SHORT)
          .show();
    }
  }
}
