/*
 * Runs a video search as an AsyncTask in three steps. onPreExecute shows a modal loading dialog.
 * doInBackground calls fetchVideos, which downloads the URL in AppState.queryPrefix and appends
 * one VideoModel per result to searchActivity.items. onPostExecute passes to showResults, which
 * parses the same body again on the UI thread and then shows a toast, hides the results or shows
 * the list. The raw body moves between the two threads in the response field, and page tokens are
 * left on the activity for later requests.
 */
package com.draranix.bhojpuri_video;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.VideoListAdapter;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background search: it fetches AppState.queryPrefix, fills searchActivity.items, and on the UI
 * thread shows the list or reports no results.
 */
class SearchTask extends AsyncTask
{
final SearchActivity searchActivity;
    /**
     * Raw response body, written by fetchVideos off the UI thread and parsed a second time by
     * showResults after AsyncTask hands control back.
     */
    String response;

    SearchTask(SearchActivity searchactivity) {
        super();
        searchActivity = searchactivity;
    }

    /**
     * Always returns null, and its arguments are not read. Results reach the UI only through the
     * response field and searchActivity's items and page-token fields, and any failure is
     * swallowed.
     */
    protected String fetchVideos(String... avalue){
        try
        {
            String s;
            s = AppState.queryPrefix;
            // The search text was percent-encoded where the query was built; spaces elsewhere in
            // the URL are encoded here.
            s = s.replaceAll(" ", "%20");
            // new URL(...) rejects a malformed address with an exception before any request is
            // made, and the outer catch then ends the method.
            response = new HttpFetcher().fetchBody(new URL(s).toString());
            Log.e("TAG", (new StringBuilder()).append("response :").append(response).toString());
            try{
                // Every single quote is removed from the whole body before parsing, so a title
                // such as Don't arrives as Dont.
                JSONObject jsonobject = new JSONObject(response.toString().replace("\'", ""));
                if(jsonobject.getJSONObject("pageInfo").getString("totalResults").equals(Integer.valueOf(0)))
                {
                    searchActivity.hideResults();
                }else{
                    Log.e("TAG", "else =>");
                    // A last page has no nextPageToken, so it is read only when present.
                    if(jsonobject.has("nextPageToken"))
                        searchActivity.nextQuery = jsonobject.getString("nextPageToken");
                    if(jsonobject.has("prevPageToken"))
                        searchActivity.previousQuery = jsonobject.getString("prevPageToken");
                    // Each entry must carry id.videoId, snippet.title, snippet.description and
                    // snippet.thumbnails.medium.url. A missing key throws JSONException, which
                    // ends the loop and keeps the entries already added.
                    JSONArray jsonarray = jsonobject.getJSONArray("items");
                    for(int i = 0; i < jsonarray.length(); i++)
                    {
                        Log.e("TAG", "ok");
                        JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                        JSONObject jsonobject2 = jsonobject1.getJSONObject("id");
                        JSONObject jsonobject3 = jsonobject1.getJSONObject("snippet");
                        JSONObject jsonobject4 = jsonobject3.getJSONObject("thumbnails");
                        JSONObject jsonobject5 = jsonobject4.getJSONObject("medium");

                        // The watch link is the fixed prefix followed directly by the videoId.
                        String urlLink=("https://www.youtube.com/watch?v="+(jsonobject2.getString("videoId")));
                        String dataId= jsonobject2.getString("videoId");
                        String title = jsonobject3.getString("title");
                        String desc = jsonobject3.getString("description");
                        String imgTag = jsonobject5.getString("url");
                        // resultsHolder on the activity is overwritten on each pass, so after the
                        // loop it holds the last result.
                        searchActivity.resultsHolder = new VideoModel(imgTag, title, dataId, urlLink, desc);

                        // Results are appended, and this task never clears items, so a second
                        // search adds to whatever the first one left.
                        searchActivity.items.add(searchActivity.resultsHolder);

                    }
                }

            }catch (JSONException e){
            }
        }catch(Exception e){
        }
        return null;
    }

    /**
     * Runs on the UI thread from onPostExecute. The argument is always null, so the body is taken
     * from the response field instead.
     */
    protected void showResults(String s)
    {
        super.onPostExecute(s);
        // The dialog is dismissed first so that it closes on every outcome, including the early
        // return below.
        if(searchActivity.progressDialog != null && searchActivity.progressDialog.isShowing()){
            searchActivity.progressDialog.dismiss();
        }
        // The response field is filled by fetchVideos; it stays null if the fetch threw.
        if(response == null || response.equals("")){
            searchActivity.hideResults();
            return;
        }
        try{
            // The same quote stripping as in fetchVideos is applied, so both passes parse
            // identical text.
            JSONObject jsonobject = new JSONObject(response.toString().replace("\'", ""));

            // Here totalResults is compared with the string 0. A zero count only shows a toast and
            // leaves the list views as they were.
            if(jsonobject.getJSONObject("pageInfo").getString("totalResults").equals("0")){
                Toast.makeText(searchActivity, "Videos not found!!", Toast.LENGTH_SHORT).show();
            }else{
                Log.e("TAG", (new StringBuilder()).append("list =>").append(searchActivity.items.size()).toString());


                searchActivity.videoList.setVisibility(View.VISIBLE);
                searchActivity.topView.setVisibility(View.VISIBLE);
                searchActivity.bottomView.setVisibility(View.VISIBLE);
                searchActivity.scrollContainer.setVisibility(View.VISIBLE);
                Log.e("Yaeye!","1");
                // A fresh adapter is built over the activity's own items list, so entries added to
                // that list later show up after a notify.
                searchActivity.videoAdapter = new VideoListAdapter(searchActivity,searchActivity.items);
                searchActivity.videoList.setAdapter(searchActivity.videoAdapter);
                Log.e("Yaeye!", "2");
                searchActivity.videoAdapter.notifyDataSetChanged();
                Log.e("Yaeye!","3");
                searchActivity.insertNativeAds();
                searchActivity.resetList();
                Log.e("Yaeye!", "4");
                searchActivity.videoList.invalidate();
                searchActivity.videoAdapter.notifyDataSetChanged();
                searchActivity.videoAdapter.notifyItemRangeChanged(0, searchActivity.items.size());

                Log.e("Yaeye!","5");
                // Taps on a row go to VideoSelectListener, which reaches the activity through this
                // task.
                searchActivity.videoAdapter.setListener(new VideoSelectListener(this));

            }

        }catch(JSONException e){
            // A body that fails to parse hides the results, while items already appended by
            // fetchVideos stay in the list.
            searchActivity.hideResults();
        }

        // The keyboard is hidden after a shown list, a toast or a parse failure, but not after the
        // early return on an empty body.
        InputMethodManager imm = (InputMethodManager)searchActivity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchActivity.searchInput.getWindowToken(), 0);
        return;
    }

    @Override
    protected Object doInBackground(Object[] aobj) {
        return fetchVideos();
    }

    @Override
    protected void onPostExecute(Object obj) {
        showResults((String)obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is indeterminate and not cancelable, so it blocks the screen until
        // showResults dismisses it.
        searchActivity.progressDialog = ProgressDialog.show(searchActivity, "", "Loading...", true, false);
    }
}
