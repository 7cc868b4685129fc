/*
 * Fetches YouTube search results related to the current video and shows them in the player's
 * recommended list. onPreExecute shows the progress bar. doInBackground parses each result into a
 * VideoModel and appends it to activity.items. onPostExecute binds a new RecommendedAdapter. Page
 * tokens from the reply are stored on the activity, and a null response hides the recommendations
 * instead.
 */
package com.draranix.bhojpuri_video;

import android.os.AsyncTask;
import android.util.Log;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.RecommendedAdapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads videos related to AppState.videoId off the main thread and appends them to the
 * activity's items.
 */
class RelatedVideosTask extends AsyncTask<String, Void, String> {
    String response;
    final YoutubePlayerActivity activity;

    RelatedVideosTask(YoutubePlayerActivity youtubePlayerActivity) {
        this.activity = youtubePlayerActivity;
    }

    protected String fetchRelatedVideos(String... strArr) {
        // The URL is built from AppState.videoId and AppState.apiKey; the key comes from the
        // config that CategoryLoadTask downloads.
        String url = "https://www.googleapis.com/youtube/v3/search?part=snippet&relatedToVideoId=" + AppState.videoId + "&type=video&key=" + AppState.apiKey;
        String replaceAll = AppState.queryPrefix.replaceAll(" ", "%20");
        try {
            URL url2 = new URL(replaceAll);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            // An IOException is only printed; it leaves response null, so the parse below is
            // skipped.
            this.response = new HttpFetcher().fetchBody(url);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        System.out.println(this.response);
        try {
            if (this.response != null) {
                String str = "TAG";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("response11 :");
                stringBuilder.append(this.response);
                Log.e(str, stringBuilder.toString());
                try {
                    // Single quotes are stripped from the body before parsing, which also removes
                    // them from titles and descriptions.
                    JSONObject jSONObject = new JSONObject(this.response.toString().replace("'", ""));
                    // A last page has no nextPageToken, so it is read only when present.
                    if (jSONObject.has("nextPageToken")) {
                        this.activity.nextPageToken = jSONObject.getString("nextPageToken");
                    }
                    if (jSONObject.has("prevPageToken")) {
                        this.activity.prevPageToken = jSONObject.getString("prevPageToken");
                    }
                    // Each item needs id.videoId, snippet.title, snippet.description and
                    // snippet.thumbnails.medium.url. A missing field throws JSONException, which
                    // stops the loop but keeps the items already added.
                    JSONArray jSONArray = jSONObject.getJSONArray("items");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        JSONObject jSONObject3 = jSONObject2.getJSONObject("id");
                        JSONObject jSONObject4 = jSONObject2.getJSONObject("snippet");
                        JSONObject jSONObject5 = jSONObject4.getJSONObject("thumbnails");
                        jSONObject5 = jSONObject5.getJSONObject("medium");
                        String str2 = "https://www.youtube.com/watch?v=";
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(str2);
                        stringBuilder2.append(jSONObject3.getString("videoId"));
                        // The link is the watch prefix followed by the id, so the id abc123 makes
                        // the link end in ?v=abc123.
                        url = stringBuilder2.toString();
                        String str3 = jSONObject3.getString("videoId");
                        replaceAll = jSONObject4.getString("title");
                        String string = jSONObject4.getString("description");
                        String str6 = "url";
                        // The arguments are thumbnail URL, title, id, link and description.
                        // currentVideo ends up holding the last parsed item.
                        this.activity.currentVideo = new VideoModel(jSONObject5.getString(str6), replaceAll, str3, url, string);
                        // items is not cleared here, so the results are appended after whatever
                        // the activity already holds.
                        this.activity.items.add(this.activity.currentVideo);
                    }
                } catch (JSONException e3) {
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        return null;
    }

    protected void showRelatedVideos(String str) {
        super.onPostExecute(str);
        this.activity.progressBar.setVisibility(8);
        // Only a null body hides the list. A body that failed to parse still shows the list with
        // whatever items were added.
        if (this.response == null) {
            this.activity.hideRecommendations();
            return;
        }
        this.activity.recommendedList.setVisibility(0);
        this.activity.scrollView.setVisibility(0);
        // A new adapter over the same items list is bound each time, and then the scroll view
        // returns to the top.
        this.activity.adapter = new RecommendedAdapter(this.activity, this.activity.items);
        this.activity.recommendedList.setAdapter(this.activity.adapter);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.scrollView.scrollTo(0, 0);
        // The listener gets this task so it can reach the activity's items by position.
        this.activity.adapter.setItemListener(new VideoClickListener(this));
    }

    @Override
    protected String doInBackground(String... strArr) {
        return fetchRelatedVideos((String[]) strArr);
    }

    @Override
    protected void onPostExecute(String str) {
        showRelatedVideos((String) str);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressBar.setVisibility(0);
    }
}
