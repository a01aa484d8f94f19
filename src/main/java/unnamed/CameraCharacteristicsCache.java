/*
 * Wraps one camera's CameraCharacteristics and answers key lookups through a memo map,
 * synchronizing on that map. Keys in the direct set always go straight to the framework and skip
 * the memo map. A lookup that throws AssertionError is logged and yields null. Null results are
 * never stored, so they are fetched again on the next call. Eight publication-mode lazy loaders
 * are built over this object, and three of them are kept in fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import android.hardware.camera2.CameraCharacteristics;
import android.util.ArrayMap;

import java.util.Set;

public final class CameraCharacteristicsCache implements Unwrappable {
    public final String cameraId;
    public final CameraCharacteristics characteristics;
    public final CameraMetadataProvider provider;
    public final Set directKeys;
    public final ArrayMap cache;
    public final ArrayMap secondaryCache;
    public final LazyValue primaryLazy;
    public final LazyValue secondaryLazy;
    public final LazyValue tertiaryLazy;

    public CameraCharacteristicsCache(String cameraId, CameraCharacteristics characteristics, CameraMetadataProvider provider, Set directKeys) {
        // getClass on each argument fails fast with NullPointerException when cameraId or
        // directKeys is null; characteristics and provider are not checked.
        cameraId.getClass();
        directKeys.getClass();
        this.cameraId = cameraId;
        this.characteristics = characteristics;
        this.provider = provider;
        this.directKeys = directKeys;
        this.cache = new ArrayMap();
        this.secondaryCache = new ArrayMap();
        CharacteristicLoader loader = new CharacteristicLoader(this, (byte) 0);
        // With PUBLICATION mode several threads may each run a loader on first access, but only
        // one computed value is published to all readers.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.primaryLazy = DefaultRegistry.lazy(mode, loader);
        DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 1));
        DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 2));
        DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 3));
        this.secondaryLazy = DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 4));
        DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 5));
        DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 6));
        this.tertiaryLazy = DefaultRegistry.lazy(mode, new CharacteristicLoader(this, (byte) 7));
    }

    @Override
    public final Object unwrapAs(ClickHandler type) {
        type.getClass();
        // Only a request for the CameraCharacteristics class itself unwraps; any other type gives
        // null.
        if (type.equals(Reflection.a.b(CameraCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }

    public final Object get(CameraCharacteristics.Key key) {
        // Keys in this set are always read from the framework and never cached
        if (this.directKeys.contains(key)) {
            CameraCharacteristics cameraCharacteristics = this.characteristics;
            try {
                return cameraCharacteristics.get(key);
            } catch (AssertionError e) {
                ErrorLogger.log("Failed to get characteristic for ", key, ": Framework throw an AssertionError");
                return null;
            }
        }
        Object cached;
        // The lock covers only the map read and, later, the put, never the framework call. Two
        // threads missing the same key may therefore both query it and both store their result.
        synchronized (this.cache) {
            cached = this.cache.get(key);
        }
        if (cached == null) {
            CameraCharacteristics cameraCharacteristics = this.characteristics;
            Object value;
            try {
                value = cameraCharacteristics.get(key);
            } catch (AssertionError e) {
                ErrorLogger.log("Failed to get characteristic for ", key, ": Framework throw an AssertionError");
                return null;
            }
            // A null answer is returned without caching, so keys that come back null are queried
            // again on every call.
            if (value != null) {
                synchronized (this.cache) {
                    this.cache.put(key, value);
                }
                return value;
            }
            return value;
        }
        return cached;
    }
}
