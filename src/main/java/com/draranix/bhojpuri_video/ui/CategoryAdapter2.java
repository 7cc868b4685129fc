/*
 * Binds a list of AdModel items to rows inflated from splash_row_ad_data. Each row gets a title, a
 * thumbnail loaded by Picasso and a click listener that receives the item's position. Row height
 * comes from the stored item_size preference, or is 20% of screen height when that value is zero.
 * With a network, image loads report to OnlineImageCallback; without one, Picasso is limited to
 * its cache and reports to OfflineImageCallback.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draranix.bhojpuri_video.NetworkUtil;
import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.SharedPrefsHelper;
import com.draranix.bhojpuri_video.model.AdModel;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryViewHolder> {
    Context context;
    /**
     * The initial empty list is replaced by the constructor argument itself, not a copy.
     */
    List<AdModel> items = new ArrayList<>();
    SharedPrefsHelper prefs;

    public CategoryAdapter2(Context context, List<AdModel> items) {
        this.context = context;
        this.items = items;
        prefs = new SharedPrefsHelper();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.splash_row_ad_data, parent, false);
        return new CategoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int id) {
        holder.setIsRecyclable(false);
        // The preference is read on every bind, so a changed item_size applies to rows bound after
        // the change.
        int itemSize = prefs.getInt(context, "item_size");
        // When item_size is 0, a screen 1920 pixels tall gives rows of (int) 384.0 = 384 pixels.
        if (itemSize == 0) {
            holder.itemView.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.2);//20% of screen height
        } else {
            holder.itemView.getLayoutParams().height = itemSize;
        }
        holder.title.setText(items.get(id).getName());
        if (NetworkUtil.isNetworkAvailable(context)) {
            Picasso.with(context)
                    .load(items.get(id).getThumbImage())
                    .into(holder.thumbnail, new OnlineImageCallback(this, holder));
        } else {
            Picasso.with(context)
                    .load(items.get(id).getThumbImage())
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(holder.thumbnail, new OfflineImageCallback(this, holder));
        }
        // The listener receives the position at bind time, not the holder's current position.
        holder.thumbnail.setOnClickListener(new OpenLinkListener(this, id));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
