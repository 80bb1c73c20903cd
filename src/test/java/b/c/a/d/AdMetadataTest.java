/*
 * Three Robolectric tests each build an adapter stub around a client and a held listener, call
 * onAdMetadataChanged on a new h, and inspect what the capturing lambda recorded. The cases cover
 * a normal Bundle, a client that throws RemoteException, and a stub missing either the client or
 * the listener.
 */
package b.c.a.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import b.c.b.b.e.a.xn2;
import b.c.b.b.e.a.yh;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** h forwards an ad's metadata from the adapter's client to the adapter's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdMetadataTest {

    /**
     * A one-slot array, so the lambda can record the last Bundle it was given. It stays null until
     * something arrives.
     */
    private final Bundle[] received = new Bundle[1];
    private final yh listener = new yh(metadata -> received[0] = metadata);

    /**
     * An anonymous subclass whose initializer fills the adapter's fields. A null client leaves
     * interstitialAd null instead of wrapping it in an InterstitialAd.
     */
    private AbstractAdViewAdapter adapter(xn2 client, Object heldListener) {
        return new AbstractAdViewAdapter() {
            {
                interstitialAd = client == null ? null : new InterstitialAd(client);
                rewardedVideoAdListener = heldListener;
            }
        };
    }

    @Test
    public void metadataOfTheClientReachesTheListener() {
        Bundle metadata = new Bundle();
        metadata.putString("key", "value");
        xn2 client = new xn2();
        client.e = () -> metadata;
        new h(adapter(client, listener)).onAdMetadataChanged();
        // The captured Bundle must carry the prepared key and value.
        assertEquals("value", received[0].getString("key"));
    }

    @Test
    public void aRemoteFailureHandsOnAnEmptyBundle() {
        xn2 client = new xn2();
        // The lambda throws instead of returning, and the assertion below expects an empty Bundle
        // to be captured rather than null.
        client.e = () -> {
            throw new RemoteException();
        };
        new h(adapter(client, listener)).onAdMetadataChanged();
        assertTrue(received[0].isEmpty());
    }

    @Test
    public void nothingIsForwardedWithoutAClientOrAListener() {
        xn2 client = new xn2();
        // Bundle::new would give a Bundle if it were ever reached, so a null received[0] shows
        // that neither stub passed anything on.
        client.e = Bundle::new;
        new h(adapter(null, listener)).onAdMetadataChanged();
        new h(adapter(client, null)).onAdMetadataChanged();
        assertNull(received[0]);
    }
}
