/*
 * Forwards taps on the drawer list to MainActivity.selectItem using only the adapter position. The
 * row id argument j is not used.
 */
package com.draranix.bhojpuri_video;

import android.view.View;
import android.widget.AdapterView;

import com.draranix.bhojpuri_video.config.AppState;

/**
 * Stores the tapped drawer position in AppState.drawerPosition before selecting it.
 */
class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AppState.drawerPosition = i;
        this.activity.selectItem(i);
    }
}
