/*
 * Opens the player for a tapped search result. It copies the chosen VideoModel's id, thumbnail,
 * title, extra field and link into static fields of FeaturedVideo and AppState, then starts
 * YoutubePlayerActivity.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;
import android.util.Log;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.PositionListener;

class VideoSelectListener implements PositionListener {

    final SearchTask searchTask;

    VideoSelectListener(SearchTask searchtask)
    {
        super();
        searchTask = searchtask;
    }
    @Override
    public void selectPosition(int position){
        Log.e("Yaeye!", "setEventListener");
        // An empty list ignores the tap, and any other position is expected to lie inside items.
        if(searchTask.searchActivity.items.size() == 0)
            return;
        // The cast assumes the row holds a VideoModel, and any other object type at this position
        // throws ClassCastException.
        VideoModel resultsHolder = (VideoModel)searchTask.searchActivity.items.get(position);

        FeaturedVideo.videoId=resultsHolder.getId();
        String featuredThumb= resultsHolder.getThumb();

        AppState.videoThumbUrl = featuredThumb;
        AppState.videoId = resultsHolder.getId();
        String videoTitle = resultsHolder.getName();
        AppState.videoTitle= videoTitle;
        AppState.channelId= resultsHolder.getExtra();
        String videoLink=resultsHolder.getLink();
        AppState.playingVideoLink = videoLink;

        Intent videoIndent = new Intent(searchTask.searchActivity, YoutubePlayerActivity.class);
        searchTask.searchActivity.startActivity(videoIndent);
    }
}
