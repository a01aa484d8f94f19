/*
 * Base for a registry with an enabled flag, a list of child callbacks and a list of resources to
 * release. setEnabled sets each child's effective flag to its own flag AND the registry's flag.
 * closeAll releases each resource in a way chosen by its type, then empties the resource list and
 * detaches and drops all children. Subclasses supply dispatch and may override the three no-op
 * event hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CloseableRegistry {
    /**
     * Copy-on-write, so closeAll iterates a snapshot and entries added during that loop are not
     * visited by it.
     */
    public final CopyOnWriteArrayList closeables;
    public final ArrayList children = new ArrayList();
    public boolean enabled;

    public void onLastEvent(DispatchEvent event) {
    }

    public void onFirstEvent(DispatchEvent event) {
    }

    public void onAttach() {
    }

    public CloseableRegistry(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList();
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            RegisteredCallback next = (RegisteredCallback) it.next();
            next.setEffectiveEnabled(next.selfEnabled && z);
        }
    }

    public final void closeAll() {
        try {
            Iterator it = this.closeables.iterator();
            while (it.hasNext()) {
                Object autoCloseable = it.next();
                if (autoCloseable instanceof AutoCloseable) {
                    ((AutoCloseable) autoCloseable).close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    // The shared common pool is skipped and left running.
                    if (executorService == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day steps until the executor reports termination.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // are absorbed and the wait continues.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status that the catch above swallowed.
                            Thread.currentThread().interrupt();
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    // For any other type the method returns after this call, leaving later
                    // resources unclosed and both lists uncleared.
                    Assertions2.unsupported();
                    return;
                }
            }
            this.closeables.clear();
            for (RegisteredCallback callback : (ArrayList<RegisteredCallback>) this.children) {
                callback.detach();
            }
            this.children.clear();
        } catch (Throwable th) {
            // Any throwable, including checked ones from close(), propagates unchanged.
            throw rethrowUnchecked(th);
        }
    }

    public abstract void dispatch();

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
