/*
 * Callback that receives a selected position and the view that was tapped.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

public interface ItemClickListener2 {
  public void selectItem(int position, View view);
}
