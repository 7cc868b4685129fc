/*
 * Fetches the list of other apps in the background and builds one row view per app in
 * MoreAppsFragment. doInBackground only stores the raw body in response. onPostExecute dismisses
 * the progress dialog, parses the data array and inflates a row for each element. Each row gets an
 * AppClickListener, except the row whose package_name equals this app's package, which is added
 * hidden. Any failure while parsing or building rows hides the list and shows the retry button.
 */
package com.draranix.bhojpuri_video.favorites;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.HttpFetcher;
import com.squareup.picasso.Picasso;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

class MoreAppsLoadTask extends AsyncTask<String, Void, String> {
    final MoreAppsFragment fragment;
    /**
     * Holds the body for showApps, because fetchApps returns null in every case.
     */
    String response;

    MoreAppsLoadTask(MoreAppsFragment moreAppsFragment) {
        fragment = moreAppsFragment;
    }

    protected String fetchApps(String... strArr) {
        try {
            URL obj;

            // Any exception from building the URL or fetching it is swallowed, which leaves
            // response null.
            String link = "https://admin.appstudio.example/art_work/api/moreApp/19".replaceAll(" ", "%20");
            obj = new URL(link);
            response = new HttpFetcher().fetchBody(obj.toString());
            Log.e("TAG", "response :" + response);
        } catch (Exception e) {
        }
        return null;
    }

    protected void showApps(String str) {
        super.onPostExecute(str);
        if (fragment.progressDialog != null) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
        }
        try {
            // A null response throws here and is caught below, which shows the retry button.
            Log.e("Tag", "" + response.toString());
            JSONArray jsonArray = new JSONObject(response.toString()).getJSONArray("data");
            // Rows from an earlier load are removed before the new ones are added.
            fragment.appContainer.removeAllViews();
            for (int i = 0; i < jsonArray.length(); i++) {
                Log.e("JsonArray", "" + jsonArray.get(i));
                JSONObject rows = jsonArray.getJSONObject(i);
                Log.e("row_object", "" + rows);
                String url = rows.getString("icon");
                Log.e("row_object", "icon =>" + url);
                // api and package_name are read before the row is inflated, so an element missing
                // either field throws and ends the build there; rows already added stay in the
                // container.
                String apiUrl = rows.getString("api");
                String appPackageName = rows.getString("package_name");
                View convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.more_app_rowview, null);
                ImageView appImageView = (ImageView) convertView.findViewById(R.id.app_image);
                TextView nameTextView = (TextView) convertView.findViewById(R.id.app_name);
                TextView descriptiontTextView = (TextView) convertView.findViewById(R.id.tv_decription);

                ViewGroup.LayoutParams params = appImageView.getLayoutParams();
                // The icon side is 18% of the stored display width; for example, a displayWidth of
                // 1080 gives (int) 194.4 = 194 pixels.
                params.height = (int) (AppState.displayWidth * .18);
                params.width = (int) (AppState.displayWidth * .18);
                // Each row's id is its index in the data array.
                convertView.setId(i);
                // The row for this app stays in the container but is hidden and gets no click
                // listener.
                if (fragment.getActivity().getPackageName().equals(appPackageName)) {
                    convertView.setVisibility(View.GONE);
                } else {
                    Picasso.with(fragment.getActivity())
                            .load(url)
                            .placeholder(R.drawable.progress_animation)
                            .into(appImageView);

                    String name = rows.getString("name");
                    nameTextView.setText(name);
                    String description = rows.getString("short_description");
                    descriptiontTextView.setText(description);

                    // The listener keeps the row JSON and the two TextViews, from which it later
                    // reads the name and description.
                    convertView.setOnClickListener(new AppClickListener(this, rows, apiUrl, nameTextView, descriptiontTextView));
                }
                fragment.appContainer.addView(convertView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.scrollView.setVisibility(View.GONE);
            fragment.retryButton.setVisibility(View.VISIBLE);
        }
    }

    protected String doInBackground(String[] objArr) {
        return fetchApps(objArr);
    }

    protected void onPostExecute(String str) {
        showApps(str);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), "", "Loading...", true, false);
    }
}
