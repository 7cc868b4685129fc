/*
 * Binds a list of ItemWrapper entries into rows that each show one image and one caption, loading
 * images through Universal Image Loader with memory and disk caching. A tap on the image goes
 * through CategoryClickListener to onItemClick and on to the ItemClickListener2 set by
 * setOnItemClickListener, and with none set the tap is dropped. The adapter keeps the caller's
 * list itself rather than a copy.
 */
package com.draranix.bhojpuri_video.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.model.ItemWrapper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This initial empty list is replaced by the constructor's argument.
     */
    ArrayList<Object> items= new ArrayList<Object>();
    private Context context;
    private ItemClickListener2 listener;
    private DisplayImageOptions imageOptions;
    public CategoryAdapter(Context context,ArrayList<Object> resultList) {
        this.context = context;
        this.items = resultList;
        // RGB_565 halves bitmap memory compared with ARGB_8888, and IN_SAMPLE_INT decodes images
        // scaled down by whole-number factors.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
    final void onItemClick(int pos,View v){
        if(listener!=null){
            listener.selectItem(pos, v);
        }
    }

    public void setOnItemClickListener(ItemClickListener2 listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;

    }
    /**
     * Captures the bound position so that each click reports the row it was created for.
     */
    class CategoryClickListener implements View.OnClickListener {
        final CategoryAdapter adapter;
        final int position;

        @Override
        public void onClick(View view) {
            adapter.onItemClick(position, view);
        }

        CategoryClickListener(CategoryAdapter categoryadapter, int i) {
            super();
            adapter = categoryadapter;
            position = i;
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemWrapper item;
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position, so the listener set below stays with this row.
        holder.setIsRecyclable(false);
        final CategoryViewHolder2 viewHolder = (CategoryViewHolder2) holder;
        item=(ItemWrapper)items.get(position);

        // The image height is 29% of the screen height, truncated: a 1920-pixel-high screen gives
        // 556.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels*.29);
        viewHolder.categoryImage.getLayoutParams().height=height;


        // An ItemWrapper with a null item keeps the loading placeholder and caption text, but it
        // still gets a click listener.
        if(item.item!=null) {
            String url= item.item.getThumb();
            // getThumb holds the image URL and getId holds the text shown as the name.
            ImageLoader.getInstance().displayImage(url, viewHolder.categoryImage, imageOptions);
        }
        viewHolder.categoryImage.setOnClickListener(new CategoryClickListener(this, position));

        if(item.item!=null)
        viewHolder.categoryName.setText(item.item.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);
        return new CategoryViewHolder2(this, view);
    }

}
