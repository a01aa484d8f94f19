/*
 * One class serving several roles, chosen by the constructor, with each method reinterpreting the
 * two untyped fields. Built from PhenotypeFlags and a size, slots is an atomic array that the
 * three getOrCreate methods fill once per index. Built from a backend list, slots is a map from
 * name to backend. Built from two raw objects, the fields feed onValue and dispatch. Calling a
 * method on an instance built by a different constructor fails with ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BackendRegistry
        implements Dispatcher2,
        ValueCallback {
    public final Object slots;
    public final Object backends;

    public BackendRegistry(PhenotypeFlags phenotypeFlags, int size) {
        this.backends = phenotypeFlags;
        this.slots = new AtomicReferenceArray<>(size);
    }

    /**
     * Returns the setting at index, creating a boolean one from the flags on first use. Racing
     * threads may each build a candidate, but compareAndSet lets only the first install it. The
     * others fall through and return the installed one, so every caller gets the same object.
     */
    public DoubleSetting getOrCreate(String name, int index, boolean defaultValue) {
        AtomicReferenceArray<DoubleSetting> atomicReferenceArray = (AtomicReferenceArray<DoubleSetting>) this.slots;
        DoubleSetting doubleSetting = atomicReferenceArray.get(index);
        if (doubleSetting == null) {
            BooleanSetting created = ((PhenotypeFlags) this.backends).createBoolean(name, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            DoubleSetting existing = atomicReferenceArray.get(index);
            if (existing == null) {
                throw new NullPointerException();
            }
            return existing;
        }
        return doubleSetting;
    }

    /**
     * Same publish-once scheme as getOrCreate, with a LongSetting over the flags' asset cache as
     * the candidate.
     */
    public DoubleSetting getOrCreateLong(int index, long defaultValue, String name) {
        AtomicReferenceArray<DoubleSetting> atomicReferenceArray = (AtomicReferenceArray<DoubleSetting>) this.slots;
        DoubleSetting doubleSetting = atomicReferenceArray.get(index);
        if (doubleSetting == null) {
            RemoteAssetCache remoteAssetCache = (RemoteAssetCache) ((PhenotypeFlags) this.backends).assetCache;
            LongSetting created = new LongSetting(name, remoteAssetCache, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            DoubleSetting existing = atomicReferenceArray.get(index);
            if (existing == null) {
                throw new NullPointerException();
            }
            return existing;
        }
        return doubleSetting;
    }

    /**
     * Same publish-once scheme, with a StringValue3 candidate.
     */
    public DoubleSetting getOrCreateString(int index, String name, String defaultValue) {
        AtomicReferenceArray<DoubleSetting> atomicReferenceArray = (AtomicReferenceArray<DoubleSetting>) this.slots;
        DoubleSetting doubleSetting = atomicReferenceArray.get(index);
        if (doubleSetting == null) {
            RemoteAssetCache remoteAssetCache = (RemoteAssetCache) ((PhenotypeFlags) this.backends).assetCache;
            StringValue3 created = new StringValue3(name, remoteAssetCache, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(index, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(index) == null);
            DoubleSetting existing = atomicReferenceArray.get(index);
            if (existing == null) {
                throw new NullPointerException();
            }
            return existing;
        }
        return doubleSetting;
    }

    @Override
    public void onValue(Object object) {
        // Needs slots to be a ListenerDispatcher; it forwards event 0 with that dispatcher's sink
        // and the stored payload.
        HandlerSink handlerSink = ((ListenerDispatcher) this.slots).handlerSink;
        ((SinkListener) object).onEvent(0, handlerSink, (EventPayload) this.backends);
    }

    @Override
    public void dispatch(Object object, EventFlags flags) {
        EventSessionCollector collector = (EventSessionCollector) this.slots;
        PlayerWrapper playerWrapper = (PlayerWrapper) this.backends;
        AnalyticsEventListener listener = (AnalyticsEventListener) object;
        SparseArray sessions = collector.sessions;
        // Bundles the flags with the collector's current sessions, so the listener receives both
        // in one AnalyticsEvents.
        listener.onEvents(playerWrapper, new AnalyticsEvents(flags, sessions));
    }

    /**
     * Indexes backends by name. Empty names are logged and skipped. A name already taken is
     * reported through LogUtils.fail and then aborts with a NullPointerException, after the newer
     * backend has already replaced the older one in the map.
     */
    public BackendRegistry(ArrayList backendList) {
        List frameworkBackends = Collections.EMPTY_LIST;
        this.slots = new HashMap<>();
        new HashMap<>();
        this.backends = new ArrayList<>();
        for (StorageBackend backend : (ArrayList<StorageBackend>) backendList) {
            if (TextUtils.isEmpty(backend.name())) {
                Log.w("MobStore.FileStorage", "Cannot register backend, name empty");
                continue;
            }
            StorageBackend previous = (StorageBackend) ((HashMap) this.slots).put(backend.name(), backend);
            if (previous == null) {
                continue;
            }
            String previousName = previous.getClass().getCanonicalName();
            String newName = backend.getClass().getCanonicalName();
            // String.valueOf counts a null canonical name as 4 characters. The extra 30 is the two
            // literals: 24 for "Cannot override Backend " plus 6 for " with ".
            int previousLength = String.valueOf(previousName).length();
            int newLength = String.valueOf(newName).length();
            LogUtils.fail(MiscUtils3.appendFour(new StringBuilder(previousLength + 30 + newLength), "Cannot override Backend ", previousName, " with ",
                    newName));
            throw null;
        }
        // frameworkBackends is the empty list here, so no element is found and addAll leaves
        // backends empty.
        Iterator iterator = frameworkBackends.iterator();
        if (iterator.hasNext()) {
            throw ProtoMethods.unexpectedElement(iterator);
        }
        ((ArrayList) this.backends).addAll(frameworkBackends);
    }

    public BackendRegistry(Object slots, Object backends) {
        this.slots = slots;
        this.backends = backends;
    }
}
