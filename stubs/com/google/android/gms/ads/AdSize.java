// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads;

/** A banner's size; the stand-in's banner shows nothing, so it carries no dimensions. */
public final class AdSize {
    /**
     * The SDK's BANNER measures 320x50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
