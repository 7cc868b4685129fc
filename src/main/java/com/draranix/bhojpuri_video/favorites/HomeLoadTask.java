/*
 * Loads the home categories in the background and binds them to HomeFragment. onPreExecute
 * detaches the list's adapter and shows a progress dialog. doInBackground fetches the JSON at
 * YoutubeApiConfig.adsConfigUrl and stores its key in AppState. It turns each data element into an
 * ItemModel in videos and an ItemWrapper in entries. onPostExecute dismisses the dialog, shows
 * retry when nothing came back, and attaches a new CategoryAdapter with a CategoryClickHandler.
 */
package com.draranix.bhojpuri_video.favorites;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.draranix.bhojpuri_video.HttpFetcher;
import com.draranix.bhojpuri_video.model.ItemModel;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.draranix.bhojpuri_video.ui.CategoryAdapter;

class HomeLoadTask extends AsyncTask<String, Void, String> {
    final HomeFragment fragment;
    /**
     * Holds the raw body from the fetch in a field so showHome can test it, because doInBackground
     * itself returns null.
     */
    String response;

    HomeLoadTask(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    /**
     * Runs off the main thread and clears and fills the fragment's lists; onPreExecute has
     * detached the adapter that read them.
     */
    protected String fetchHome(String... strArr) {
        fragment.entries.clear();
        fragment.videos.clear();
        fragment.extraVideos.clear();
        try {
            URL obj;
            // Spaces in the config URL are percent-encoded; all other characters pass through
            // unchanged.
            String link = YoutubeApiConfig.adsConfigUrl.replaceAll(" ", "%20");
            obj = new URL(link);
            // Any failure here, including a malformed URL, is swallowed by the outer catch and
            // leaves the lists empty.
            response = new HttpFetcher().fetchBody(obj.toString());
            Log.e("TAG", "response :" + response);

            if (response != null) {
                try {
                    JSONObject jSONObject = new JSONObject(response.toString());
                    Log.e("TAG", "Key = >" + jSONObject.getString("key"));
                    // A missing "key" throws JSONException, which leaves the lists empty; showHome
                    // then shows the retry button.
                    AppState.apiKey = jSONObject.getString("key");
                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                    Log.e("TAG", "length =>" + jSONArray.length());

                    // Each data element needs image, name, title and filter. If one field is
                    // missing, the exception leaves the loop before the wrapping step, so entries
                    // stays empty while videos keeps the items already added.
                    int i = 0;
                    while (i < jSONArray.length()) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String string = jSONObject2.getString("image");
                        String string2 = jSONObject2.getString("name");
                        String string3 = jSONObject2.getString("title");
                        String string4 = jSONObject2.getString("filter");
                        Log.e("TAG", "IMAGE--->" + string + "\nNAME" + string2 + "\nTITLE" + string3 + "\nfilter" + string4);
                        // Arguments are passed in the order name, title, image, filter.
                        ItemModel item = new ItemModel(string2, string3, string, string4);
                        fragment.videos.add(item);
                        i++;
                    }

                    // Wraps each item in order, so each position in entries matches the same
                    // position in videos.
                    if (fragment.videos.size() != 0) {
                        Log.e("TAG", "aaaaaaaaaaaaaaaa");
                        for (int i1 = 0; i1 < fragment.videos.size(); i1++) {
                            ItemWrapper itemWrapper = new ItemWrapper();
                            itemWrapper.item = fragment.videos.get(i1);
                            fragment.entries.add(itemWrapper);

                        }
                    }

                } catch (JSONException e) {
                }
            }

        } catch (Exception e1) {
        }
        return null;
    }

    protected void showHome(String str) {
        super.onPostExecute(str);
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // An empty body, or one that gave no entries, shows retry, yet the adapter is still
        // attached below with whatever entries exist.
        if (response == null || response.equals("") || fragment.entries.isEmpty()) {
            fragment.showRetry();
        }
        // A new adapter is built on every load, over the same entries list object.
        fragment.adapter = new CategoryAdapter(fragment.getActivity(), fragment.entries);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerView.invalidate();
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.notifyItemRangeChanged(0, fragment.videos.size());
        fragment.adapter.notifyItemRangeChanged(0, fragment.extraVideos.size());
        // Taps go to CategoryClickHandler, which looks up entries by position through this task.
        fragment.adapter.setOnItemClickListener(new CategoryClickHandler(this));
    }

    protected String doInBackground(String[] objArr) {
        return fetchHome(objArr);
    }

    protected void onPostExecute(String str) {
        showHome(str);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // The lists are refilled off the main thread, so no adapter may read them meanwhile.
        fragment.recyclerView.setAdapter(null);
        // The dialog cannot be cancelled by the user; showHome dismisses it.
        fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), "", "Loading...", true, false);
    }
}
