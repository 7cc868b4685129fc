package com.draranix.bhojpuri_video;

import com.draranix.bhojpuri_video.config.AppState;

/**
 * Fullscreen callback from the YouTube player; the fullscreen state is stored in
 * AppState.loggedIn.
 */
class PlayerFullscreenListener implements com.google.android.youtube.player.h {
    final YoutubePlayerActivity activity;

    PlayerFullscreenListener(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void a(boolean z) {
        AppState.loggedIn = z;
    }
}
