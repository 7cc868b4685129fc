/*
 * Share button handler for VideoAdapter rows. When the Facebook app is installed, it sends a
 * plain-text intent aimed at that package; otherwise it shows a toast.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

/**
 * Shares the promo text straight to Facebook when its package is installed.
 */
class FacebookShareListener implements View.OnClickListener {
  final VideoAdapter adapter;

  FacebookShareListener(VideoAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {

    if (adapter.isAppInstalled("com.facebook.katana")) {

      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.setPackage("com.facebook.katana");

      String textShare = "\n\nIts awesome,Check out this app! \n\n"
          + AppState.title
          + "\n\n Watch it for free at \n\n"
          + AppState.storeUrl;
      // The video's link is put before the promo text, so the message opens with the playing
      // video's URL followed by the app title and the store URL.
      textShare = AppState.playingVideoLink + textShare;

      shareIntent.putExtra(Intent.EXTRA_TEXT, textShare);
      // The install check can pass while no activity accepts the intent; that case shows the same
      // toast.
      try {
        adapter.context.startActivity(shareIntent);
      } catch (ActivityNotFoundException ex) {
        Toast.makeText(adapter.context, "Facebook have not been installed", Toast.LENGTH_SHORT)
            .show();
      }
    } else {
      Toast.makeText(adapter.context, "Facebook have not been installed", Toast.LENGTH_SHORT)
          .show();
    }
  }
}
