/*
 * When a video row's thumbnail finishes loading, hides that row's spinner, shows the secondary
 * image view, and puts the bitmap into the main thumbnail, whose height VideoAdapter set at bind
 * time.
 */
package com.draranix.bhojpuri_video.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbnailLoadListener extends SimpleImageLoadingListener {
  final VideoAdapter adapter;
  final VideoViewHolder holder;

  ThumbnailLoadListener(VideoAdapter adapter, VideoViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onLoadingComplete(String s, View view, Bitmap bitmap) {
    holder.loader.setVisibility(View.GONE);
    holder.thumbnailAlt.setVisibility(View.VISIBLE);
    holder.thumbnail.setImageBitmap(bitmap);
  }
}
