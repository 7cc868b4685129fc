/*
 * Handles taps in the category grid by opening VideoListActivity for the tapped category, either
 * at once or after an interstitial closes. It reaches the activity and its categoryItems through
 * the CategoryLoadTask that created it.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;
import android.view.View;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.draranix.bhojpuri_video.ui.ItemClickListener2;

class CategoryClickListener implements ItemClickListener2 {
    final CategoryLoadTask owner;

    CategoryClickListener(CategoryLoadTask categoryLoadTask) {
        this.owner = categoryLoadTask;
    }

    @Override
    public void selectItem(int i, View view) {
        ItemWrapper itemWrapper = (ItemWrapper) this.owner.activity.categoryItems.get(i);
        // Only taps on the category image do anything; taps on other views in the row are ignored.
        if (view.getId() == R.id.iv_category_image) {
            // When showInterstitial() returns true, navigation is deferred to
            // CategoryAdListener.onAdClosed and this tap does nothing more.
            if (MainApplication.getInstance().showInterstitial()) {
                CategoryAdListener categoryAdListener = new CategoryAdListener(this, itemWrapper);
                MainApplication.getInstance().interstitialAd.setAdListener(categoryAdListener);
                return;
            }
            // The link, title and id go to sortMode, searchText and categoryTitle, which the list
            // screen reads.
            AppState.sortMode = itemWrapper.item.getLink();
            AppState.searchText = itemWrapper.item.getTitle();
            AppState.categoryTitle = itemWrapper.item.getId();
            Intent intent = new Intent(this.owner.activity, VideoListActivity.class);
            this.owner.activity.startActivity(intent);
        }
    }
}
