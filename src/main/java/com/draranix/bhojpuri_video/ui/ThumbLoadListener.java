/*
 * Receives a thumbnail loaded by Universal Image Loader and puts it into the row, hiding the
 * spinner and showing the alternate thumbnail view. Failures and cancels fall to the library's
 * empty defaults, so in those cases the spinner stays.
 */
package com.draranix.bhojpuri_video.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbLoadListener extends SimpleImageLoadingListener
{
    final VideoListAdapter adapter;
    final ListViewHolder holder;

    ThumbLoadListener(VideoListAdapter videolistadapter, ListViewHolder listviewholder)
    {
        super();
        adapter = videolistadapter;
        holder = listviewholder;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        holder.loader.setVisibility(8);
        holder.thumbnailAlt.setVisibility(0);
        holder.thumbnail.setImageBitmap(bitmap);
    }
}
