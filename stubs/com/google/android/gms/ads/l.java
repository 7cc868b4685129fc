// Stand-in for the ad SDK's native express ad view (com.google.android.gms.ads.l). It never fills: a load
// reports failure to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class l extends View {
    private a_2 listener;
    private AdSize adSize;
    private String adUnitId;

    public l(Context context) {
        super(context);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: none fills. */
    public void a(d_2 request) {
        if (listener != null) {
            listener.a(k.NO_FILL);
        }
    }
}
