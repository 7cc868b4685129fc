/*
 * Shows another app's category list. On create it shows the shared AppState.appTitle, then starts
 * CategoryLoadTask when online or shows the empty message when offline. The task fills the item
 * lists and sets categoryAdapter, which the tests wait on. loadNativeAd attaches a
 * NativeAdListener for one position of otherItems and requests its ad, and navigationPending
 * follows the screen's visible lifetime through onResume and onStop.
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
import com.draranix.bhojpuri_video.ui.CategoryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Lists the categories of another app, loaded from its config by CategoryLoadTask.
 */
public class CategoryActivity extends AppCompatActivity implements View.OnClickListener {
    ArrayList<Object> categoryItems = new ArrayList<>();
    ArrayList<Object> itemModels = new ArrayList<>();
    ArrayList<Object> otherItems = new ArrayList<>();
    ProgressDialog progressDialog;
    RecyclerView categoryList;
    CategoryAdapter categoryAdapter;
    /**
     * True from onResume until onStop, so a closing ad navigates only while this screen shows.
     */
    boolean navigationPending;
    private TextView emptyMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        ((TextView) findViewById(R.id.tv_title)).setText(AppState.appTitle);
        findViewById(R.id.iv_back).setOnClickListener(this);
        emptyMessage = (TextView) findViewById(R.id.tv_msg);
        categoryList = (RecyclerView) findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Offline, no task starts, so categoryAdapter stays null and the list stays empty.
        if (NetworkUtil.isNetworkAvailable(this)) {
            new CategoryLoadTask(this).execute();
        } else {
            showEmptyMessage();
        }
    }

    /**
     * Swaps the list for the tv_msg message; both visibilities change together.
     */
    void showEmptyMessage() {
        categoryList.setVisibility(View.GONE);
        emptyMessage.setVisibility(View.VISIBLE);
    }

    /**
     * As SearchActivity's, over otherItems: a position past the end or without an ad view is
     * left alone.
     */
    void loadNativeAd(int position) {
        if (position < otherItems.size() && otherItems.get(position) instanceof NativeExpressAdView) {
            NativeExpressAdView adView = (NativeExpressAdView) otherItems.get(position);
            adView.setAdListener(new NativeAdListener(this, position));
            // The request is sent only once the ad view has a size; the listener is attached
            // either way.
            if (adView.getAdSize() != null) {
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Only the back arrow registers this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigationPending = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        navigationPending = false;
    }
}
