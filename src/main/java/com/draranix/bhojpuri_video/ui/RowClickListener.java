/*
 * Forwards a tap on a video row to VideoAdapter.notifyRowClick, passing the row index captured at
 * bind time and that row's like and unlike icons.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

class RowClickListener implements View.OnClickListener {
  final VideoAdapter adapter;
  final int position;
  final VideoViewHolder holder;

  RowClickListener(VideoAdapter adapter, int position, VideoViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  public void onClick(View v) {
    adapter.notifyRowClick(position, v, holder.like, holder.unlike);
  }
}
