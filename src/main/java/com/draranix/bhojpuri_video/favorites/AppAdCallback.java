/*
 * Finishes a more-apps row click that was held back for an interstitial ad. AppClickListener
 * attaches it along with the clicked row view. If MoreAppsFragment is still resumed when the ad
 * closes, it starts a new ad load. It then repeats AppClickListener's no-ad navigation: it fills
 * AppState and YoutubeApiConfig from the listener's row and opens CategoryActivity.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.draranix.bhojpuri_video.CategoryActivity;
import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.google.android.gms.ads.AdListener;

import org.json.JSONException;

class AppAdCallback extends AdListener {
    final AppClickListener listener;
    final View view;

    AppAdCallback(AppClickListener appClickListener, View view) {
        listener = appClickListener;
        this.view = view;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    public void onAdClosed() {
        super.onAdClosed();
        if (listener.task.fragment.isResumed) {
            // Detaches this listener and drops the spent ad and its request before
            // loadInterstitial asks for another one.
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();

            int id = view.getId();
            Log.e("Tag", "Id:=" + id);
            AppState.nextPageToken = "";
            if (id == view.getId()) {
                try {
                    // If the row has no package_name, storeUrl keeps its old value and the
                    // remaining steps still run.
                    AppState.storeUrl = "https://play.google.com/store/apps/details?id=" + listener.app.getString("package_name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The row's api URL becomes the config URL that HomeLoadTask fetches on its next
                // load.
                YoutubeApiConfig.adsConfigUrl=listener.apiUrl;
                AppState.appTitle = listener.nameView.getText().toString();
                AppState.title = listener.descriptionView.getText().toString();
                Intent intent = new Intent(listener.task.fragment.getActivity(), CategoryActivity.class);
                listener.task.fragment.startActivity(intent);
            }
        }
    }
}
