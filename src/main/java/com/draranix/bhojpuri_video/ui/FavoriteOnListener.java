/*
 * Handles a tap on the favorite icon. It swaps in the not-favorite icon, copies the row's video
 * details into AppState and clears adsEnabled, which makes VideoListAdapter.syncFavorite delete
 * every favorite with this title.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.VideoModel;

class FavoriteOnListener implements android.view.View.OnClickListener
{
    final VideoListAdapter adapter;
    final ListViewHolder holder;
    final VideoModel video;

    FavoriteOnListener(VideoListAdapter videolistadapter, ListViewHolder listviewholder, VideoModel videomodel)
    {
        super();
        adapter = videolistadapter;
        holder = listviewholder;
        video = videomodel;
    }

    @Override
    public void onClick(View view)
    {
        holder.like.setVisibility(8);
        holder.unlike.setVisibility(0);
        AppState.videoThumbUrl = video.getThumb();
        AppState.videoTitle = video.getName();
        AppState.videoLink = video.getLink();
        AppState.videoId = video.getId();
        // syncFavorite reads this flag, so it must be set before that call.
        AppState.adsEnabled = false;
        adapter.syncFavorite();
    }
}
