/*
 * Defers opening a category's video list until an interstitial ad closes. CategoryClickHandler
 * attaches it to the application's interstitial when showInterstitial returns true. onAdClosed
 * then copies the chosen entry's link, title and id into AppState and starts VideoListActivity
 * from the home fragment.
 */
package com.draranix.bhojpuri_video.favorites;

import android.content.Intent;

import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.VideoListActivity;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.google.android.gms.ads.AdListener;

class AdThenCategoryCallback extends AdListener {
    /**
     * Gives access to the HomeLoadTask, and through it to the HomeFragment that starts the
     * activity.
     */
    final CategoryClickHandler clickHandler;
    final ItemWrapper entry;

    AdThenCategoryCallback(CategoryClickHandler categoryClickHandler, ItemWrapper itemWrapper) {
        clickHandler = categoryClickHandler;
        entry = itemWrapper;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    /**
     * Nothing happens if the fragment is no longer resumed.
     */
    public void onAdClosed() {
        super.onAdClosed();
        if (clickHandler.task.fragment.isResumed) {
            // Detaches this listener and clears the application's ad and request before calling
            // loadInterstitial, so that call starts with no ad and no request.
            MainApplication.getInstance().interstitialAd.setAdListener(null);
            MainApplication.getInstance().interstitialAd = null;
            MainApplication.getInstance().adRequest = null;
            MainApplication.getInstance().loadInterstitial();

            // These are the same three AppState fields that CategoryClickHandler sets on its no-ad
            // path, and they are set before VideoListActivity starts.
            AppState.sortMode = entry.item.getLink();
            AppState.searchText = entry.item.getTitle();
            AppState.categoryTitle = entry.item.getId();
            Intent intent = new Intent
                    (clickHandler.task.fragment.getActivity(), VideoListActivity.class);
            clickHandler.task.fragment.startActivity(intent);
        }
    }
}
