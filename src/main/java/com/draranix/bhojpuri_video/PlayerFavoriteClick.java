package com.draranix.bhojpuri_video;

import android.view.View;

/**
 * Stores or removes the player's video as a favorite.
 */
class PlayerFavoriteClick implements View.OnClickListener {
    final YoutubePlayerActivity activity;

    PlayerFavoriteClick(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onClick(View view) {
        // Adding happens at once; removing first asks in a dialog.
        this.activity.toggleFavorite();
    }
}
