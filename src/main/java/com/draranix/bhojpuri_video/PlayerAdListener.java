/*
 * Holds the video chosen in a list until the interstitial shown for that choice closes, then opens
 * YoutubePlayerActivity for it. It acts only while the owning task's activity has playbackPending
 * set.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.google.android.gms.ads.AdListener;

class PlayerAdListener extends AdListener {
    final VideoModel item;
    final VideoItemClickListener owner;

    PlayerAdListener(VideoItemClickListener owner, VideoModel videoModel) {
        this.owner = owner;
        this.item = videoModel;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (this.owner.task.activity.playbackPending) {
            // The old interstitial is released and a replacement is requested before navigation,
            // so the next tap can show a new ad.
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();
            // The id goes to both FeaturedVideo.videoId and AppState.videoId. The Intent carries
            // no extras, so the video travels only through these static fields.
            FeaturedVideo.videoId = this.item.getId();
            AppState.videoThumbUrl = this.item.getThumb();
            AppState.videoId = this.item.getId();
            AppState.videoTitle = this.item.getName();
            AppState.channelId = this.item.getExtra();
            AppState.playingVideoLink = this.item.getLink();
            this.owner.task.activity.startActivity(new Intent(this.owner.task.activity.getApplicationContext(), YoutubePlayerActivity.class));
        }
    }
}
