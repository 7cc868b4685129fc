// Stand-in for the image loader (com.a.a.b.g_2); hands on to Universal Image Loader's ImageLoader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    /** Initialises the loader. */
    public void a(h config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    /** Displays the image at uri in the view. */
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }

    /** Loads the image at uri and calls the listener back. */
    public void a(String uri, d_2 options, com.a.a.b.f.c listener) {
        ImageLoader.getInstance().loadImage(uri, options.options, listener);
    }
}
