/*
 * Holder for a recommended_item row. It looks up the thumbnail, title, extra-text view and
 * progress bar once, so RecommendedAdapter and RecommendedImageListener can fill them directly,
 * and it keeps the owning adapter.
 */
package com.draranix.bhojpuri_video.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;

public class RecommendedViewHolder extends RecyclerView.ViewHolder {

  ImageView thumbnail;
  TextView title, channelData;
  ProgressBar loader;

  final RecommendedAdapter adapter;

  public RecommendedViewHolder(RecommendedAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;

    thumbnail = (ImageView) itemView.findViewById(R.id.iv_row_img);
    title = (TextView) itemView.findViewById(R.id.tv_title);
    channelData = (TextView) itemView.findViewById(R.id.tv_channel_data);
    loader = (ProgressBar) itemView.findViewById(R.id.progressBar);
  }

}
