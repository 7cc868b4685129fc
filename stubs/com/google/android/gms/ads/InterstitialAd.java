// Stand-in for the ad SDK's InterstitialAd. No ad ever fills: a load reports failure to the listener. Only a
// test's own call to testFill() makes one load; show() then shows it until testClose() closes it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: none fills. */
    public void loadAd(AdRequest request) {
        loaded = false;
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    /** For tests only: an ad loads. */
    public void testFill() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** For tests only: the shown ad is closed. */
    public void testClose() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
