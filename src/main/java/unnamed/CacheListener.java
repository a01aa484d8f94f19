/*
 * On each non-null event, stores a new record under this listener's fixed key in the cache
 * backend, then saves the cache and notifies the store. The record holds the current time, the
 * event's payload and an empty set. onMessage ignores its message.
 */
package unnamed;

import java.util.HashSet;

public final class CacheListener implements ListenerCallback {

    public final Store listener;
    public final CacheBackend cache;
    public final String key;

    public CacheListener(Store listener, CacheBackend cache, String key) {
        this.listener = listener;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void onEvent(Event event) {
        if (event == null) {
            return;
        }
        CacheBackend cache = this.cache;
        String key = this.key;
        Store listener = this.listener;
        String payload = event.payload;
        // Holding the cache's monitor makes the put, save and notify one step for any other thread
        // that synchronizes on the same backend object.
        synchronized (cache) {
            Long now = System.currentTimeMillis();
            HashSet set = new HashSet<>();
            ItemRecord2 record = new ItemRecord2(now, payload, set);
            cache.entries.put(key, record);
            cache.save();
            cache.notifyStore(listener);
        }
    }

    @Override
    public final void onMessage(String message) {}
}
