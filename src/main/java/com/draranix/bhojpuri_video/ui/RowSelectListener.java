/*
 * On tap, copies the bound video's thumbnail URL, name, link and id into the shared AppState
 * fields, then reports the row through VideoAdapter.notifyRowClick. The fields are written before
 * the callback runs, so a RowActionListener that reads AppState sees this video's values.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.VideoModel;

class RowSelectListener implements View.OnClickListener {
  final VideoModel video;
  final VideoViewHolder holder;
  final int position;
  final VideoAdapter adapter;

  RowSelectListener(
      VideoAdapter adapter,
      VideoModel video,
      int position,
      VideoViewHolder holder) {
    this.adapter = adapter;
    this.video = video;
    this.position = position;
    this.holder = holder;
  }

  public void onClick(View v) {
    AppState.videoThumbUrl = video.getThumb();
    AppState.videoTitle = video.getName();
    AppState.videoLink = video.getLink();
    AppState.videoId = video.getId();
    adapter.notifyRowClick(position, v, holder.like, holder.unlike);
  }
}
