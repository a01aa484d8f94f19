/*
 * Forwards ad click and hide events to the remote click target, if one has been set; onShown does
 * nothing. All three callbacks are synchronized on this instance, so they never overlap, and a
 * RemoteException from the target is logged and swallowed rather than thrown back to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbe;

public final class AdEventForwarder implements AdClickListener, StateCallbacks {
    /**
     * Stays null until the caller assigns it; while it is null, both forwarding callbacks return
     * without doing anything.
     */
    public zzbe clickTarget;

    @Override
    public final synchronized void onShown() {
    }

    @Override
    public final synchronized void onAdClicked() {
        // Read into a local once, so the null check and the call use the same reference.
        zzbe target = this.clickTarget;
        if (target != null) {
            try {
                target.zza();
            } catch (RemoteException e) {
                int level = AdLogger2.logLevel;
                AdLogger2.error("Remote Exception at onAdClicked.", e);
            }
        }
    }

    @Override
    public final synchronized void onHidden() {
        zzbe target = this.clickTarget;
        if (target != null) {
            try {
                target.zza();
            } catch (RemoteException e) {
                int level = AdLogger2.logLevel;
                AdLogger2.error("Remote Exception at onPhysicalClick.", e);
            }
        }
    }
}
