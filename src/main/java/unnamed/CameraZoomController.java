/*
 * Does one of three unrelated jobs, picked by the constructor: with an Invoker1 it caches one
 * serializer per Java class, with a Function2 it caches serializers per class and type-argument
 * list, and with a SourcePair and a Range it reads and sets camera zoom. Both fields change
 * meaning with the constructor: cache is a ClassCache or the zoom Range, and source is the factory
 * or the SourcePair. Each method casts the fields to the type it needs, so calling a method that
 * belongs to another role throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CameraZoomController implements CachedLookup, ValueProvider13, ResultFactory {
    /**
     * A ClassCache in the two serializer roles, the zoom ratio Range in the camera role.
     */
    public final Object cache;
    public final Object source;

    public CameraZoomController(Invoker1 serializerFactory) {
        this.source = serializerFactory;
        this.cache = new ClassCache();
    }

    @Override
    public float getMaxZoom() {
        Comparable upper = ((Range) this.cache).getUpper();
        return ((Number) upper).floatValue();
    }

    @Override
    public TypeSerializer provide(KClassRef type) {
        SoftCacheEntry entry = (SoftCacheEntry) ((ClassCache) this.cache).get(KotlinTypeUtils.getJavaClass(type));
        Object holder = entry.reference.get();
        // Double-checked: the read without a lock serves the common case, and the second read
        // under the entry's lock stops two threads from both building a serializer. The garbage
        // collector may clear the SoftReference, and the next call then runs the factory again.
        if (holder == null) {
            synchronized (entry) {
                holder = entry.reference.get();
                if (holder == null) {
                    holder = new SerializerHolder((TypeSerializer) ((Invoker1) this.source).invoke(type));
                    entry.reference = new SoftReference<>(holder);
                }
            }
        }
        return ((SerializerHolder) holder).serializer;
    }

    @Override
    public PendingResult buildRequestKeys(RequestControl requestBuilder) {
        // Lists CONTROL_ZOOM_RATIO, plus CONTROL_SETTINGS_OVERRIDE from API level 34, where that
        // key was added, and passes the list to requestBuilder.submitKeys.
        ArrayList newArrayListOf = CollectionUtils.newArrayListOf(new CaptureRequest.Key[]{CaptureRequest.CONTROL_ZOOM_RATIO});
        if (Build.VERSION.SDK_INT >= 34) {
            newArrayListOf.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE);
        }
        return requestBuilder.submitKeys(newArrayListOf);
    }

    @Override
    public Object resolve(KClassRef type, ArrayList list) {
        SoftCacheEntry entry = (SoftCacheEntry) ((ClassCache) this.cache).get(KotlinTypeUtils.getJavaClass(type));
        Object holder = entry.reference.get();
        if (holder == null) {
            // The same double-checked soft-cache step as in provide, but the per-class holder is a
            // ParametrizedCacheEntry that maps argument lists to results.
            synchronized (entry) {
                holder = entry.reference.get();
                if (holder == null) {
                    holder = new ParametrizedCacheEntry();
                    entry.reference = new SoftReference<>(holder);
                }
            }
        }
        ParametrizedCacheEntry cacheEntry = (ParametrizedCacheEntry) holder;
        // Each type argument is wrapped in a TypeKey so that the list can serve as the map key;
        // lists whose TypeKeys are equal find the same entry.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (KTypeRef typeRef : (ArrayList<KTypeRef>) list) {
            arrayList.add(new TypeKey(typeRef));
        }
        ConcurrentHashMap concurrentHashMap = cacheEntry.serializers;
        Object result2 = concurrentHashMap.get(arrayList);
        if (result2 == null) {
            Object outcome;
            // A factory failure is cached as a FailureResult, so later calls with the same
            // arguments get it back without running the factory again.
            try {
                outcome = (TypeSerializer) ((Function2) this.source).invoke(type, list);
            } catch (Throwable th2) {
                outcome = new FailureResult(th2);
            }
            Result2 created = new Result2(outcome);
            // When two threads race, both may compute a result; putIfAbsent makes them agree on
            // the first one stored and throws away the other.
            result2 = concurrentHashMap.putIfAbsent(arrayList, created);
            if (result2 == null) {
                result2 = created;
            }
        }
        // The returned Object is either the serializer or a FailureResult, and the caller must
        // tell them apart.
        return ((Result2) result2).value;
    }

    @Override
    public float getMinZoom() {
        Comparable lower = ((Range) this.cache).getLower();
        return ((Number) lower).floatValue();
    }

    @Override
    public Rect getActiveArraySize() {
        // Reads the sensor's active pixel array rectangle from the camera characteristics held by
        // the SourcePair's context.
        CameraInfoSource context = ((SourcePair) this.source).context;
        Object characteristic = ((CameraCharacteristicsCache) context).getCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        return (Rect) characteristic;
    }

    @Override
    public PendingResult setZoomRatio(float zoomRatio, RequestControl requestBuilder) {
        String message;
        float minZoom = getMinZoom();
        // Both bounds are inclusive: with a Range of 1.0 to 10.0, a ratio of 10.0 passes and 0.5
        // goes to the failure path.
        if (zoomRatio <= getMaxZoom() && minZoom <= zoomRatio) {
            LinkedHashMap linkedHashMapG = Assets.linkedMapOf(new ObjectPair2[]{new ObjectPair2(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(zoomRatio))});
            int sdkInt = Build.VERSION.SDK_INT;
            // applySettingsOverride may change the map before it is sent only on API level 34 or
            // higher, and only when ZoomOverrides reports support for this camera.
            if (sdkInt >= 34) {
                CameraInfoSource context = ((SourcePair) this.source).context;
                if (sdkInt >= 34 && ZoomOverrides.supportsSettingsOverride(context)) {
                    ZoomOverrides.applySettingsOverride(linkedHashMapG);
                }
            }
            return requestBuilder.updateParameters(linkedHashMapG, UpdateMode.DEFAULT);
        }
        // A ratio outside the range sends nothing; the failure is reported and null is returned,
        // so callers must handle null.
        message = "Failed requirement.";
        LogUtils.reportFailure(message);
        return null;
    }

    public CameraZoomController(Function2 serializerFactory) {
        this.source = serializerFactory;
        this.cache = new ClassCache();
    }

    /**
     * Camera role: getMinZoom and getMaxZoom read the zoom Range, and getActiveArraySize reads
     * from the SourcePair's context.
     */
    public CameraZoomController(SourcePair sourcePair, Range zoomRange) {
        this.source = sourcePair;
        this.cache = zoomRange;
    }
}
