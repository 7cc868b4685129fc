// Stand-in for the ad SDK's interstitial ad (com.google.android.gms.ads.k). No ad ever fills: a load reports
// failure to the listener. Only a test's own call to testFill() makes one load; show() then shows it until
// testClose() closes it.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    /** Error code for a request that got no ad. */
    public static final int NO_FILL = 3;
    private a_2 listener;
    private String adUnitId;
    private boolean loaded;
    private boolean showing;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: none fills. */
    public void a(d_2 request) {
        loaded = false;
        if (listener != null) {
            listener.a(NO_FILL);
        }
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    /** For tests only: an ad loads. */
    public void testFill() {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    /** For tests only: the shown ad is closed. */
    public void testClose() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.b();
            }
        }
    }
}
