/*
 * Looks up a registry entry under the lock by wrapping the id string in a CameraId. It then posts
 * a CameraStateEvent with the int and flag after the lock is released. An unknown id is ignored.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CallbackRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap cameras = new LinkedHashMap<>();

    public final void dispatchEvent(String str, int i, boolean z) {
        RegistryEntry registryEntry;
        synchronized (this.lock) {
            registryEntry = (RegistryEntry) this.cameras.get(new CameraId(str));
        }
        if (registryEntry == null) {
            return;
        }
        // The post runs outside the synchronized block, so the listener's handling never holds the
        // registry lock.
        registryEntry.listener.post(new CameraStateEvent(i, z));
    }
}
