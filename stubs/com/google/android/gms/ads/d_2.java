// Stand-in for the ad SDK's ad request (com.google.android.gms.ads.d_2).
package com.google.android.gms.ads;

import java.util.List;

public class d_2 {
    /** The emulator's test-device id. */
    public static String a = "emulator";
    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
