/*
 * Downloads the own-apps list on a background thread, then on the main thread rebuilds the shared
 * AdStore.ads from the response's "data" array and binds it to the start screen's ad list.
 * SplashHomeActivity later reads that same list when Start is tapped.
 */
package com.draranix.bhojpuri_video;

import android.os.AsyncTask;
import android.util.Log;

import com.draranix.bhojpuri_video.config.AdStore;
import com.draranix.bhojpuri_video.model.AdModel;
import com.draranix.bhojpuri_video.ui.CategoryAdapter2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the own apps list into AdStore.ads and shows it on the start screen; a failed fetch
 * leaves the list empty.
 */
class AdFetchTask extends AsyncTask<String, Void, String> {
    /**
     * The start screen whose adList receives the adapter once parsing ends.
     */
    final SplashHomeActivity activity;

    AdFetchTask(SplashHomeActivity splashHomeActivity) {
        this.activity = splashHomeActivity;
    }

    @Override
    protected String doInBackground(String... strArr) {
        try {
            return new HttpFetcher().fetchBody("https://admin.appstudio.example/art_work/api/moreApp/19");
        } catch (Exception e) {
            Log.e("TAG", "ads :" + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // Cleared first so that a repeated fetch replaces the rows instead of appending to them.
        AdStore.ads.clear();
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                AdModel ad = new AdModel();
                ad.setPackageName(row.getString("package_name"));
                ad.setDescription(row.getString("short_description"));
                ad.setIconUrl(row.getString("icon"));
                ad.setThumbImage(row.getString("thumb_image"));
                ad.setAppLink(row.getString("app_link"));
                ad.setName(row.getString("name"));
                AdStore.ads.add(ad);
            }
        } catch (Exception e) {
            // A missing field in any row throws in the middle of the loop, so clearing again drops
            // the rows already added: the list holds every row or none.
            AdStore.ads.clear();
        }
        // The adapter is set even when the list is empty.
        this.activity.adList.setAdapter(new CategoryAdapter2(this.activity, AdStore.ads));
    }
}
