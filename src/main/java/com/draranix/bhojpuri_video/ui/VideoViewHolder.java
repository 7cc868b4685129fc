/*
 * Row holder for VideoAdapter. It resolves the row's child views once, when it is constructed: the
 * main and secondary thumbnails, the title, the loading spinner, the pager indicator strip, the
 * share buttons, and the like and unlike icons. VideoAdapter and ThumbnailLoadListener then work
 * on these fields directly. An id missing from the inflated layout leaves its field null.
 */
package com.draranix.bhojpuri_video.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

  /**
   * The owning adapter, fixed at construction.
   */
  final VideoAdapter adapter;
  ImageView facebookShare, instagramShare, emailShare, whatsAppShare, shareImage, unlike, like;
  ImageView thumbnail, thumbnailAlt;
  TextView title;
  ProgressBar loader;
  LinearLayout pagerIndicator;


  public VideoViewHolder(VideoAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;
    thumbnail = (ImageView) itemView.findViewById(R.id.iv_row_img);
    title = (TextView) itemView.findViewById(R.id.tv_title);
    loader = (ProgressBar) itemView.findViewById(R.id.progressBar);
    thumbnailAlt = (ImageView) itemView.findViewById(R.id.iv_row_img1);
    pagerIndicator = (LinearLayout) itemView.findViewById(R.id.ll_pager_indicator);
    facebookShare = (ImageView) itemView.findViewById(R.id.iv_facebook_share);
    instagramShare = (ImageView) itemView.findViewById(R.id.iv_instagram_share);
    emailShare = (ImageView) itemView.findViewById(R.id.iv_email_share);
    whatsAppShare = (ImageView) itemView.findViewById(R.id.iv_whatsup_share);
    shareImage = (ImageView) itemView.findViewById(R.id.iv_share_image);
    unlike = (ImageView) itemView.findViewById(R.id.iv_unlike);
    like = (ImageView) itemView.findViewById(R.id.iv_like);
  }

}
