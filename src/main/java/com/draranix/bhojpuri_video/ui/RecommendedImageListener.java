/*
 * Handles a finished thumbnail load for one recommended row. It hides the row's spinner, shows the
 * bitmap, fixes the image height to the value computed at bind time, and stretches the image with
 * FIT_XY to fill that box. Only completion is overridden, so a failed load leaves the spinner
 * showing.
 */
package com.draranix.bhojpuri_video.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class RecommendedImageListener extends SimpleImageLoadingListener {
  final int thumbHeight;

  final RecommendedAdapter adapter;
  final RecommendedViewHolder holder;

  RecommendedImageListener(
      RecommendedAdapter adapter,
      RecommendedViewHolder holder,
      int thumbHeight) {
    this.adapter = adapter;
    this.holder = holder;
    this.thumbHeight = thumbHeight;
  }

  @Override
  public void onLoadingComplete(String s, View view, Bitmap bitmap) {
    holder.loader.setVisibility(View.GONE);
    holder.thumbnail.setImageBitmap(bitmap);
    holder.thumbnail.getLayoutParams().height = thumbHeight;
    holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
  }
}
