/*
 * Finishes a CategoryAdapter2 row once Picasso has shown a cached thumbnail. It hides the row's
 * progress bar, shows the title and sets the thumbnail to ad_icon_size on both sides. onError does
 * nothing, so the progress bar stays visible after a failure.
 */
package com.draranix.bhojpuri_video.ui;

import android.view.View;

import com.draranix.bhojpuri_video.R;
import com.squareup.picasso.Callback;

class OfflineImageCallback implements Callback {
    final CategoryAdapter2 adapter;
    final CategoryViewHolder holder;

    OfflineImageCallback(CategoryAdapter2 categoryAdapter2, CategoryViewHolder categoryViewHolder) {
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
