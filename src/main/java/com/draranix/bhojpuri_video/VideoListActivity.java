/*
 * Screen for one category's videos. onCreate titles it from AppState.categoryTitle and starts
 * VideoListTask, which fills items, creates the adapter and attaches the row listener.
 * VideoItemClickListener reads a tapped row's model from items by position, so items and the
 * adapter's rows must stay in step.
 */
package com.draranix.bhojpuri_video;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.ui.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one category: AppState.searchText searched in AppState.sortMode order.
 */
public class VideoListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rebuilt by each VideoListTask run, in the same order as the adapter's rows.
     */
    List<Object> items = new ArrayList<>();
    RecyclerView videoList;
    VideoListAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * True from onResume until onStop, so a closing ad opens the player only while this screen
     * shows.
     */
    boolean playbackPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        ((TextView) findViewById(R.id.tv_title)).setText(AppState.categoryTitle);
        findViewById(R.id.iv_back).setOnClickListener(this);
        videoList = (RecyclerView) findViewById(R.id.rv_video);
        videoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each create reruns the search, using whatever AppState.searchText holds at that moment.
        new VideoListTask(this).execute();
    }

    /**
     * Only the back arrow uses this listener.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playbackPending = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        playbackPending = false;
    }
}
