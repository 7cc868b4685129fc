/*
 * Sends the playing video's share text to WhatsApp as plain text. It shows the same toast whether
 * the package is missing or cannot take the intent.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;

class ShareWhatsappListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    ShareWhatsappListener(VideoListAdapter videolistadapter) {
        super();
        adapter = videolistadapter;
    }

    @Override
    public void onClick(View view) {
        // The package check comes first, so the missing-app case shows the toast without trying to
        // start anything.
        if (adapter.isAppInstalled("com.whatsapp")) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            // The text is the playing video's link, then the promo text, AppState.title
            // and AppState.storeUrl.
            intent.putExtra(Intent.EXTRA_TEXT, AppState.playingVideoLink + "\n\nIts awesome,Check out this app! \n\n" + AppState.title + "\n\n Watch it for free at \n\n" + AppState.storeUrl);
            // The package can be present yet have no activity for this intent, so startActivity is
            // guarded as well.
            try {
                adapter.context.startActivity(intent);
            }
            catch (ActivityNotFoundException activitynotfoundexception) {
                Toast.makeText(adapter.context, "Whatsapp have not been installed", 0).show();
            }
        } else {
            Toast.makeText(adapter.context, "Whatsapp have not been installed", 0).show();
        }
    }
}
