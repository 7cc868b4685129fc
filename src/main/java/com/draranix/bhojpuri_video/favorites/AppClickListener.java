/*
 * Handles a tap on a more-apps row built by MoreAppsLoadTask. If showInterstitial returns false,
 * it navigates at once. It builds storeUrl from the row's package_name, copies the row's api URL
 * into YoutubeApiConfig.adsConfigUrl, stores the shown name and description in AppState, and
 * starts CategoryActivity. Otherwise it hands the same work to an AppAdCallback on the
 * application's interstitial, which runs it when the ad closes.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.draranix.bhojpuri_video.CategoryActivity;
import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

class AppClickListener implements View.OnClickListener {
    /**
     * The row's JSON object; only package_name is read from it here.
     */
    final JSONObject app;
    final String apiUrl;
    final TextView descriptionView;
    final TextView nameView;
    final MoreAppsLoadTask task;

    AppClickListener(MoreAppsLoadTask moreAppsLoadTask, JSONObject jSONObject, String str, TextView textView, TextView textView2) {
        task = moreAppsLoadTask;
        app = jSONObject;
        apiUrl = str;
        nameView = textView;
        descriptionView = textView2;
    }

    public void onClick(View view) {
        if (!MainApplication.getInstance().showInterstitial()) {
            int id = view.getId();
            Log.e("Tag", "Id:=" + id);
            AppState.nextPageToken = "";
            if (id == view.getId()) {
                try {
                    AppState.storeUrl = "https://play.google.com/store/apps/details?id=" + app.getString("package_name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                YoutubeApiConfig.adsConfigUrl=apiUrl;
                // Both titles are read from the row's TextViews, so they carry the text
                // MoreAppsLoadTask set on them.
                AppState.appTitle = nameView.getText().toString();
                AppState.title = descriptionView.getText().toString();
                Intent intent = new Intent(task.fragment.getActivity(), CategoryActivity.class);
                task.fragment.startActivity(intent);
            }
        } else {
            MainApplication.getInstance().interstitialAd.setAdListener(new AppAdCallback(this, view));
        }
    }
}
