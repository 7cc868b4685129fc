// Stand-in for the image loader's scale type (com.a.a.b.a.e); names as in Universal Image Loader's ImageScaleType.
package com.a.a.b.a;

public enum e {
    IN_SAMPLE_INT
}
