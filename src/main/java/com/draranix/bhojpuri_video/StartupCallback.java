package com.draranix.bhojpuri_video;

import android.content.Intent;

import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Opens the main screen when a push notification is opened, passing on its "Page" value.
 */
class StartupCallback implements OneSignal.NotificationOpenedHandler {
    final MainApplication application;

    StartupCallback(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public void notificationOpened(JSONObject data) {
        Intent intent = new Intent(this.application, MainActivity.class);
        // Started from the application context, so the activity needs a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without a "Page" key, or with no data, the intent carries no Page extra.
        if (data != null && data.has("Page")) {
            intent.putExtra("Page", data.optString("Page"));
        }
        this.application.startActivity(intent);
    }
}
