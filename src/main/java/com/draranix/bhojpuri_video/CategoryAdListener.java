/*
 * Waits for the interstitial shown after a category tap to close, then opens VideoListActivity for
 * that category. It acts only while the category screen's navigationPending is true, and it
 * replaces the interstitial before it navigates.
 */
package com.draranix.bhojpuri_video;

import android.content.Intent;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.google.android.gms.ads.AdListener;

class CategoryAdListener extends AdListener {
    final ItemWrapper item;
    final CategoryClickListener owner;

    CategoryAdListener(CategoryClickListener categoryClickListener, ItemWrapper itemWrapper) {
        this.owner = categoryClickListener;
        this.item = itemWrapper;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (this.owner.owner.activity.navigationPending) {
            // The closed ad is detached and dropped, together with its request, before
            // loadInterstitial runs, so the next tap gets a freshly loaded ad.
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();
            // These are the same three AppState fields the direct path in CategoryClickListener
            // fills, so VideoListActivity sees the same values on either path.
            AppState.sortMode = this.item.item.getLink();
            AppState.searchText = this.item.item.getTitle();
            AppState.categoryTitle = this.item.item.getId();
            this.owner.owner.activity.startActivity(new Intent(this.owner.owner.activity, VideoListActivity.class));
        }
    }
}
