// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start here: the listener is told at once that initialization is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // SDK statuses map adapters to states; this holds none.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
