// Stand-in for Picasso's callback (com.squareup.picasso.m), on Picasso's Callback.
package com.squareup.picasso;

public interface m extends Callback {
    /** Success. */
    void a();

    /** Error. */
    void b();

    @Override
    default void onSuccess() {
        a();
    }

    @Override
    default void onError() {
        b();
    }
}
