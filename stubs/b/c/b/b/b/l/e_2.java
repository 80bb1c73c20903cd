// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package b.c.b.b.b.l;

import android.util.Log;

/** Argument checks and logging. */
public final class e_2 {
    private static final String TAG = "Ads";

    private e_2() {
    }

    /** Throws NullPointerException naming the argument when it is null. */
    public static void W0(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void e3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void q3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void v3(String message) {
        Log.v(TAG, message);
    }
}
