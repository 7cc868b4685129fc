/*
 * Finishes a CategoryAdapter2 row after Picasso loads its thumbnail with the network allowed. It
 * hides the progress bar, shows the title and sets the thumbnail to ad_icon_size on both sides,
 * the same steps OfflineImageCallback takes. onError leaves the row unchanged.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

import com.draranix.bhojpuri_video.R;
import com.squareup.picasso.Callback;

class OnlineImageCallback implements Callback {
    final CategoryAdapter2 adapter;
    final CategoryViewHolder holder;

    OnlineImageCallback(CategoryAdapter2 categoryAdapter2, CategoryViewHolder categoryViewHolder) {
        adapter = categoryAdapter2;
        holder = categoryViewHolder;
    }

    public void onSuccess() {
        holder.progressBar.setVisibility(View.GONE);
        holder.title.setVisibility(View.VISIBLE);
        holder.thumbnail.getLayoutParams().height = (int) adapter.context.getResources().getDimension(R.dimen.ad_icon_size);
        holder.thumbnail.getLayoutParams().width = (int) adapter.context.getResources().getDimension(R.dimen.ad_icon_size);
    }

    public void onError() {
    }
}
