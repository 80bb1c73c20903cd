// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads;

import b.c.b.b.e.a.xn2;

/** An interstitial ad; client talks to its ad manager. */
public final class InterstitialAd {
    public final xn2 client;

    /**
     * The SDK's takes a Context.
     */
    public InterstitialAd(xn2 client) {
        this.client = client;
    }
}
