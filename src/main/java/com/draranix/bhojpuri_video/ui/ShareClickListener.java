package com.draranix.bhojpuri_video.ui;

import android.content.Intent;
import android.view.View;

import com.draranix.bhojpuri_video.R;

/**
 * Click handler that opens a system chooser to share the app's promo text through any app that
 * accepts the intent.
 */
class ShareClickListener implements View.OnClickListener {
  final VideoListAdapter host;

  ShareClickListener(VideoListAdapter outer) {
    host = outer;
  }

  public void onClick(View view) {
    // std Android generic-share helper
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    String appLabel = host.context.getResources().getString(R.string.app_name);
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, appLabel);
    // The MIME type decides which apps the chooser lists; only text extras are attached.
    shareIntent.setType("text/plain");

    // body text built from the app-wide shared values
    String body = "\n\nIts awesome,Check out this app! \n\n"
        + com.draranix.bhojpuri_video.config.AppState.title
        + "\n\n Watch it for free at \n\n"
        + com.draranix.bhojpuri_video.config.AppState.storeUrl;
    // The link goes in front of the body, so the shared text starts with it and then the two
    // blank lines.
    body = com.draranix.bhojpuri_video.config.AppState.playingVideoLink + body;

    shareIntent.putExtra(Intent.EXTRA_TEXT, body);
    // The chooser makes the user pick an app every time instead of using a saved default.
    host.context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
  }
}
