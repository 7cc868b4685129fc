/*
 * Holds a shared list of ad entries and a counter in static fields.
 */
package com.draranix.bhojpuri_video.config;

import com.draranix.bhojpuri_video.model.AdModel;

import java.util.ArrayList;

public class AdStore {

    public static ArrayList<AdModel>  ads = new ArrayList<>();
    public static int adCount=0;
}
