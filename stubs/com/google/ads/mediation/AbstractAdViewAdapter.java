// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

/** Base of the mediation adapters: holds an interstitial and the listener told of its changes. */
public abstract class AbstractAdViewAdapter {
    protected InterstitialAd interstitialAd;
    protected Object rewardedVideoAdListener;

    /** The listener this adapter holds, or null. */
    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.rewardedVideoAdListener;
    }

    /** The interstitial this adapter holds, or null. */
    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitialAd;
    }
}
