/*
 * Holds the image, progress bar and name views of one CategoryAdapter2 row, looked up once when
 * the row is created, together with the adapter that made it.
 */
package com.draranix.bhojpuri_video.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    ProgressBar progressBar;
    TextView title;
    final CategoryAdapter2 adapter;

    public CategoryViewHolder(CategoryAdapter2 categoryadapter2, View view) {
        super(view);
        adapter = categoryadapter2;
        thumbnail = (ImageView) view.findViewById(R.id.iv_ad_image);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        title=(TextView)view.findViewById(R.id.tv_app_name);
    }
}
