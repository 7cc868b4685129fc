/*
 * Captures a row index at bind time and, on tap, logs it and passes it to the adapter's
 * notifyItemSelected.
 */
package com.draranix.bhojpuri_video.ui;

import android.util.Log;
import android.view.View;

class RecommendedClickListener implements View.OnClickListener {
  final RecommendedAdapter adapter;
  final int position;

  RecommendedClickListener(RecommendedAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View v) {
    Log.e("TAG", "position =>" + position);
    adapter.notifyItemSelected(position);
  }
}
