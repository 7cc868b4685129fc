/*
 * Uses the same close handling as MainAdListener. When the interstitial closes while MainActivity
 * is resumed, the old ad and request are released and a new interstitial is loaded. Nothing
 * happens otherwise, and no navigation follows.
 */
package com.draranix.bhojpuri_video;

import com.google.android.gms.ads.AdListener;

class MainBackAdListener extends AdListener {
    final MainActivity activity;

    MainBackAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (this.activity.resumed) {
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();
        }
    }
}
