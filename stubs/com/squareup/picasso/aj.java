// Stand-in for Picasso (com.squareup.picasso.aj): an instance, or a request made from it; hands on to Picasso.
package com.squareup.picasso;

import android.content.Context;
import android.widget.ImageView;

public class aj {
    private final Picasso picasso;
    private final RequestCreator request;

    private aj(Picasso picasso, RequestCreator request) {
        this.picasso = picasso;
        this.request = request;
    }

    /** The instance. */
    public static aj a(Context context) {
        return new aj(Picasso.with(context), null);
    }

    /** A request for the url. */
    public aj a(String url) {
        return new aj(picasso, picasso.load(url));
    }

    /** Placeholder. */
    public aj a(int drawable) {
        request.placeholder(drawable);
        return this;
    }

    public aj a(ag policy) {
        request.networkPolicy(NetworkPolicy.valueOf(policy.name()));
        return this;
    }

    /** Loads into the view. */
    public void a(ImageView view) {
        request.into(view);
    }

    /** Loads into the view, then calls back. */
    public void a(ImageView view, m callback) {
        request.into(view, callback);
    }
}
