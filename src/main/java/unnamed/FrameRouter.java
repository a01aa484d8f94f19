/*
 * Routes capture callbacks for each frame to a shared region cache, to per-stream caches and to a
 * listener sink. The constructor sets up buckets, a map from stream key to maps of per-output
 * RegionCache, and the set of output targets for those keys. onCompleted records the frame in the
 * shared cache and in each matching per-output cache. onBufferLost and onFailed flush stream
 * caches up to a timestamp, and onProgress forwards metadata to the shared cache. close releases
 * the sink, the shared cache and every per-output cache.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrameRouter implements AutoCloseable, FrameListener {
    public final ConfigSource source;
    public final ListenerRegistry sink;
    public final RegionCache cache;
    public final LinkedHashMap buckets;
    public final Set outputs;

    public FrameRouter(ConfigSource source, ListenerRegistry sink) {
        this.source = source;
        this.sink = sink;
        CacheMode cacheMode = CacheMode.DEFAULT;
        this.cache = new RegionCache(cacheMode);
        SearchRequest entries = source.entries;
        LinkedHashMap bucketMap = new LinkedHashMap(Assets.mapCapacity(entries.count));
        Iterator entryIterator = entries.entrySet().iterator();
        if (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            IntKey entryKey = (IntKey) entry.getKey();
            int streamId = entryKey.value;
            CloseableResource resource = (CloseableResource) entry.getValue();
            if (source.getOutput(streamId) == null) {
                LogUtils.throwIllegalState("Required value was null.");
                throw null;
            }
            source.getStream(streamId).getClass();
            throw null;
        }
        this.buckets = bucketMap;
        // Every bucket key must resolve to an output target, or an illegal-state error is raised.
        // The resulting set is what each FrameHandle in onCompleted is built over.
        Iterable keys = bucketMap.keySet();
        ArrayList targets = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            IntKey key = (IntKey) keyIterator.next();
            int keyValue = key.value;
            OutputTarget target = this.source.getOutput(keyValue);
            if (target == null) {
                LogUtils.throwIllegalState("Required value was null.");
                throw null;
            }
            targets.add(target);
        }
        this.outputs = CollectionsKt.toSet(targets);
    }

    /**
     * Unknown stream keys are ignored. For a known stream, an alias found in its bucket flushes
     * every cache of that stream up to time, not only the alias's cache. A missing stream or an
     * unknown alias raises an illegal-state error.
     */
    @Override
    public final void onBufferLost(FrameInfo fi, long time, int key, int alias) {
        IntKey intKey = new IntKey(key);
        Map map = (Map) this.buckets.get(intKey);
        if (map != null) {
            Object stream = this.source.getStream(key);
            if (stream == null) {
                LogUtils.throwIllegalState("Required value was null.");
                return;
            }
            OutputIndex outputIndex = new OutputIndex(alias);
            if (map.containsKey(outputIndex)) {
                Iterator iterator = map.values().iterator();
                while (iterator.hasNext()) {
                    RegionCache regionCache = (RegionCache) iterator.next();
                    regionCache.flushUntil(time);
                }
                return;
            }
            LogUtils.throwIllegalState("Check failed.");
            return;
        }
    }

    /**
     * Closes the sink first, then the shared cache, then each per-output cache; the bucket maps
     * themselves stay in place.
     */
    @Override
    public final void close() {
        this.sink.close();
        this.cache.close();
        Iterator bucketIterator = this.buckets.values().iterator();
        while (bucketIterator.hasNext()) {
            Map map = (Map) bucketIterator.next();
            Iterator cacheIterator = map.values().iterator();
            while (cacheIterator.hasNext()) {
                RegionCache regionCache = (RegionCache) cacheIterator.next();
                regionCache.close();
            }
        }
    }

    /**
     * Wraps the frame in a FrameHandle over the output set and records its callbacks in the shared
     * cache. Each transition result is then recorded in the cache for its stream and output.
     */
    @Override
    public final void onCompleted(FrameInfo fi, long time, long timeshift) {
        fi.getClass();
        FrameHandle frameHandle = new FrameHandle(fi, time, timeshift, this.outputs);
        this.cache.record(time, timeshift, time, frameHandle.callbacks);
        Curve2 curve2 = frameHandle.transitions;
        int count = curve2.count();
        int i = 0;
        // i advances only after a result is recorded. A missing bucket or cache raises an
        // illegal-state error, which skips the remaining results and the completion step.
        while (i < count) {
            FrameResult result = (FrameResult) curve2.get(i);
            IntKey intKey = new IntKey(result.streamKey);
            Map map = (Map) this.buckets.get(intKey);
            if (map != null) {
                OutputIndex outputIndex = new OutputIndex(result.outputKey);
                RegionCache regionCache = (RegionCache) map.get(outputIndex);
                if (regionCache != null) {
                    regionCache.record(time, timeshift, timeshift, result);
                    // When a result's stream is absent from this frame's stream map, its cache is
                    // also flushed up to the handle's start time.
                    if (!fi.getStreamMap().keySet().contains(new IntKey(result.streamKey))) {
                        regionCache.flushUntil(frameHandle.timeStart);
                    }
                    i++;
                } else {
                    LogUtils.throwIllegalState("Required value was null.");
                    return;
                }
            } else {
                LogUtils.throwIllegalState("Required value was null.");
                return;
            }
        }
        FrameCompletion completion = new FrameCompletion(frameHandle);
        // Only non-repeating requests are completed on the sink, and this happens before the
        // completion runnable runs.
        if (!fi.isRepeating()) {
            this.sink.complete(fi.getRequest());
        }
        completion.run();
    }

    /**
     * Sends an error event to the shared cache. Unless the failure is partial, it flushes every
     * per-output cache of each stream in the frame up to time, skipping streams that have no
     * bucket.
     */
    @Override
    public final void onFailed(FrameInfo fi, long time, CaptureFailure failure) {
        ErrorEvent errorEvent = new ErrorEvent(10);
        this.cache.dispatch(time, errorEvent);
        if (!failure.isPartial()) {
            Iterator keyIterator = fi.getStreamMap().keySet().iterator();
            while (keyIterator.hasNext()) {
                IntKey intKey = (IntKey) keyIterator.next();
                int streamId = intKey.value;
                Map map = (Map) this.buckets.get(intKey);
                if (map != null) {
                    Iterator cacheIterator = map.values().iterator();
                    while (cacheIterator.hasNext()) {
                        RegionCache regionCache = (RegionCache) cacheIterator.next();
                        regionCache.flushUntil(time);
                    }
                }
            }
        }
    }

    @Override
    public final void onProgress(FrameInfo fi, long time, FrameMetadata metadata) {
        this.cache.dispatch(time, metadata);
    }

    /**
     * An aborted sequence completes its request on the sink directly, without touching any cache.
     */
    @Override
    public final void onSequenceAborted(StreamRequest request) {
        request.getClass();
        this.sink.complete(request);
    }
}
