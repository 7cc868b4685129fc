/*
 * Sends the same share text as the other share buttons to Instagram, after checking with
 * VideoListAdapter.isAppInstalled that its package is present. If the package is missing it shows
 * a toast.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

class ShareInstagramListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    ShareInstagramListener(VideoListAdapter videolistadapter) {
        super();
        adapter = videolistadapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isAppInstalled("com.instagram.android")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            // setPackage sends the intent to that one app and skips the chooser.
            intent.setPackage("com.instagram.android");
            intent.addFlags(0x10000000);
            // The text is read from AppState at click time.
            intent.putExtra(Intent.EXTRA_TEXT, AppState.playingVideoLink + "\n\nIts awesome,Check out this app! \n\n" + AppState.title + "\n\n Watch it for free at \n\n" + AppState.storeUrl);
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, "Instagram have not been installed", 0).show();
        }
    }
}
