// Stand-in for the analytics SDK's instance (com.google.firebase.a.a_2); it records nothing.
package com.google.firebase.a;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a(Context context) {
        return INSTANCE;
    }
}
