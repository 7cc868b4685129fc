/*
 * Carries out a confirmed removal. It clears favoriteDirty, deletes the favorite keyed by the
 * stored value, and reloads the list so the row disappears.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.DialogInterface;

import com.draranix.bhojpuri_video.config.AppState;

class UnlikeConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteFragment fragment;
    /**
     * Holds the video name used as the delete key.
     */
    final String videoId;

    UnlikeConfirmListener(final FavoriteFragment fragment, final String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppState.favoriteDirty = false;
         fragment.database.removeFavorite(videoId);
        fragment.loadFavorites();
    }
}
