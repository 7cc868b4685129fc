/*
 * Defers opening a related video until the interstitial shown for its tap closes, then restarts
 * YoutubePlayerActivity for that video and finishes the current player. Both paths write the same
 * AppState fields; they differ only in how they handle the old interstitial, depending on whether
 * the activity is resumed.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.google.android.gms.ads.AdListener;

class VideoAdListener extends AdListener {
    final VideoModel item;
    final VideoClickListener owner;

    VideoAdListener(VideoClickListener videoClickListener, VideoModel videoModel) {
        this.owner = videoClickListener;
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
        if (this.owner.owner.activity.resumed) {
            // While resumed, the old ad is detached and dropped before reloading, so its
            // listener cannot fire again.
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();
            // isLoading is set before the new player starts. Both FeaturedVideo.videoId and
            // AppState.videoId get the id, and the Intent carries no extras.
            AppState.isLoading = true;
            FeaturedVideo.videoId = this.item.getId();
            AppState.videoThumbUrl = this.item.getThumb();
            AppState.videoId = this.item.getId();
            AppState.videoTitle = this.item.getName();
            AppState.channelId = this.item.getExtra();
            AppState.playingVideoLink = this.item.getLink();
            // Neither branch here sets the no-animation flag that VideoClickListener adds on its
            // direct path.
            this.owner.owner.activity.startActivity(new Intent(this.owner.owner.activity.getApplicationContext(), YoutubePlayerActivity.class));
            // Finishing right after the start removes the current player, so Back does not return
            // to the previous video.
            this.owner.owner.activity.finish();
            return;
        }
        // Otherwise navigation happens first and a reload is requested afterwards on the
        // same ad object.
        AppState.isLoading = true;
        FeaturedVideo.videoId = this.item.getId();
        AppState.videoThumbUrl = this.item.getThumb();
        AppState.videoId = this.item.getId();
        AppState.videoTitle = this.item.getName();
        AppState.channelId = this.item.getExtra();
        AppState.playingVideoLink = this.item.getLink();
        this.owner.owner.activity.startActivity(new Intent(this.owner.owner.activity.getApplicationContext(), YoutubePlayerActivity.class));
        this.owner.owner.activity.finish();
        MainApplication.getInstance().loadInterstitial();
    }
}
