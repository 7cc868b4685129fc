/*
 * Turns DrawerItem entries into navigation drawer rows. getView inflates a row only when no
 * reusable view is supplied, and caches the row's child views in a DrawerViewHolder stored as the
 * view's tag. On every call it refills the icon and name and picks colors by comparing the row
 * index with AppState.drawerPosition, read at draw time, so a change to that field shows only once
 * rows are redrawn.
 */
package com.draranix.bhojpuri_video.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.model.DrawerItem;

import java.util.List;

/**
 * List adapter for the navigation drawer, which highlights the entry whose index equals
 * AppState.drawerPosition.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

  Context context;
  List<DrawerItem> items;
  int layoutResId;

  public DrawerAdapter(Context context, int resource_item, List<DrawerItem> drawerItems) {
    super(context, resource_item, drawerItems);
    this.context = context;
    items = drawerItems;
    layoutResId = resource_item;

  }

  // Computes the UI view
  @Override public View getView(int position, View convertView, ViewGroup parent) {

    DrawerViewHolder VH = null;
    DrawerItem item = items.get(position);

    if (convertView == null) {
      // The cast requires the constructor's context to be an Activity; any other context throws
      // ClassCastException here.
      LayoutInflater inflater = ((Activity) context).getLayoutInflater();
      VH = new DrawerViewHolder();
      convertView = inflater.inflate(layoutResId, parent, false);
      VH.itemName = (TextView) convertView.findViewById(R.id.drawer_itemName);
      VH.icon = (ImageView) convertView.findViewById(R.id.drawer_icon);
      VH.container = (LinearLayout) convertView.findViewById(R.id.ll_main_drawer);
      convertView.setTag(VH);
    } else {
      // A reused view already carries the holder that was set as its tag when it was first
      // inflated, so the child lookups are not repeated.
      VH = (DrawerViewHolder) convertView.getTag();
    }

      VH.icon.setImageDrawable(convertView.getResources().getDrawable(item.getIcon()));
      VH.itemName.setText(item.getName());

      // Both branches set the background and text color, because a reused row may still show the
      // highlight of the row it displayed before.
      if (AppState.drawerPosition == position) {
        VH.container.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
        VH.itemName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
      }else{
          VH.container.setBackgroundColor(context.getResources().getColor(R.color.white));
          VH.itemName.setTextColor(context.getResources().getColor(R.color.light_Grey));
      }

    return convertView;

  }
}
