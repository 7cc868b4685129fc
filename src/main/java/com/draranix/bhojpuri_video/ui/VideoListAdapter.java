/*
 * Binds search results, held as VideoModel objects in a list shared with the caller, into rows
 * with a thumbnail, title, favorite toggle and share buttons. Each bind loads the thumbnail
 * through ThumbLoadListener, checks the favorite table by title and attaches a fresh listener to
 * each button. Favorite taps store the video's details in AppState and call syncFavorite, which
 * adds or removes the favorite depending on AppState.adsEnabled. Row taps reach the
 * PositionListener set through setListener.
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
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context ;
    /**
     * The caller's list itself, not a copy, so later additions show once the adapter is notified.
     */
    private List<Object> items;
    private PositionListener listener;
    private FavoriteStore favoriteStore;
    private DisplayImageOptions imageOptions;

    public VideoListAdapter(Context context,List<Object> items)
    {
        this.context=context;
        this.items = items;
        // One FavoriteStore per adapter, used for every bind's lookup and every toggle.
        favoriteStore=new FavoriteStore(this.context);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.progress_animation)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Taps that arrive before setListener is called are dropped.
     */
    void notifyItemClick(int pos){
        if(listener!=null){
            listener.selectPosition(pos);
        }
    }

    /**
     * Shows the like icon when at least one favorite row has this title, and the unlike icon
     * otherwise. A database error leaves both icons as they were.
     */
    private void updateFavoriteIcon(final ImageView like, final ImageView unlike, String name) {

        try {

            // Favorite state is looked up by title with a database query on every bind, on the UI
            // thread.
            Cursor getMoedl = favoriteStore.queryByName(name);
            // queryByName leaves the cursor past its last row, so moveToFirst is needed here to
            // see any row.
            if (getMoedl.moveToFirst()) {
                do {
                    like.setVisibility(View.VISIBLE);
                    unlike.setVisibility(View.GONE);
                } while (getMoedl.moveToNext());
            } else {
                like.setVisibility(View.GONE);
                unlike.setVisibility(View.VISIBLE);
            }
            getMoedl.close();

        } catch (Exception ignored) {
        }
    }
    /**
     * The package counts as installed when getPackageInfo finds it, and NameNotFoundException
     * means it is absent.
     */
    boolean isAppInstalled(String appName){
        boolean installed;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        // Holders are not recycled, so the listeners and icon states set below belong to this
        // position only.
        holder.setIsRecyclable(false);

        try{
             ListViewHolder itemHolder=(ListViewHolder)holder;

             // Both casts sit inside the try, so a row that is not a VideoModel, or a holder that
             // is not a ListViewHolder, is left unbound.
             final VideoModel item = (VideoModel)items.get(position);
             // Thumbnail height is 35% of screen height, truncated: 1920 pixels gives 672.
             int height 	= (int) (context.getResources().getDisplayMetrics().heightPixels*.35);
             itemHolder.thumbnail.getLayoutParams().height=height;

            // The indicator strip takes 8%: 1920 pixels gives 153.
            int h= (int) (context.getResources().getDisplayMetrics().heightPixels*.08);
            itemHolder.pagerIndicator.getLayoutParams().height=h;

             String videoUrl=item.getThumb();

             // loadImage does not set the view itself; ThumbLoadListener places the bitmap when
             // loading completes.
             ImageLoader.getInstance().loadImage(videoUrl, imageOptions, new ThumbLoadListener(this, itemHolder));

             itemHolder.title.setText(item.getName());

             // Favorite state is matched by title, so two videos with the same title share it.
             updateFavoriteIcon(itemHolder.like, itemHolder.unlike, item.getName());

             itemHolder.itemView.setOnClickListener(new ItemClickListener(this, position));

             itemHolder.like.setOnClickListener(new FavoriteOnListener(this, itemHolder, item));

             itemHolder.unlike.setOnClickListener( new FavoriteOffListener(this, itemHolder, item));

             itemHolder.facebookShare.setOnClickListener(new ShareFacebookListener(this));

             itemHolder.instagramShare.setOnClickListener(new ShareInstagramListener(this));

             itemHolder.emailShare.setOnClickListener(new ShareEmailListener(this));

             itemHolder.whatsAppShare.setOnClickListener(new ShareWhatsappListener(this));

             itemHolder.shareImage.setOnClickListener(new ShareClickListener(this));
         } catch(ClassCastException localClassCastException){
         }

    }


    /**
     * adsEnabled serves here as the add-or-remove flag. True inserts the AppState video and resets
     * the flag, and false deletes every favorite named AppState.videoTitle.
     */
    public void syncFavorite() {

        if (AppState.adsEnabled) {
            Log.e("else is->", "Name =>" + AppState.videoTitle);
            Log.e("else is->", "Link =>" + AppState.videoLink);
            Log.e("else is->", "Url =>"+ AppState.videoThumbUrl);
            Log.e("else is->", "Id =>" + AppState.videoId);
            AppState.adsEnabled = false;
            favoriteStore.addFavorite(AppState.videoTitle, AppState.videoLink, AppState.videoThumbUrl, AppState.videoId);

        } else {
            favoriteStore.removeFavorite(AppState.videoTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row, parent, false);
        ListViewHolder listViewHolder = new ListViewHolder(this, view);
        return listViewHolder;
    }

    /**
     * Replaces any earlier listener; SearchTask sets a VideoSelectListener here.
     */
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

}
