// Stand-in for Picasso's network policy (com.squareup.picasso.ag); names as in Picasso's NetworkPolicy.
package com.squareup.picasso;

public enum ag {
    OFFLINE
}
