/*
 * On tap, launches a system chooser to share plain text with any app that accepts it. The subject
 * is the app name. The text is AppState.playingVideoLink followed by promo lines naming
 * AppState.title and AppState.storeUrl, so the values shared are the ones current at tap time.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Intent;
import android.view.View;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;

class GenericShareListener implements View.OnClickListener {
  final VideoAdapter adapter;

  GenericShareListener(VideoAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {
    // Share link to other apps
    Intent intent = new Intent(Intent.ACTION_SEND);
    String subject = adapter.context.getResources().getString(R.string.app_name);
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.setType("text/plain");

    String textShare = "\n\nIts awesome,Check out this app! \n\n"
        + com.draranix.bhojpuri_video.config.AppState.title
        + "\n\n Watch it for free at \n\n"
        + AppState.storeUrl;
    textShare = AppState.playingVideoLink + textShare;

    intent.putExtra(Intent.EXTRA_TEXT, textShare);
    adapter.context.startActivity(Intent.createChooser(intent, "Share Image"));
  }
}
