// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads;

/** An ad request; this stand-in carries no targeting. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
