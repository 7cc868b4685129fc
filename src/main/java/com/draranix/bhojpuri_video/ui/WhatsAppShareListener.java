/*
 * On tap, sends the video link and promo text as plain text straight to the com.whatsapp package
 * if the adapter finds it installed. Otherwise, or if the launch still throws
 * ActivityNotFoundException, it shows the same not-installed toast. The text is
 * AppState.playingVideoLink followed by lines with AppState.title and AppState.storeUrl, read at
 * tap time.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

class WhatsAppShareListener implements View.OnClickListener {
  final VideoAdapter adapter;

  WhatsAppShareListener(VideoAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {

    if (adapter.isAppInstalled("com.whatsapp")) {

      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.setPackage("com.whatsapp");

      String textShare = "\n\nIts awesome,Check out this app! \n\n"
          + AppState.title
          + "\n\n Watch it for free at \n\n"
          + AppState.storeUrl;
      textShare = AppState.playingVideoLink + textShare;

      shareIntent.putExtra(Intent.EXTRA_TEXT, textShare);
      // The install check and the launch are separate steps, so this catch covers a package that
      // is present but cannot take the ACTION_SEND text.
      try {
        adapter.context.startActivity(shareIntent);
      } catch (ActivityNotFoundException ex) {
        Toast.makeText(adapter.context, "Whatsapp have not been installed", Toast.LENGTH_SHORT)
            .show();
      }
    } else {
      Toast.makeText(adapter.context, "Whatsapp have not been installed", Toast.LENGTH_SHORT)
          .show();
    }
  }
}
