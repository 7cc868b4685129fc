// Stand-in for the push-notification SDK (com.onesignal.bg). No notification arrives by itself; a test's own
// call to testOpen hands an opened notification's data to the registered handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class bg {
    private static OpenedHandler handler;
    private OpenedHandler pending;
    private boolean unsubscribeWhenDisabled;

    /** Handles an opened notification, given its data. */
    public interface OpenedHandler {
        void a(JSONObject data);
    }

    /** A builder. */
    public static bg a(Context context) {
        return new bg();
    }

    /** Sets the notification-opened handler. */
    public bg a(OpenedHandler handler) {
        pending = handler;
        return this;
    }

    /** Unsubscribes when notifications are disabled. */
    public bg a(boolean unsubscribe) {
        unsubscribeWhenDisabled = unsubscribe;
        return this;
    }

    /** Starts. */
    public void a() {
        handler = pending;
    }

    /** For tests only: a notification with this data is opened. */
    public static void testOpen(JSONObject data) {
        if (handler != null) {
            handler.a(data);
        }
    }
}
