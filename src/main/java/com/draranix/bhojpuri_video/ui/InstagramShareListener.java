/*
 * On tap, sends the link and promo text straight to the com.instagram.android package when the
 * adapter reports that package installed; otherwise it shows a toast. The text is
 * AppState.playingVideoLink followed by lines with AppState.title and AppState.storeUrl.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

class InstagramShareListener implements View.OnClickListener {

  final VideoAdapter adapter;

  InstagramShareListener(VideoAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {

    if (adapter.isAppInstalled("com.instagram.android")) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("image/*");
      // Setting the package targets that one app, so startActivity opens it directly instead of a
      // chooser.
      shareIntent.setPackage("com.instagram.android");

      // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when adapter.context is not an
      // Activity.
      shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      String textShare = "\n\nIts awesome,Check out this app! \n\n"
          + com.draranix.bhojpuri_video.config.AppState.title
          + "\n\n Watch it for free at \n\n"
          + com.draranix.bhojpuri_video.config.AppState.storeUrl;
      textShare = com.draranix.bhojpuri_video.config.AppState.playingVideoLink + textShare;

      shareIntent.putExtra(Intent.EXTRA_TEXT, textShare);
      adapter.context.startActivity(shareIntent);
    } else {
      Toast.makeText(adapter.context, "Instagram have not been installed", Toast.LENGTH_SHORT)
          .show();
    }
  }
}
