package com.draranix.bhojpuri_video;

import android.view.View;

/**
 * Despite the name, a click here calls toggleFavorite on the player activity.
 */
class PlayerRetryClick implements View.OnClickListener {
    final YoutubePlayerActivity activity;

    PlayerRetryClick(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.toggleFavorite();
    }
}
