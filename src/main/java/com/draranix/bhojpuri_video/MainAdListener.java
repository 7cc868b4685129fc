/*
 * When an interstitial closes while MainActivity is resumed, this detaches the listener, drops the
 * app's interstitial and its request, and asks MainApplication to load a new one. The load
 * callbacks only defer to the base class.
 */
package com.draranix.bhojpuri_video;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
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
