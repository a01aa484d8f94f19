/*
 * Holds one listener whose writes are guarded by a private lock object, so concurrent setListener
 * calls are serialized.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzea;

public final class SynchronizedAdHolder {
    public zzea listener;
    public final Object lock = new Object();

    public final void setListener(zzea listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }
}
