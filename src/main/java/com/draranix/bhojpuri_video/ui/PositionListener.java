/*
 * Callback that receives a selected position as an int.
 */
package com.draranix.bhojpuri_video.ui;

public interface PositionListener {
  void selectPosition(int position);
}
