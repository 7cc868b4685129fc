/*
 * Back control on the search screen; finishing SearchActivity returns to the screen that opened
 * it.
 */
package com.draranix.bhojpuri_video;

import android.view.View;

class SearchBackClick implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackClick(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
