// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener. */
public interface InitializationStatus {
}
