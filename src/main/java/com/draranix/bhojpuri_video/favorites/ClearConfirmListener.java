/*
 * Runs when clear-all is confirmed. It closes the dialog, asks the fragment's store to clear its
 * favorites, and then reloads so the list and the empty state match the store.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {
    final ClearAllClickListener listener;

    ClearConfirmListener(final ClearAllClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.favoriteFragment.database.clearFavorites();
        listener.favoriteFragment.loadFavorites();
    }
}
