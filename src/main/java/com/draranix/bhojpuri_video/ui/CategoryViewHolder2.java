/*
 * Row holder for category lists in a RecyclerView. It looks up the image and name views once, when
 * it is constructed, so binding code can fill them without repeated findViewById calls, and it
 * keeps the owning CategoryAdapter.
 */
package com.draranix.bhojpuri_video.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;

public class CategoryViewHolder2 extends RecyclerView.ViewHolder {

  ImageView categoryImage;
  TextView categoryName;

  final CategoryAdapter adapter;

  public CategoryViewHolder2(CategoryAdapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;

    categoryImage = (ImageView) itemView.findViewById(R.id.iv_category_image);
    categoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
  }

}
