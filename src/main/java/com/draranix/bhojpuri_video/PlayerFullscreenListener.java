package com.draranix.bhojpuri_video;

import com.draranix.bhojpuri_video.config.AppState;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Fullscreen callback from the YouTube player; the fullscreen state is stored in
 * AppState.fullscreen.
 */
class PlayerFullscreenListener implements YouTubePlayer.OnFullscreenListener {
    final YoutubePlayerActivity activity;

    PlayerFullscreenListener(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onFullscreen(boolean z) {
        AppState.fullscreen = z;
    }
}
