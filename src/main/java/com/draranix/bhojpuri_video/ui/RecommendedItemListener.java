/*
 * Callback that is told which recommended row index was tapped.
 */
package com.draranix.bhojpuri_video.ui;

public interface RecommendedItemListener {
  public void onItemSelected(int pos);
}
