/*
 * Handles a tap on the not-favorite icon. It swaps in the favorite icon, copies the row's video
 * details into AppState and sets adsEnabled to true, which tells VideoListAdapter.syncFavorite to
 * add a favorite and reset the flag.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.VideoModel;

class FavoriteOffListener implements android.view.View.OnClickListener {
    final VideoListAdapter adapter;
    final ListViewHolder holder;
    final VideoModel video;

    FavoriteOffListener(VideoListAdapter videolistadapter, ListViewHolder listviewholder, VideoModel videomodel) {
        super();
        adapter = videolistadapter;
        holder = listviewholder;
        video = videomodel;
    }

    @Override
    public void onClick(View view) {
        holder.like.setVisibility(0);
        holder.unlike.setVisibility(8);
        AppState.videoThumbUrl = video.getThumb();
        AppState.videoTitle = video.getName();
        AppState.videoLink = video.getLink();
        AppState.videoId = video.getId();
        // syncFavorite reads this flag, so it must be set before that call.
        AppState.adsEnabled = true;
        adapter.syncFavorite();
    }

}
