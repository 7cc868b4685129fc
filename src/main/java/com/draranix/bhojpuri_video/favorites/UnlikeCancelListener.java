/*
 * Undoes the early icon flip when the user declines a removal. It closes the dialog, clears
 * favoriteDirty, and asks the fragment to show the like icon again if the store still has a row
 * for the key.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.draranix.bhojpuri_video.config.AppState;

class UnlikeCancelListener implements DialogInterface.OnClickListener {
    final FavoriteFragment fragment;
    final ImageView likeImage;
    final ImageView unlikeImage;
    /**
     * Holds the video name that FavoriteItemClickListener passed along, not the video id.
     */
    final String videoId;


    UnlikeCancelListener(final FavoriteFragment fragment, final ImageView likeImage,
                         final ImageView unlikeImage, final String videoId) {
        this.fragment = fragment;
        this.likeImage = likeImage;
        this.unlikeImage = unlikeImage;
        this.videoId = videoId;
    }


    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        AppState.favoriteDirty = false;
        fragment.updateLikeIcons(likeImage, unlikeImage, videoId);
    }
}
