/*
 * Binds VideoModel entries to "row" layouts in a RecyclerView and wires up each row's buttons.
 * Each bind sizes the thumbnail and pager strip from the screen height, starts an asynchronous
 * thumbnail load handled by ThumbnailLoadListener, shows the like or the unlike icon according to
 * FavoriteStore, and attaches new click listeners. The share listeners use this adapter's context
 * and isAppInstalled. Row and like taps go through notifyRowClick to the one RowActionListener
 * that has been set.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
    /**
     * onBindViewHolder casts each element to VideoModel, so the list may hold only that type.
     */
    private ArrayList<Object> items;
  private FavoriteStore database;
    private DisplayImageOptions displayOptions;

    public VideoAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
        database = new FavoriteStore(context);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true)
              .bitmapConfig(Bitmap.Config.RGB_565)
              .build();
    }

  private RowActionListener rowListener;

  public void setRowListener(RowActionListener listener) {
    this.rowListener = listener;
  }

  /**
   * Taps are dropped while no row listener has been set.
   */
  final void notifyRowClick(int position, View v, ImageView b, ImageView b2) {
    if (rowListener != null) {
      rowListener.onRowAction(position, v, b, b2);
    }
  }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so one holder class serves the whole list.
        return 0;
    }

    @Override public int getItemCount() {
      Log.e("TAG","list1 =>" + items.size());
        return items.size();
    }

    /**
     * Shows like and hides unlike when the favorites query for this title returns at least one
     * row, and does the reverse otherwise; the loop sets the same state for every row, so one
     * match is enough. Any exception, including one from a null cursor, is caught and leaves both
     * icons unchanged.
     */
    private void updateShareIcons(ImageView like, ImageView unlike, String videoTitle) {
        try {
            Cursor cursor = this.database.queryByName(videoTitle);
            if (cursor.moveToFirst()) {
                do {
                    like.setVisibility(View.VISIBLE);
                    unlike.setVisibility(View.GONE);
                } while (cursor.moveToNext());
            } else {
                like.setVisibility(View.GONE);
                unlike.setVisibility(View.VISIBLE);
            }
            cursor.close();
        } catch (Exception e) {
        }
    }

  /**
   * Checks whether the named package is installed by asking PackageManager for its info: success
   * means installed, and NameNotFoundException means not.
   */
  boolean isAppInstalled(String uri) {
    PackageManager pm = context.getPackageManager();
    boolean appInstalled = false;
    try {
      pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
      appInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      appInstalled = false;
    }
    return appInstalled;
  }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
      // The holder is kept out of reuse because the image listener and the click listeners below
      // all capture it.
      viewHolder.setIsRecyclable(false);

      final VideoViewHolder holder = (VideoViewHolder) viewHolder;

        final VideoModel model = (VideoModel) items.get(i);

        // The thumbnail gets 35% and the pager strip 10% of the screen height, each truncated to
        // int: on a 1920-pixel-tall screen that is 672 and 192 pixels.
        int height = (int) ((context.getResources().getDisplayMetrics().heightPixels) * 0.35);
      holder.thumbnail.getLayoutParams().height = height;

        int height2 = (int) ((context.getResources().getDisplayMetrics().heightPixels) * 0.1);
      holder.pagerIndicator.getLayoutParams().height = height2;

        ImageLoader.getInstance().loadImage(model.getThumb(), displayOptions,
                new ThumbnailLoadListener(this, holder));


        holder.title.setText(model.getName());

        // Run on every bind, so a favorite saved elsewhere appears once the row is bound again.
        updateShareIcons(holder.like, holder.unlike, model.getName());

      // New listener objects are made on each bind, and each captures this bind's index i.
      holder.itemView.setOnClickListener(new RowClickListener(this, i, holder));

      holder.like.setOnClickListener(new RowSelectListener(this, model, i, holder));

        holder.facebookShare.setOnClickListener(new FacebookShareListener(this));

        holder.instagramShare.setOnClickListener(new InstagramShareListener(this));

        holder.emailShare.setOnClickListener(new EmailShareListener(this));

        holder.whatsAppShare.setOnClickListener(new WhatsAppShareListener(this));

          holder.shareImage.setOnClickListener(new GenericShareListener(this));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creating new layout for the card-view
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row, viewGroup, false);

        return new VideoViewHolder(this, view);

    }
}
