/*
 * Loads the category list from a remote JSON config in the background and binds it to the category
 * screen. onPreExecute shows a blocking dialog. doInBackground fills the activity's itemModels and
 * categoryItems. onPostExecute builds the adapter. The raw body sits in the response field, which
 * the post-execute step reads. Parsing also stores the config's key in AppState.apiKey, which
 * later search and related-video requests put into their URLs.
 */
package com.draranix.bhojpuri_video;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.draranix.bhojpuri_video.model.ItemModel;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.draranix.bhojpuri_video.ui.CategoryAdapter;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoadTask extends AsyncTask<String, Void, String> {
    /**
     * Raw body of the last fetch. It stays null if the request threw, and showCategories treats
     * that as no data.
     */
    String response;
    final CategoryActivity activity;

    CategoryLoadTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    protected String fetchCategories(String... strArr) {
        // Clearing first means a rerun replaces the previous categories instead of appending to
        // them.
        this.activity.categoryItems.clear();
        this.activity.itemModels.clear();
        this.activity.otherItems.clear();
        try {
            // Spaces in the config URL become %20 before the URL is built. An exception here or
            // from the fetch is swallowed below and leaves response null.
            this.response = new HttpFetcher().fetchBody(new URL(YoutubeApiConfig.adsConfigUrl.replaceAll(" ", "%20")).toString());
            String str = "TAG";
            String str2 = "title";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("response :");
            stringBuilder.append(this.response);
            Log.e(str, stringBuilder.toString());
            try {
                JSONObject jSONObject = new JSONObject(this.response.toString());
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Key = >");
                stringBuilder2.append(jSONObject.getString("key"));
                Log.e(str, stringBuilder2.toString());
                AppState.apiKey = jSONObject.getString("key");
                // Each element of data must have image, name, title and filter strings. A missing
                // one throws JSONException, which ends the loop but keeps the entries already
                // read.
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String string = jSONObject2.getString("image");
                    String string2 = jSONObject2.getString("name");
                    String string3 = jSONObject2.getString(str2);
                    String string4 = jSONObject2.getString("filter");
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(str2);
                    stringBuilder3.append(" ==>");
                    stringBuilder3.append(i);
                    Log.e(str, stringBuilder3.toString());
                    // The arguments go in the order name, title, image, filter, not in the order
                    // they were read.
                    ItemModel itemModel = new ItemModel(string2, string3, string, string4);
                    this.activity.itemModels.add(itemModel);
                }
                // Each model is wrapped one-to-one, so categoryItems has the same order and size
                // as itemModels.
                if (this.activity.itemModels.size() != 0) {
                    for (int i2 = 0; i2 < this.activity.itemModels.size(); i2++) {
                        ItemWrapper itemWrapper = new ItemWrapper();
                        itemWrapper.item = (ItemModel) this.activity.itemModels.get(i2);
                        this.activity.categoryItems.add(itemWrapper);
                    }
                }
            } catch (JSONException e) {
            }
        } catch (Exception e2) {
        }
        // The result is always null; the output travels through the activity's lists and the
        // response field.
        return null;
    }

    /**
     * Dismisses the dialog, shows the empty message on a null or empty body or when no category
     * was read, and still binds the adapter so the list is never left unbound.
     */
    protected void showCategories(String str) {
        super.onPostExecute(str);
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (this.response == null || this.response.equals("") || this.activity.categoryItems.isEmpty()) {
            this.activity.showEmptyMessage();
        }
        CategoryActivity categoryActivity = this.activity;
        CategoryAdapter categoryAdapter = new CategoryAdapter(categoryActivity.getApplicationContext(), this.activity.categoryItems);
        categoryActivity.categoryAdapter = categoryAdapter;
        this.activity.categoryList.setAdapter(this.activity.categoryAdapter);
        this.activity.categoryAdapter.notifyDataSetChanged();
        this.activity.categoryList.invalidate();
        this.activity.categoryAdapter.notifyDataSetChanged();
        this.activity.categoryAdapter.notifyItemRangeChanged(0, this.activity.itemModels.size());
        this.activity.categoryAdapter.notifyItemRangeChanged(0, this.activity.otherItems.size());
        // The click listener gets this task so it can reach the activity and look up its
        // categoryItems by position.
        this.activity.categoryAdapter.setOnItemClickListener(new CategoryClickListener(this));
    }

    @Override
    protected String doInBackground(String... strArr) {
        return fetchCategories((String[]) strArr);
    }

    @Override
    protected void onPostExecute(String str) {
        showCategories((String) str);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is indeterminate and not cancelable, so the user waits until showCategories
        // dismisses it.
        this.activity.progressDialog = ProgressDialog.show(this.activity, "", "Loading...", true, false);
    }
}
