// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads.reward;

/** Told when an ad's metadata changes. */
public abstract class AdMetadataListener {
    public abstract void onAdMetadataChanged();
}
