/*
 * Player screen for the video whose fields were put into FeaturedVideo and AppState before it
 * started. It loads FeaturedVideo.videoId, shows AppState.videoTitle and sets the favorite icon
 * from the FavoriteStore database. RelatedVideosTask fills items and the adapter of the related
 * list below. toggleFavorite adds a favorite at once but removes one only after the dialog's Yes,
 * which PlayerDialogConfirm handles.
 */
package com.draranix.bhojpuri_video;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.RecommendedAdapter;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays FeaturedVideo.videoId, keeps its favorite state and lists related videos below.
 */
public class YoutubePlayerActivity extends Activity {
    List<Object> items = new ArrayList<>();
    VideoModel currentVideo;
    /**
     * The related list's next and previous page tokens.
     */
    String nextPageToken;
    String prevPageToken;
    ProgressBar progressBar;
    RecyclerView recommendedList;
    NestedScrollView scrollView;
    RecommendedAdapter adapter;
    /**
     * True from onResume until onStop.
     */
    boolean resumed;
    FavoriteStore favoritesDb;
    private ImageView favoriteImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        favoritesDb = new FavoriteStore(this);
        YouTubePlayer player = (YouTubePlayerView) findViewById(R.id.player_view);
        player.loadVideo(FeaturedVideo.videoId);
        player.setOnFullscreenListener(new PlayerFullscreenListener(this));
        // Kept in AppState, where code outside this activity can reach the player.
        AppState.player = player;
        ((TextView) findViewById(R.id.tv_title)).setText(AppState.videoTitle);
        favoriteImage = (ImageView) findViewById(R.id.iv_fav);
        favoriteImage.setOnClickListener(new PlayerFavoriteClick(this));
        findViewById(R.id.iv_close).setOnClickListener(new PlayerCloseClick(this));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        scrollView = (NestedScrollView) findViewById(R.id.nv_view);
        recommendedList = (RecyclerView) findViewById(R.id.rv_recommended);
        recommendedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The icon is set before the related list loads, from the database as it stands.
        checkFavoriteStatus();
        new RelatedVideosTask(this).execute();
    }

    /**
     * Hides both the list and its scroll container.
     */
    void hideRecommendations() {
        recommendedList.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Favorites are looked up by title, not by id, so videos with the same title share one
     * favorite state; the cursor is closed before returning.
     */
    private boolean isFavorite() {
        Cursor cursor = favoritesDb.queryByName(AppState.videoTitle);
        boolean stored = cursor.moveToFirst();
        cursor.close();
        return stored;
    }

    /**
     * Shows the filled icon while the video is stored as a favorite.
     */
    void checkFavoriteStatus() {
        favoriteImage.setImageResource(isFavorite() ? R.drawable.ic_like : R.drawable.ic_unlike);
    }

    /**
     * Stores the video as a favorite, or asks before removing it.
     */
    void toggleFavorite() {
        if (!isFavorite()) {
            // A new favorite stores the title, link, thumbnail and id from the shared state, and
            // the icon is refreshed at once.
            favoritesDb.addFavorite(AppState.videoTitle, AppState.playingVideoLink, AppState.videoThumbUrl, FeaturedVideo.videoId);
            checkFavoriteStatus();
            return;
        }
        // Not cancelable, so the dialog closes only through Yes or No: Yes removes the favorite
        // and restores the empty icon, while No keeps it.
        new AlertDialog.Builder(this).setMessage("Remove from favorites?").setCancelable(false)
                .setPositiveButton("Yes", new PlayerDialogConfirm(this))
                .setNegativeButton("No", new PlayerDialogCancel(this))
                .create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }
}
