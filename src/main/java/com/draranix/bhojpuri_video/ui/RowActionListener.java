/*
 * Callback for a video row tap, carrying the position, the tapped view, and that row's like and
 * unlike icons.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;
import android.widget.ImageView;

public interface RowActionListener {
  public void onRowAction(int pos, View v, ImageView like, ImageView unlike);
}
