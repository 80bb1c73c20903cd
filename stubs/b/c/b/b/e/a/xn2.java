// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package b.c.b.b.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/** The ad client; e is its ad manager, null until one is attached. */
public class xn2 {
    public AdManager e;

    public interface AdManager {
        /** The ad's metadata. */
        Bundle E() throws RemoteException;
    }
}
