// Stand-in for the image loader's loading listener (com.a.a.b.f.c), on Universal Image Loader's.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

    /** Loading is complete. */
    public void a(String uri, View view, Bitmap loaded) {
    }

    @Override
    public final void onLoadingComplete(String uri, View view, Bitmap loaded) {
        a(uri, view, loaded);
    }
}
