/*
 * Sizes the search screen's native ad views to the ad card's inner width in dp, sets their ad
 * unit, and starts native ad loading.
 */
package com.draranix.bhojpuri_video;

import android.support.v7.widget.CardView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

class SearchAdLoader implements Runnable {
    final SearchActivity activity;

    SearchAdLoader(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void run() {
        // The screen density turns pixels into dp.
        this.activity.density = this.activity.getResources().getDisplayMetrics().density;
        // every tenth entry from nativeAdCountValue on holds an ad view
        for (int i = this.activity.nativeAdCountValue; i < this.activity.items.size(); i += 10) {
            NativeExpressAdView adView = (NativeExpressAdView) this.activity.items.get(i);
            this.activity.adCardView = (CardView) this.activity.findViewById(R.id.ad_card_view);
            // The width is the card's width minus its horizontal padding, in pixels. Dividing by
            // density turns it into dp: 1032 px at density 3.0 gives 344 dp, with a fixed height
            // of 150 dp. A NullPointerException, for example when findViewById finds no
            // ad_card_view, skips only that entry.
            try {
                int width = this.activity.adCardView.getWidth() - this.activity.adCardView.getPaddingLeft() - this.activity.adCardView.getPaddingRight();
                AdSize adSize = new AdSize((int) (width / this.activity.density), 150);
                adView.setAdSize(new AdSize(adSize.getWidth(), adSize.getHeight()));
                adView.setAdUnitId(this.activity.getApplicationContext().getResources().getString(R.string.native_ads));
                if (adView.getAdSize() != null) {
                    this.activity.loadNativeAd(0);
                }
            } catch (NullPointerException unused) {
            }
        }
    }
}
