/*
 * Opens SearchActivity from MainActivity using the application context. No extras are passed, so
 * the search screen starts with no query.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;
import android.view.View;

class SearchOpenClick implements View.OnClickListener {
    final MainActivity activity;

    SearchOpenClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), SearchActivity.class);
        this.activity.startActivity(intent);
    }
}
