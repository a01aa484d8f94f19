/*
 * Passes an ad-load failure first to the local delegate, then to the optional remote callback in
 * two calls: zzg gets the whole error and zzf gets its zza field. Each remote call has its own try
 * block. A RemoteException is logged, and the second call still runs after the first one throws.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbto;

public final class AdEventForwarder implements AdFailureListener {
    public final AdListenerDelegate delegate;
    public final zzbto callback;

    public AdEventForwarder(AdListenerDelegate delegate, zzbto callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final void onAdFailed(com.google.android.gms.ads.internal.client.zze error) {
        this.delegate.onAdFailed(error);
        zzbto callback = this.callback;
        if (callback != null) {
            try {
                callback.zzg(error);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
        if (callback != null) {
            try {
                callback.zzf(error.zza);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }
}
