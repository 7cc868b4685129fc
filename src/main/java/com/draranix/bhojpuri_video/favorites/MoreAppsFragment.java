/*
 * Shows the more-apps screen: a scrollable list of other apps that MoreAppsLoadTask adds to
 * appContainer, or a retry button handled by MoreAppsRetryListener. On creation it adjusts the
 * hosting MainActivity's toolbar icons and starts a load when the network is available. isResumed
 * is true only between onResume and onPause or onStop, and AppAdCallback checks it before
 * navigating after an ad.
 */
package com.draranix.bhojpuri_video.favorites;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.draranix.bhojpuri_video.MainActivity;
import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.NetworkUtil;
import com.draranix.bhojpuri_video.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MoreAppsFragment extends Fragment {
    /**
     * MoreAppsLoadTask adds row views here and empties the container first on each successful
     * parse.
     */
    LinearLayout appContainer;
    boolean isResumed;
    private FirebaseAnalytics analytics;
    /**
     * Set by MoreAppsLoadTask before the fetch and dismissed when the task finishes.
     */
    ProgressDialog progressDialog;
    Button retryButton;
    ScrollView scrollView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_more_app, container, false);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        scrollView = (ScrollView) fragmentView.findViewById(R.id.sv_data);
        retryButton = (Button) fragmentView.findViewById(R.id.btn_retry);
        appContainer = (LinearLayout) fragmentView.findViewById(R.id.ll_app_view);

        ((MainActivity) getActivity()).deleteImage.setVisibility(View.GONE);
        ((MainActivity) getActivity()).moreAppImage.setVisibility(View.GONE);
        ((MainActivity) getActivity()).searchImage.setVisibility(View.VISIBLE);

        // Gives the search icon wrap-content size with a 10-pixel right margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 10, 0);
        ((MainActivity) getActivity()).searchImage.setLayoutParams(lp);

        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            new MoreAppsLoadTask(this).execute(new String[0]);
        } else {
            scrollView.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }

        // The retry listener is attached in both branches, so it is in place even after an offline
        // start.
        retryButton.setOnClickListener(new MoreAppsRetryListener(this));
        return fragmentView;
    }


    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    public void onResume() {
        super.onResume();
        isResumed = true;
        // Asks for a new interstitial on resume when none is ready.
        if (!MainApplication.getInstance().isInterstitialReady()) {
            MainApplication.getInstance().loadInterstitial();
        }
    }


    public void onStop() {
        super.onStop();
        isResumed = false;
    }
}
