/*
 * Negative button of a player dialog. It cancels the dialog, then calls checkFavoriteStatus
 * without touching the stored favorites.
 */
package com.draranix.bhojpuri_video;

import android.content.DialogInterface;

class PlayerDialogCancel implements DialogInterface.OnClickListener {
    final YoutubePlayerActivity activity;

    PlayerDialogCancel(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        this.activity.checkFavoriteStatus();
    }
}
