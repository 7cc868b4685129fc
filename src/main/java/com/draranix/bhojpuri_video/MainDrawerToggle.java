/*
 * Drawer toggle for MainActivity that moves the main content sideways along with the drawer as it
 * slides. The open and close callbacks are left empty.
 */
package com.draranix.bhojpuri_video;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int i, int i2) {
        super(activity, drawerLayout, toolbar, i, i2);
        this.activity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    @Override
    public void onDrawerSlide(View view, float f) {
        super.onDrawerSlide(view, f);
        if (Build.VERSION.SDK_INT >= 11) {
            // The shift equals the drawer width times the slide offset; for example, a 600 px
            // drawer at offset 0.5 moves mainLayout 300 px. setTranslationX needs API 11.
            this.activity.mainLayout.setTranslationX(((float) view.getWidth()) * f);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
    }
}
