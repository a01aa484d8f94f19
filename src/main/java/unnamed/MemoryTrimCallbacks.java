/*
 * Responds to the platform's memory callbacks on behalf of a MatrixConsumer, which holds a weak
 * reference to a Controller. Each callback locks the consumer. If the controller has already been
 * collected, the callback only calls refresh. Otherwise onTrimMemory picks an action by level: it
 * empties the caches, registers a context, or halves the strong cache. onLowMemory is handled as
 * the highest level, 80.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final MatrixConsumer owner;

    public MemoryTrimCallbacks(MatrixConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        MatrixConsumer lifecycle = this.owner;
        synchronized (lifecycle) {
            // A configuration change does nothing unless the weakly held controller is gone, in
            // which case the consumer refreshes.
            if ((Controller) ((WeakReference) lifecycle.controllerRef).get() == null) {
                lifecycle.refresh();
            }
        }
    }

    @Override
    public void onLowMemory() {
        // Level 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so a low-memory callback takes the
        // full-clear branch.
        onTrimMemory(80);
    }

    @Override
    public void onTrimMemory(int i) {
        MatrixConsumer lifecycle = this.owner;
        synchronized (lifecycle) {
            Controller controller = (Controller) ((WeakReference) lifecycle.controllerRef).get();
            if (controller == null) {
                lifecycle.refresh();
            } else if (i >= 40) {
                CacheHolder refs = controller.getCache();
                if (refs != null) {
                    synchronized (refs.lock) {
                        ((SizedCache) refs.strongCache.cache).trimToSize(-1L);
                        WeakEntryCache weakCache = refs.weakCache;
                        // The weak cache's size counter is reset together with the entry map, so
                        // the two stay consistent.
                        weakCache.size = 0;
                        ((LinkedHashMap) weakCache.entries).clear();
                    }
                }
            } else if (i >= 20) {
                ((ContextRegistrar) lifecycle.lifecycle).register(controller.config.context);
            } else if (i >= 10) {
                CacheHolder refs2 = controller.getCache();
                if (refs2 != null) {
                    long size;
                    synchronized (refs2.lock) {
                        size = ((SizedCache) refs2.strongCache.cache).size();
                    }
                    // The target is half of the size read above, rounded down. For example, a size
                    // of 1001 gives a target of 500. The size is read and the trim is applied
                    // under two separate holds of the lock.
                    long half = size / 2L;
                    synchronized (refs2.lock) {
                        ((SizedCache) refs2.strongCache.cache).trimToSize(half);
                    }
                }
            }
        }
    }
}
