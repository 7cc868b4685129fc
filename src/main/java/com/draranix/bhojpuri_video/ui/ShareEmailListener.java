/*
 * Shares the playing video's link, a promo line, AppState.title and AppState.storeUrl by email,
 * with the app name as the subject.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;

class ShareEmailListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    ShareEmailListener(VideoListAdapter videolistadapter) {
        super();
        adapter = videolistadapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // A SENDTO intent with a bare mailto: address limits the chooser to email apps.
        intent.setData(Uri.parse("mailto:"));

        intent.putExtra("android.intent.extra.SUBJECT", adapter.context.getResources().getString(R.string.app_name));
        // The AppState fields are read at click time, so the text follows whichever video was last
        // set as playing.
        intent.putExtra(Intent.EXTRA_TEXT, AppState.playingVideoLink + "\n\nIts awesome,Check out this app! \n\n" + AppState.title + "\n\n Watch it for free at \n\n" + AppState.storeUrl);
        try {
            adapter.context.startActivity(Intent.createChooser(intent, "Send mail..."));
        }
        catch (ActivityNotFoundException ActivityNotFoundException) {
            // With no email app installed, a short toast is shown instead of the exception.
            Toast.makeText(adapter.context, "There are no email clients installed.", 0).show();
        }
    }
}
