/*
 * Shows the home screen: a vertical list of categories loaded by HomeLoadTask, or a retry button
 * when there is no network or the load yields nothing. On creation it sets the hosting
 * MainActivity's title and toolbar icons, then starts a load if the network is available.
 * isResumed records whether the fragment is between onResume and onPause or onStop, and the ad
 * callbacks read it before navigating. HomeLoadTask fills entries, videos and extraVideos, then
 * attaches the adapter and the click handler.
 */
package com.draranix.bhojpuri_video.favorites;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.draranix.bhojpuri_video.MainActivity;
import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.NetworkUtil;
import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.ItemModel;
import com.draranix.bhojpuri_video.ui.CategoryAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {
    Activity activity;
    CategoryAdapter adapter;
    float scrollOffset = 0;
    /**
     * Rows handed to CategoryAdapter; HomeLoadTask clears and refills this list on each load.
     */
    ArrayList<Object> entries = new ArrayList<>();
    ArrayList<ItemModel> extraVideos = new ArrayList<>();
    /**
     * AdThenCategoryCallback reads this flag so that a closed ad does not open VideoListActivity
     * while this fragment is paused or stopped.
     */
    boolean isResumed;
    private LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    private Button retryButton;
    private int pageIndex = 0;
    ArrayList<ItemModel> videos = new ArrayList<>();
    private FirebaseAnalytics analytics;
    ProgressDialog progressDialog;

    /**
     * HomeLoadTask calls this when the load produced no entries; it hides the list and shows the
     * retry button.
     */
    void showRetry() {
        recyclerView.setVisibility(8);
        retryButton.setVisibility(0);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        analytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView = (RecyclerView) fragmentView.findViewById(R.id.rv_category);
        retryButton = (Button) fragmentView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);
        ((MainActivity) getActivity()).titleView.setText(AppState.appTitle);
        ((MainActivity) getActivity()).searchImage.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).moreAppImage.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).deleteImage.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            new HomeLoadTask(this).execute(new String[0]);
        } else {
            recyclerView.setVisibility(8);
            retryButton.setVisibility(0);
        }
        return fragmentView;
    }


    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    public void onResume() {
        super.onResume();
        isResumed = true;
        // Asks for a new interstitial whenever none is ready at resume.
        if (!MainApplication.getInstance().isInterstitialReady()) {
            MainApplication.getInstance().loadInterstitial();
        }
    }

    public void onClick(View view) {
        if (view == retryButton) {
            AppState.isLoading = true;
            // With a network it swaps the retry button for the list and starts a new HomeLoadTask;
            // without one it keeps the retry state.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                retryButton.setVisibility(8);
                recyclerView.setVisibility(0);
                new HomeLoadTask(this).execute(new String[0]);
                return;
            }
            recyclerView.setVisibility(8);
            retryButton.setVisibility(0);
        }
    }


    /**
     * Clears isResumed here as well as in onPause.
     */
    public void onStop() {
        super.onStop();
        isResumed = false;
    }
}
