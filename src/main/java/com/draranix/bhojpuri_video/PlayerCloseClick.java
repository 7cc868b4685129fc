package com.draranix.bhojpuri_video;

import android.view.View;

import com.draranix.bhojpuri_video.config.AppState;

/**
 * Sets playerClosed before finishing so the screen being returned to sees the flag already true.
 */
class PlayerCloseClick implements View.OnClickListener {
    final YoutubePlayerActivity activity;

    PlayerCloseClick(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onClick(View view) {
        AppState.playerClosed = true;
        this.activity.finish();
    }
}
