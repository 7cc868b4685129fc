/*
 * Handles taps in the player's recommended list. If there is an interstitial to show, it hands the
 * chosen video to VideoAdListener. Otherwise it stores the video in AppState and restarts
 * YoutubePlayerActivity at once.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;
import android.util.Log;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.RecommendedItemListener;

class VideoClickListener implements RecommendedItemListener {
    final RelatedVideosTask owner;

    VideoClickListener(RelatedVideosTask relatedVideosTask) {
        this.owner = relatedVideosTask;
    }

    @Override
    public void onItemSelected(int i) {
        Log.e("Yaeye!", "setEventListener");
        // An empty list ignores the tap; otherwise i is used directly as the index into items.
        if (this.owner.activity.items.size() != 0) {
            VideoModel videoModel = (VideoModel) this.owner.activity.items.get(i);
            // When showInterstitial() returns true, the rest of the work waits for
            // VideoAdListener.onAdClosed.
            if (MainApplication.getInstance().showInterstitial()) {
                VideoAdListener videoAdListener = new VideoAdListener(this, videoModel);
                MainApplication.getInstance().interstitialAd.setAdListener(videoAdListener);
                return;
            }
            AppState.isLoading = true;
            FeaturedVideo.videoId = videoModel.getId();
            AppState.videoThumbUrl = videoModel.getThumb();
            AppState.videoId = videoModel.getId();
            AppState.videoTitle = videoModel.getName();
            AppState.channelId = videoModel.getExtra();
            AppState.playingVideoLink = videoModel.getLink();
            Intent intent = new Intent(this.owner.activity.getApplicationContext(), YoutubePlayerActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the player replacing itself shows no
            // transition, and finish() then removes the old player.
            intent.setFlags(65536);
            this.owner.activity.startActivity(intent);
            this.owner.activity.finish();
        }
    }
}
