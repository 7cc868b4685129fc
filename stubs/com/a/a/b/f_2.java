// Stand-in for the image loader's display options builder (com.a.a.b.f_2); hands on to Universal Image Loader's.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int drawable) {
        builder.showImageOnLoading(drawable);
        return this;
    }

    /** Cache in memory. */
    public f_2 a(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Cache on disk. */
    public f_2 b(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    public f_2 a(com.a.a.b.a.e scaleType) {
        builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    /** Considers EXIF parameters. */
    public f_2 a() {
        builder.considerExifParams(true);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public d_2 b() {
        return new d_2(builder.build());
    }
}
