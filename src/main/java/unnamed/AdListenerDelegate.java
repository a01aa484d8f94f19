/*
 * Forwards ad-ready callbacks to a listener held in an atomic reference, and does nothing while no
 * listener is set.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzt;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerDelegate implements AdReadyListener {
    public final AtomicReference delegate = new AtomicReference<>();

    @Override
    public final void onAdReady(zzt adapter) {
        // The reference is read once, so a listener swapped in concurrently does not affect the
        // call already under way.
        Object listener = this.delegate.get();
        if (listener != null) {
            // A RemoteException is logged as an error and a NullPointerException as a warning;
            // neither reaches the caller.
            try {
                ((zzdq) listener).zze(adapter);
            } catch (RemoteException corrupted) {
                int i = AdLogger.level;
                AdLogger.logError("#007 Could not call remote method.", corrupted);
            } catch (NullPointerException exception) {
                int i = AdLogger.level;
                AdLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", exception);
            }
        }
    }
}
