/*
 * Closes the clear-all prompt without touching the stored favorites. The listener reference it
 * keeps is not read by onClick.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.DialogInterface;

class ClearCancelListener implements DialogInterface.OnClickListener {
    final ClearAllClickListener listener;


    ClearCancelListener(final ClearAllClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
