/*
 * Handles a tap on one category row: it logs the position captured at bind time and the adapter
 * item at that position, then passes the position and the tapped view to
 * CategoryAdapter.onItemClick.
 */
package com.draranix.bhojpuri_video.ui;

import android.util.Log;
import android.view.View;

class CategoryClickListener implements View.OnClickListener {
  final CategoryAdapter adapter;
  final int position;

  CategoryClickListener(CategoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View v) {
    Log.e("TAG", "position =>" + position);
    Log.e("TAG", "title =>" + adapter.items.get(position));
    adapter.onItemClick(position, v);
  }
}
