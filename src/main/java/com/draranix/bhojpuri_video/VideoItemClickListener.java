/*
 * Handles a tap on a row of VideoListActivity. It reads the tapped VideoModel from the activity's
 * items by position, copies its fields into the shared FeaturedVideo and AppState that
 * YoutubePlayerActivity reads, and starts the player.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.PositionListener;

/**
 * Opens the player for a tapped video of a category's list; with an interstitial ready,
 * PlayerAdListener opens it once the ad closes.
 */
class VideoItemClickListener implements PositionListener {
    final VideoListTask task;

    VideoItemClickListener(VideoListTask videoListTask) {
        this.task = videoListTask;
    }

    @Override
    public void selectPosition(int position) {
        VideoModel video = (VideoModel) this.task.activity.items.get(position);
        // While an interstitial shows, nothing is set here; PlayerAdListener receives the video
        // and opens the player once the ad closes.
        if (MainApplication.getInstance().showInterstitial()) {
            MainApplication.getInstance().interstitialAd.setAdListener(new PlayerAdListener(this, video));
            return;
        }
        // The id goes into both FeaturedVideo.videoId, which the player loads, and
        // AppState.videoId.
        FeaturedVideo.videoId = video.getId();
        AppState.videoThumbUrl = video.getThumb();
        AppState.videoId = video.getId();
        AppState.videoTitle = video.getName();
        AppState.channelId = video.getExtra();
        AppState.playingVideoLink = video.getLink();
        this.task.activity.startActivity(new Intent(this.task.activity, YoutubePlayerActivity.class));
    }
}
