/*
 * Owns the Surfaces of a session and the handles created for them, guarded by one lock. The
 * constructor seeds activeSurfaces with the keys of the given map, all mapped to null.
 * syncSurfaces publishes the IntKey-to-Surface map required by the config groups to the
 * SurfaceConsumer from the provider. attachSurfaces creates handles, releaseSurfaces disposes of
 * them while keeping the session usable, and close disposes of them permanently, after which
 * attachSurfaces throws. Both disposal paths take a snapshot of the handles under the lock and
 * dispose of them outside it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class SurfaceSession implements AutoCloseable {
    public final ConfigSource config;
    public final Provider surfaceProvider;
    public final SurfaceHandleFactory surfaceFactory;
    /**
     * Only the keys of this map are read, in the constructor.
     */
    public final Map surfaceMap;
    /**
     * Guards activeSurfaces, surfaceHolders, closed and released in every method below.
     */
    public final Object lock;
    /**
     * Keys come from surfaceMap and start with null values. syncSurfaces looks Surfaces up here by
     * IntKey.
     */
    public final LinkedHashMap activeSurfaces;
    /**
     * Maps each Surface to the handle created for it by surfaceFactory.
     */
    public final LinkedHashMap surfaceHolders;
    public boolean closed, released;

    public SurfaceSession(ConfigSource config, TypedHolder surfaceProvider, SurfaceHandleFactory surfaceFactory, Map surfaceMap) {
        this.config = config;
        this.surfaceProvider = surfaceProvider;
        this.surfaceFactory = surfaceFactory;
        this.surfaceMap = surfaceMap;
        this.lock = new Object();
        LinkedHashMap map = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) surfaceMap.entrySet()) {
            Object surface = entry.getKey();
            map.put(surface, null);
        }
        this.activeSurfaces = map;
        this.surfaceHolders = new LinkedHashMap();
        this.released = true;
    }


    public final void syncSurfaces() {
        Map map;
        // The map is built under the session lock so it reflects one consistent view of
        // activeSurfaces.
        synchronized (this.lock) {
            map = new LinkedHashMap();
            outer:
            for (SurfaceGroup singleSurface : (List<SurfaceGroup>) this.config.groups) {
                Iterator outputs = singleSurface.outputs.iterator();
                while (outputs.hasNext()) {
                    OutputSpec surfaceSolution = (OutputSpec) outputs.next();
                    LinkedHashMap linkedHashMap = this.activeSurfaces;
                    // Wraps the output id in a new IntKey for the lookup, so IntKey equality
                    // decides the match.
                    Surface surface = (Surface) linkedHashMap.get(new IntKey(surfaceSolution.id));
                    if (surface == null) {
                        // A missing surface without a shared config means nothing is reported
                        if (singleSurface.sharedConfig == null) {
                            // Example: a group with outputs 1 and 2, where only 1 has a Surface,
                            // yields {1 to that surface} if the group has a shared config. Without
                            // one, the whole result is replaced and scanning stops for all
                            // remaining groups.
                            map = Alignment2.INSTANCE;
                            break outer;
                        }
                    } else {
                        map.put(new IntKey(surfaceSolution.id), surface);
                    }
                }
            }
        }
        // The consumer is only fetched from the provider when there is something to publish.
        if (!map.isEmpty()) {
            SurfaceConsumer consumer = (SurfaceConsumer) this.surfaceProvider.get();
            SurfaceListener listener;
            // Checking closed, storing the map and reading the listener happen together under the
            // consumer's own lock. If the consumer is already closed, the method returns without
            // notifying.
            synchronized (consumer.lock) {
                if (!consumer.isClosed()) {
                    consumer.surfaces = map;
                    listener = consumer.listener;
                } else {
                    return;
                }
            }
            if (listener != null) {
                // Called after both locks are released, with the same map that was stored on the
                // consumer.
                listener.onSurfacesChanged(map);
            }
        }
    }

    /**
     * Creates one handle per active surface and throws once closed. A surface key already present
     * keeps its existing handle.
     */
    public final void attachSurfaces() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            for (Surface surface : (Collection<Surface>) this.activeSurfaces.values()) {
                if (this.surfaceHolders.containsKey(surface)) {
                    continue;
                }
                // Handles are keyed by the Surface object, so two ids that map to the same Surface
                // share one handle.
                SurfaceHandle handle = this.surfaceFactory.create(surface);
                this.surfaceHolders.put(surface, handle);
            }
            this.released = true;
        }
    }

    @Override
    public final void close() {
        try {
            Iterable iterable;
            Iterator iterator;
            Object closeable;
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                // Setting closed first makes repeated close calls return at once and makes later
                // attachSurfaces calls throw.
                this.closed = true;
                this.activeSurfaces.clear();
                // The handles are copied and the map is cleared under the lock, so handle disposal
                // code never runs while the lock is held.
                iterable = CollectionsKt.toList(this.surfaceHolders.values());
                this.surfaceHolders.clear();
            }
            iterator = iterable.iterator();
            while (iterator.hasNext()) {
                closeable = iterator.next();
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The common pool is never shut down; any other executor is shut down and
                    // awaited.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waits in one-day steps until termination. The first
                                    // interrupt escalates to shutdownNow, and the interrupt status
                                    // is restored after the loop ends.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else {
                    Assertions2.unreachable();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any checked exception thrown by a handle's close escapes unchanged, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike close, this leaves closed and activeSurfaces as they are, so attachSurfaces can
     * create fresh handles afterwards.
     */
    public final void releaseSurfaces() {
        try {
            Iterable iterable;
            Iterator iterator;
            Object closeable;
            synchronized (this.lock) {
                // Cleared here and set again by attachSurfaces and the constructor.
                this.released = false;
                iterable = CollectionsKt.toList(this.surfaceHolders.values());
                this.surfaceHolders.clear();
            }
            iterator = iterable.iterator();
            while (iterator.hasNext()) {
                closeable = iterator.next();
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else {
                    Assertions2.unreachable();
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The declared return
        // type only lets callers write throw sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
