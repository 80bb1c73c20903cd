// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package b.c.c.h.e;

import android.util.Log;

/** A logger. */
public class b_2 {
    public void b(String message) {
        Log.d("Ads", message);
    }
}
