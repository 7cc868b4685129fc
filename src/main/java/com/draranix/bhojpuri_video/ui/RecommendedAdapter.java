/*
 * Binds VideoModel entries to recommended_item rows in a RecyclerView. Each bind starts an
 * asynchronous thumbnail load handled by RecommendedImageListener, sets the name and extra text,
 * and attaches a RecommendedClickListener. That listener reports the row index through
 * notifyItemSelected to the RecommendedItemListener, if one has been set.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * onBindViewHolder casts each element to VideoModel, so the list must hold only VideoModel
     * objects despite its Object element type.
     */
    private List<Object> items;
  private FavoriteStore database;
    private DisplayImageOptions displayOptions;

    public RecommendedAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        database = new FavoriteStore(context);
        // Shows the progress drawable while loading, caches in memory and on disk, and decodes
        // with integer subsampling into RGB_565, which uses two bytes per pixel.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override public int getItemCount() {
        return items.size();
    }

  private RecommendedItemListener listener;

  public void setItemListener(RecommendedItemListener listener) {
    this.listener = listener;
  }

  /**
   * Does nothing while no listener is set, so taps made before setItemListener are dropped.
   */
  final void notifyItemSelected(int position) {
    if (listener != null) {
      listener.onItemSelected(position);
    }
  }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
      // Marks the holder non-recyclable, which keeps it out of RecyclerView's reuse pool; the
      // image listener started below writes into this captured holder.
      viewHolder.setIsRecyclable(false);

      RecommendedViewHolder holder = (RecommendedViewHolder) viewHolder;

        final VideoModel model = (VideoModel) items.get(i);

        // The thumbnail height is a tenth of the screen height, truncated to int: on a
        // 1920-pixel-tall screen it is 192 pixels.
        int height2 = (int) ((context.getResources().getDisplayMetrics().heightPixels) * 0.1);

        // loadImage decodes without a target view, so the listener has to place the bitmap itself.
        ImageLoader.getInstance().loadImage(model.getThumb(), displayOptions,
                new RecommendedImageListener(this, holder, height2));


      holder.title.setText(model.getName());
      holder.channelData.setText(model.getExtra());

      holder.itemView.setOnClickListener(new RecommendedClickListener(this, i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creating new layout for the card-view
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recommended_item, viewGroup, false);

        return new RecommendedViewHolder(this, view);

    }
}
