/*
 * Reacts to taps inside the home category list that HomeLoadTask attaches to its CategoryAdapter.
 * A tap on the category image stores the entry's link, title and id in AppState and opens
 * VideoListActivity at once. When showInterstitial returns true, that work is deferred to an
 * AdThenCategoryCallback instead.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.Intent;
import android.view.View;

import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.VideoListActivity;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.draranix.bhojpuri_video.ui.ItemClickListener2;

class CategoryClickHandler implements ItemClickListener2 {
    final HomeLoadTask task;

    CategoryClickHandler(HomeLoadTask homeLoadTask) {
        task = homeLoadTask;
    }

    public void selectItem(int id, View item) {
        // The position indexes the fragment's entries list, which HomeLoadTask fills only with
        // ItemWrapper objects.
        final ItemWrapper entry = (ItemWrapper) task.fragment.entries.get(id);
        final int itemId = item.getId();

        // Taps on any other child view of the row do nothing.
        if (itemId == R.id.iv_category_image) {
            if (!MainApplication.getInstance().showInterstitial()) {
                AppState.sortMode = entry.item.getLink();
                AppState.searchText = entry.item.getTitle();
                AppState.categoryTitle = entry.item.getId();
                Intent intent = new Intent(task.fragment.getActivity(), VideoListActivity.class);
                task.fragment.startActivity(intent);
            } else {
                MainApplication.getInstance().interstitialAd.setAdListener(new AdThenCategoryCallback(this, entry));
            }
        }


    }
}
