package com.draranix.bhojpuri_video;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SearchAdListener extends AdListener {
    /**
     * Called when an ad fails to load. Attempts to load the ad 10 positions further in the items list.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load does not stop the chain; the next ad slot, 10 items further on, is tried.
        Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to"
                + " load the next Native Express ad in the items list.");
        searchActivity.loadNativeAd(position + 10);
    }

    /**
     * Loads the ad 10 positions further in the items list.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        searchActivity.loadNativeAd(position + 10);
    }
    final SearchActivity searchActivity;
    final int position;

    SearchAdListener(SearchActivity searchactivity, int i) {
        super();
        searchActivity = searchactivity;
        position = i;
    }
}
