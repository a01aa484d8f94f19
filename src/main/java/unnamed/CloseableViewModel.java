/*
 * Holds AutoCloseable resources and closes them all once when closeAll runs. Untagged closeables
 * go into a list and tagged ones into a map keyed by string, and both are guarded by the holder's
 * queue lock. Once the holder is marked closed, any newly added closeable is closed at once
 * instead of being stored. closeAll then calls the onCleared hook, which subclasses may override.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableViewModel {
    public final ResourceHolder closeables = new ResourceHolder();

    public final void addCloseable(AutoCloseable autoCloseable) {
        // The getClass call makes a null argument fail with NullPointerException before anything
        // is stored or closed.
        autoCloseable.getClass();
        ResourceHolder resourceHolder = this.closeables;
        if (resourceHolder.closed) {
            ResourceHolder.closeQuietly(autoCloseable);
            return;
        }
        synchronized (resourceHolder.queue) {
            resourceHolder.keys.add(autoCloseable);
        }
    }

    public final void addTaggedCloseable(String str, AutoCloseable autoCloseable) {
        ResourceHolder resourceHolder = this.closeables;
        if (resourceHolder.closed) {
            ResourceHolder.closeQuietly(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized (resourceHolder.queue) {
            previous = (AutoCloseable) resourceHolder.entries.put(str, autoCloseable);
        }
        // The closeable formerly stored under this key is replaced, so close it
        ResourceHolder.closeQuietly(previous);
    }

    public final void closeAll() {
        ResourceHolder resourceHolder = this.closeables;
        if (!resourceHolder.closed) {
            // The flag is set before the stored closeables are closed, so adds that arrive
            // afterwards close their argument instead of storing it.
            resourceHolder.closed = true;
            synchronized (resourceHolder.queue) {
                Iterator it = resourceHolder.entries.values().iterator();
                while (it.hasNext()) {
                    ResourceHolder.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = resourceHolder.keys.iterator();
                while (it2.hasNext()) {
                    ResourceHolder.closeQuietly((AutoCloseable) it2.next());
                }
                // Only the untagged list is emptied after closing; the tagged map keeps its
                // entries, so getCloseable can still return them.
                resourceHolder.keys.clear();
            }
        }
        // Runs on every call, including repeated calls after the holder is already closed.
        onCleared();
    }

    /**
     * The lookup is done under the same lock as the writes and returns whatever the map holds for
     * the key.
     */
    public final AutoCloseable getCloseable(String str) {
        ResourceHolder resourceHolder = this.closeables;
        Object response;
        synchronized (resourceHolder.queue) {
            response = resourceHolder.entries.get(str);
        }
        return (AutoCloseable) response;
    }

    public void onCleared() {
    }
}
