/*
 * Runs a YouTube search for the current category. onPreExecute shows a blocking progress dialog,
 * and doInBackground builds the search URL from YoutubeApiConfig and AppState and fetches it.
 * onPostExecute dismisses the dialog, parses the "items" array into VideoModel rows and binds a
 * VideoListAdapter with a VideoItemClickListener.
 */
package com.draranix.bhojpuri_video;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.VideoListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches a category's videos off the main thread and lists them in VideoListActivity.
 */
class VideoListTask extends AsyncTask<String, Void, String> {
    final VideoListActivity activity;

    VideoListTask(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Indeterminate and not cancelable; onPostExecute is the only place that dismisses it.
        this.activity.progressDialog = ProgressDialog.show(this.activity, "", "Loading...", true, false);
    }

    @Override
    protected String doInBackground(String... strArr) {
        // Example: a searchText of "new songs" goes into the request as "new%20songs" after the
        // replacement below.
        String url = YoutubeApiConfig.searchBaseUrl + AppState.searchText + YoutubeApiConfig.videoTypeParam + AppState.apiKey
                + YoutubeApiConfig.maxResultsParam + AppState.sortMode;
        try {
            return new HttpFetcher().fetchBody(url.replaceAll(" ", "%20"));
        } catch (Exception e) {
            Log.e("TAG", "videos :" + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        this.activity.progressDialog.dismiss();
        this.activity.items.clear();
        // A null response from a failed fetch throws on replace inside this try, and a malformed
        // row stops the loop while keeping the rows already added.
        try {
            // Single quotes are stripped before parsing, as SearchTask does.
            JSONArray jsonArray = new JSONObject(response.replace("'", "")).getJSONArray("items");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject id = jsonArray.getJSONObject(i).getJSONObject("id");
                JSONObject snippet = jsonArray.getJSONObject(i).getJSONObject("snippet");
                String thumb = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                // The watch link is built from the same videoId that the model keeps as its id.
                this.activity.items.add(new VideoModel(thumb, snippet.getString("title"), id.getString("videoId"),
                        "https://www.youtube.com/watch?v=" + id.getString("videoId"), snippet.getString("description")));
            }
        } catch (Exception e) {
            Log.e("TAG", "videos :" + e);
        }
        // Empty after a failed fetch, after an error on the first row, or when the search found
        // nothing.
        if (this.activity.items.isEmpty()) {
            Toast.makeText(this.activity, "Videos not found!!", Toast.LENGTH_SHORT).show();
        }
        // The adapter is set even when the list is empty, so activity.adapter becomes non-null on
        // every run.
        VideoListAdapter adapter = new VideoListAdapter(this.activity, this.activity.items);
        this.activity.adapter = adapter;
        this.activity.videoList.setAdapter(adapter);
        adapter.setListener(new VideoItemClickListener(this));
    }
}
