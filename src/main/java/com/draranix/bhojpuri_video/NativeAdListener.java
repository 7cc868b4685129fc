/*
 * Chains native ad loading on the category screen. Once the ad at index loads or fails,
 * loadNativeAd is called for index + 5, so the positions go 0, 5, 10 and each ad follows the
 * previous one.
 */
package com.draranix.bhojpuri_video;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
    final CategoryActivity activity;
    final int index;

    NativeAdListener(CategoryActivity categoryActivity, int i) {
        this.activity = categoryActivity;
        this.index = i;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.loadNativeAd(this.index + 5);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to load the next Native Express ad in the items list.");
        this.activity.loadNativeAd(this.index + 5);
    }
}
