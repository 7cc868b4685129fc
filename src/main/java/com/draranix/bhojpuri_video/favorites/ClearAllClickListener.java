/*
 * Handles the delete-all icon that FavoriteFragment wires up. When the fragment's current cursor
 * has no rows, it only switches to the empty message. Otherwise it asks for confirmation and hands
 * the answer to ClearConfirmListener or ClearCancelListener, which reach the fragment back through
 * this object.
 */
package com.draranix.bhojpuri_video.favorites;

import android.support.v7.app.AlertDialog;
import android.view.View;

class ClearAllClickListener implements View.OnClickListener {
    final FavoriteFragment favoriteFragment;

    ClearAllClickListener(final FavoriteFragment favoriteFragment) {
        this.favoriteFragment = favoriteFragment;
    }

    @Override
    public void onClick(View v) {

        // Relies on the cursor opened by the last loadFavorites call, so it must run after the
        // fragment has resumed at least once.
        if (!favoriteFragment.cursor.moveToFirst() || favoriteFragment.cursor.getCount() == 0) {
            favoriteFragment.recyclerView.setVisibility(View.GONE);
            favoriteFragment.emptyMessage.setVisibility(View.VISIBLE);

        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(favoriteFragment.getActivity());
            // The prompt cannot be dismissed by tapping outside it, so the user must answer Yes or
            // No.
            dialog.setCancelable(false);
            dialog.setMessage("Are you sure you want to delete all records?");
            dialog.setPositiveButton("Yes", new ClearConfirmListener(this));
            dialog.setNegativeButton("No", new ClearCancelListener(this));

            dialog.create().show();
        }
    }

}
