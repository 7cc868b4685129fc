package com.draranix.bhojpuri_video.model;

/**
 * One navigation drawer entry: its name and icon drawable.
 */
public class DrawerItem {
    String name;
    /**
     * A drawable resource id.
     */
    int icon;

    public DrawerItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
