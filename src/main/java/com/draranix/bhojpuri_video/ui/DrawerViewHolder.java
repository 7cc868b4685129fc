/*
 * Holds one drawer row's child views; DrawerAdapter stores it as the row's tag.
 */
package com.draranix.bhojpuri_video.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class DrawerViewHolder {
  ImageView icon;
  TextView itemName;
  LinearLayout container;
}
