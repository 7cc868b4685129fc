/*
 * Confirm button of a player dialog. It passes AppState.videoTitle, not the video id, to
 * removeFavorite, then calls checkFavoriteStatus to refresh.
 */
package com.draranix.bhojpuri_video;

import android.content.DialogInterface;

import com.draranix.bhojpuri_video.config.AppState;

class PlayerDialogConfirm implements DialogInterface.OnClickListener {
    final YoutubePlayerActivity activity;

    PlayerDialogConfirm(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.favoritesDb.removeFavorite(AppState.videoTitle);
        this.activity.checkFavoriteStatus();
    }
}
