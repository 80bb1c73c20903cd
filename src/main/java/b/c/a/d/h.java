/*
 * Passes an ad-metadata change from an ad view adapter on to a listener the adapter holds, handing
 * over the current metadata bundle or an empty bundle when none can be read.
 */
package b.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import b.c.b.b.e.a.xn2;
import b.c.b.b.e.a.yh;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.common.internal.Preconditions;

public final class h extends AdMetadataListener {
  public final AbstractAdViewAdapter adapter;

  public h(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }
  
  @Override
  public final void onAdMetadataChanged() {
    // Nothing happens unless both adapter accessors return non-null; the first supplies the
    // metadata source and the second supplies the listener.
    if (AbstractAdViewAdapter.zzb(adapter) != null && AbstractAdViewAdapter.zza(adapter) != null) {
      xn2 client = AbstractAdViewAdapter.zzb(adapter).client;
      // Fetch the ad metadata, falling back to an empty bundle when unavailable or on remote failure
      Bundle metadata;
      try {
        if (client.e != null) {
          metadata = client.e.E();
        } else {
          metadata = new Bundle();
        }
      } catch (RemoteException ex) {
        b.c.b.b.b.l.e_2.q3("#007 Could not call remote method.", ex);
        metadata = new Bundle();
      }
      // The cast requires the listener stored on the adapter to be a yh; any other type throws
      // ClassCastException.
      yh listener = (yh) AbstractAdViewAdapter.zza(adapter);
      // Throws if called off the main thread, so the metadata is never delivered from a background
      // thread.
      Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
      b.c.b.b.b.l.e_2.v3("Adapter called onAdMetadataChanged.");
      // A remote failure here is caught, so the change is not passed on and nothing is thrown to
      // the caller.
      try {
        listener.a.n0(metadata);
      } catch (RemoteException ex) {
        b.c.b.b.b.l.e_2.q3("#007 Could not call remote method.", ex);
      }
    }
  }
}
