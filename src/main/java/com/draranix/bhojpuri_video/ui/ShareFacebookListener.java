/*
 * Same share as FacebookShareListener, for VideoListAdapter rows: a plain-text intent for the
 * Facebook package carrying the playing video's link, the app title and the store URL, or a toast
 * when the package is missing.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

class ShareFacebookListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    ShareFacebookListener(VideoListAdapter videolistadapter) {
        super();
        adapter = videolistadapter;
    }

    @Override
    public void onClick(View view) {
        // The package check decides the branch; the intent is addressed to that package only.
        if (adapter.isAppInstalled("com.facebook.katana")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.facebook.katana");
            intent.putExtra(Intent.EXTRA_TEXT, AppState.playingVideoLink + "\n\nIts awesome,Check out this app! \n\n" + AppState.title + "\n\n Watch it for free at \n\n" + AppState.storeUrl);
            // The catch covers an installed package that accepts no SEND intent, with the same
            // toast as a missing one.
            try {
                adapter.context.startActivity(intent);
            }
            catch (ActivityNotFoundException activitynotfoundexception) {
                Toast.makeText(adapter.context, "Facebook have not been installed", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(adapter.context, "Facebook have not been installed", Toast.LENGTH_SHORT).show();
        }
    }
}
