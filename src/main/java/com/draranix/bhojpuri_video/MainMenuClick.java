/*
 * Calls MainActivity.showMoreVideos for any view it is attached to, without checking which view
 * was clicked.
 */
package com.draranix.bhojpuri_video;

import android.view.View;

class MainMenuClick implements View.OnClickListener {
    final MainActivity activity;

    MainMenuClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showMoreVideos();
    }
}
