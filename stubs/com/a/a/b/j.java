// Stand-in for the image loader's configuration builder (com.a.a.b.j); hands on to Universal Image Loader's.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Disk cache extra options: largest width and height, and a processor. */
    public j a(int maxWidth, int maxHeight, BitmapProcessor processor) {
        builder.diskCacheExtraOptions(maxWidth, maxHeight, processor);
        return this;
    }

    /** Disk cache size in bytes. */
    public j a(int size) {
        builder.diskCacheSize(size);
        return this;
    }

    /** Disk cache file count. */
    public j b(int count) {
        builder.diskCacheFileCount(count);
        return this;
    }

    public h a() {
        return new h(builder.build());
    }
}
