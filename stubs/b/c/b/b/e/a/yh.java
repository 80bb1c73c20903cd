// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package b.c.b.b.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/** The mediation listener; a receives the ad's metadata. */
public class yh {
    public final MetadataReceiver a;

    public yh(MetadataReceiver receiver) {
        this.a = receiver;
    }

    public interface MetadataReceiver {
        void n0(Bundle metadata) throws RemoteException;
    }
}
