package b.c.a.d;

import a.b.k.m;

import android.os.Bundle;
import android.os.RemoteException;

import b.c.b.b.e.a.xn2;
import b.c.b.b.e.a.yh;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class h extends b.c.b.b.a.c0.a_2 {
  public final AbstractAdViewAdapter a_6;

  public h(AbstractAdViewAdapter adapter) {
    this.a_6 = adapter;
  }
  
  @Override
  public final void c() {
    // Both lookups must be non-null; otherwise the change is dropped with no log.
    if (AbstractAdViewAdapter.zzb(a_6) != null && AbstractAdViewAdapter.zza(a_6) != null) {
      xn2 client = AbstractAdViewAdapter.zzb(a_6).a_6;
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
      // Throws ClassCastException if the stored listener is not a yh.
      yh listener = (yh) AbstractAdViewAdapter.zza(a_6);
      m.j.i("#008 Must be called on the main UI thread.");
      b.c.b.b.b.l.e_2.v3("Adapter called onAdMetadataChanged.");
      // A failure here is only logged, so the listener can miss this update.
      try {
        listener.a.n0(metadata);
      } catch (RemoteException ex) {
        b.c.b.b.b.l.e_2.q3("#007 Could not call remote method.", ex);
      }
    }
  }
}
