/*
 * Runs a search when the keyboard's search action fires. It hides the keyboard, checks the input,
 * resets paging and the list UI, builds AppState.queryPrefix and starts SearchTask. When offline,
 * it shows the retry button instead.
 */
package com.draranix.bhojpuri_video;

import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves every other action to default
        // handling.
        if (i != 3) {
            return false;
        }
        ((InputMethodManager) this.activity.getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        if (this.activity.searchInput.getText().toString().equals("")) {
            Toast.makeText(this.activity, "Enter text first", 0).show();
        } else if (NetworkUtil.isNetworkAvailable(this.activity)) {
            this.activity.items.clear();
            // The list becomes invisible, both page bars are gone and their previous buttons are
            // disabled, because a new search always starts at page 1.
            this.activity.videoList.setVisibility(4);
            this.activity.topView.setVisibility(8);
            this.activity.bottomView.setVisibility(8);
            this.activity.previousLayout.setEnabled(false);
            this.activity.previousLayout2.setEnabled(false);
            AppState.pageNumber = 1;
            // The label puts a literal 0 before the number, so page 1 reads "Page : 01".
            this.activity.pageLabelTop.setText("Page : 0" + AppState.pageNumber);
            this.activity.pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
            // This log line puts the raw, unencoded query into the URL, so it can differ from
            // queryPrefix below.
            Log.e("TAG", "url =>" + YoutubeApiConfig.searchBaseUrl + this.activity.searchInput.getText().toString() + YoutubeApiConfig.videoTypeParam + AppState.apiKey + YoutubeApiConfig.maxResultsParam + this.activity.order);
            // The query text is percent-encoded, so "&", "#" and other letters stay in the q value.
            AppState.queryPrefix = YoutubeApiConfig.searchBaseUrl + Uri.encode(this.activity.searchInput.getText().toString()) + YoutubeApiConfig.videoTypeParam + AppState.apiKey + YoutubeApiConfig.maxResultsParam + this.activity.order;
            new SearchTask(this.activity).execute(new String[0]);
        } else {
            Log.e("TAG", "else");
            this.activity.videoList.setVisibility(8);
            this.activity.retryButton.setVisibility(0);
        }
        // Returning true consumes the search action in all three branches.
        return true;
    }
}
