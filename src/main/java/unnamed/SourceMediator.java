/*
 * Tracks ValueSources that are observed only while this live data has active observers. Each
 * source maps to one VersionedObserver wrapper that is attached in onActive and detached in
 * onInactive.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class SourceMediator extends BoolLiveData {

    public final SourceMap sources = new SourceMap();

    public void addSource(ValueSource source, ChangeListener onChanged){
        if(source == null){
            Preconditions.fail("source cannot be null");
            return;
        }
        VersionedObserver e = new VersionedObserver(source, onChanged);
        // The first wrapper for a source wins; adding it again with the same listener does
        // nothing, and a different listener is logged and dropped.
        VersionedObserver existing = (VersionedObserver) sources.putIfAbsent(source, e);
        if (existing != null && existing.delegate != onChanged) {
            LogUtils.error("This source was already added with the different observer");
            return;
        }
        if (existing != null) {
            return;
        }
        // When inactive, attaching is deferred until onActive runs.
        if (hasActiveObservers()) {
            source.observeForever(e);
        }
    }

    @Override
    public final void onActive() {
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            VersionedObserver source = (VersionedObserver) ((Map.Entry) iterator.next()).getValue();
            source.source.observeForever(source);
        }
    }

    @Override
    public final void onInactive() {
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            VersionedObserver source = (VersionedObserver) ((Map.Entry) iterator.next()).getValue();
            // Entries stay in the map, so the next onActive reattaches every source.
            source.source.removeObserver(source);
        }
    }
}
