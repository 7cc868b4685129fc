// Stand-in for the ad SDK's AdListener: an a_2 whose failure goes to onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
