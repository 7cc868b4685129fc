/*
 * Empties the search input field and leaves the result list and shared search state unchanged.
 */
package com.draranix.bhojpuri_video;

import android.view.View;

class SearchClearClick implements View.OnClickListener {
    final SearchActivity activity;

    SearchClearClick(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchInput.setText("");
    }
}
