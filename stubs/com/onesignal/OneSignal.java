// Stand-in for the push-notification SDK's OneSignal. No notification arrives by itself; a test's own call to
// testOpen hands an opened notification's data to the registered handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationOpenedHandler handler;

    /** Handles an opened notification, given its data. */
    public interface NotificationOpenedHandler {
        void notificationOpened(JSONObject data);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler pending;
        private boolean unsubscribeWhenDisabled;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            pending = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void init() {
            handler = pending;
        }
    }

    /** For tests only: a notification with this data is opened. */
    public static void testOpen(JSONObject data) {
        if (handler != null) {
            handler.notificationOpened(data);
        }
    }
}
