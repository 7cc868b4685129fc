/*
 * Handles taps inside a favorites row. A tap on the row itself opens the player. A tap on the like
 * icon flips the icons right away and asks FavoriteFragment to confirm the removal.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.draranix.bhojpuri_video.YoutubePlayerActivity;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.RowActionListener;

class FavoriteItemClickListener implements RowActionListener {
    final FavoriteFragment fragment;

    FavoriteItemClickListener(final FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRowAction(int num, View rIfClicked, ImageView likeView, ImageView unlikeView){
        VideoModel video = (VideoModel) fragment.items.get(num);

        Log.e("TAG", "view :"+rIfClicked.getId());
        // An id of -1 (View.NO_ID) means the tapped view has no id, which is treated as a tap on
        // the whole row. The title, link and video id are stored in static state before the player
        // activity starts.
        if (rIfClicked.getId() == -1) {

            AppState.videoTitle = video.getName();
            AppState.videoLink = video.getLink();
            FeaturedVideo.videoId = video.getId();
            Intent intent = new Intent(fragment.getActivity(), YoutubePlayerActivity.class);
            fragment.startActivity(intent);

        }
        else {
            // Only the like icon starts a removal. The icons are flipped before the answer is
            // known, and UnlikeCancelListener flips them back if the user declines.
            if (likeView.getId() == com.draranix.bhojpuri_video.R.id.iv_like) {
                likeView.setVisibility(View.GONE);
                unlikeView.setVisibility(View.VISIBLE);
                AppState.favoriteDirty = true;
                // The video name, not its id, is passed as the key for the lookup and the delete.
                fragment.confirmRemoveFavorite(likeView, unlikeView, video.getName(),  num);
            }
        }
    }

}
