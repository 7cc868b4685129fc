// Stand-in for the ad SDK's listener base (com.google.android.gms.ads.a_2).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The ad closed. */
    public void b() {
    }
}
