/*
 * Forwards a row tap to VideoListAdapter.notifyItemClick, using the position captured when the row
 * was bound. notifyItemClick passes it to the PositionListener if one is set, and the position is
 * also logged.
 */
package com.draranix.bhojpuri_video.ui;

import android.util.Log;
import android.view.View;

class ItemClickListener implements android.view.View.OnClickListener
{
    final VideoListAdapter adapter;
    final int position;

    ItemClickListener(VideoListAdapter videolistadapter, int i)
    {
        super();
        adapter = videolistadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        Log.e("TAG", (new StringBuilder()).append("position =>").append(position).toString());
        adapter.notifyItemClick(position);
    }
}
