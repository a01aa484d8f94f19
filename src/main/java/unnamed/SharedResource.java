/*
 * Hands out handles that share one holder carrying a reference count, a close token and the
 * resource, while each handle keeps its own closed flag. retain adds a handle by raising the
 * shared count, close lowers it, and the handle whose close brings the count to zero clears the
 * token and releases the resource according to its runtime type. unwrap answers for this class and
 * its interfaces itself and passes other requests to the delegate; toString also forwards to it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.Image;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * A reference-counted handle to a shared resource; the resource is released when the last handle is closed.
 */
public final class SharedResource implements ProcessingOp {
    /**
     * Shared by every handle made through retain, so all of them see the same count, token and
     * resource.
     */
    public final ConfigHolder12 holder;
    /**
     * Per-handle flag, started at false and checked before retain, close and unwrap act.
     */
    public final xi0 closed;
    /**
     * Answers the unwrap requests this handle does not answer itself, and supplies toString.
     */
    public final ProcessingOp delegate;

    public SharedResource(ProcessingOp delegate, ConfigHolder12 holder) {
        this.delegate = delegate;
        this.holder = holder;
        this.closed = MatrixRectMath.newAtomicBoolean(false);
    }

    /**
     * Returns another reference to the same underlying resource.
     * Reports an error when this reference is closed or the resource has already been released.
     */
    public SharedResource retain() {
        SharedResource sharedResource = null;
        if (!closed.b()) {
            bj0 countHolder = (bj0) holder.refCount;
            int currentHolder;
            int retainedCount;

            // Increment the count unless it already dropped to zero, retrying until the update succeeds
            do {
                // Example: a count of 2 becomes 3, while a count of 0 stays 0 so a released
                // resource is not revived. If another thread changes the count between the read
                // and compareAndSet, the loop reads again and retries.
                currentHolder = countHolder.a;
                if (currentHolder == 0) {
                    retainedCount = 0;
                } else {
                    retainedCount = currentHolder + 1;
                }
            } while (!bj0.b.compareAndSet(countHolder, currentHolder, retainedCount));

            // A zero result means the resource was already released, so no handle is made and the
            // error path below runs.
            if (retainedCount == 0) {
                sharedResource = null;
            } else {
                ProcessingOp sharedHolderAccess = (ProcessingOp) holder.resource;
                // If the retain succeeded, create a new SharedResource
                if (sharedHolderAccess != null) {
                    // Shares the delegate and holder but gets a fresh flag, so closing it leaves
                    // this handle untouched.
                    sharedResource = new SharedResource(this.delegate, this.holder);
                }
            }
        }

        if (sharedResource != null) {
            return sharedResource;
        }
        // Reached when this handle failed the flag check, the count was zero, or the holder no
        // longer has a resource.
        ErrorHelper.illegalState("Required value was null.");
        return null;
    }



    @Override
    public void close() {
        try {
            // Only when this check passes does the handle give up its share of the count.
            if (this.closed.a()) {
                ConfigHolder12 holder = this.holder;
                bj0 counterHolder = (bj0) holder.refCount;

                // Atomically decrement the reference count
                int decrementedCount = bj0.b.decrementAndGet(counterHolder);

                // The last reference releases the resource
                if (decrementedCount == 0) {
                    // Atomically clear the stored token
                    ej0 ej0Holder = (ej0) holder.tokenRef;
                    // Swapping in null takes the token out of the holder; getClass then fails if
                    // it was already gone.
                    CloseToken token = (CloseToken) ej0.b.getAndSet(ej0Holder, null);
                    token.getClass();

                    ProcessingOp processingOp = (ProcessingOp) holder.resource;
                    AutoCloseable closeable = processingOp;
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();                               // Call close() if it's AutoCloseable
                    } else if (closeable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) closeable;
                        ExecutorService executorServiceInstance = executorService;
                        // The common pool is shared across the process, so it is left running.
                        if (executorServiceInstance != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorServiceInstance.isTerminated();
                            if (!isTerminated) {
                                executorServiceInstance.shutdown();  // Initiate shutdown

                                boolean isTerminatedAfterWait = false;
                                boolean wasInterrupted = false;
                                // Waits in one-day slices until termination; the first interrupt
                                // escalates to shutdownNow, later ones are absorbed, and the
                                // thread's interrupt flag is set again after the loop.
                                while (!isTerminatedAfterWait) {
                                    try {
                                        // Wait for the executor to terminate for 1 day
                                        isTerminatedAfterWait = executorServiceInstance.awaitTermination(1, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        if (!wasInterrupted) {
                                            // If interrupted, call shutdownNow
                                            executorServiceInstance.shutdownNow();
                                            wasInterrupted = true;
                                        }
                                    }
                                }
                                if (wasInterrupted) {
                                    Thread.currentThread().interrupt();  // Restore interrupted status
                                }
                            }
                        }
                    } else if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();  // Recycle TypedArray if applicable
                    } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();  // Release MediaMetadataRetriever if applicable
                    } else if (closeable instanceof MediaDrm) {
                        ((MediaDrm) closeable).release();  // Release MediaDrm if applicable
                    } else {
                        Assertions2.unsupported();  // Handle unsupported types
                    }
                }
            }
        } catch (Throwable thrown) {
            // Passes any throwable, including a checked exception from close, to the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object unwrap(KClassRef kClassRef) {
        kClassRef.getClass();
        if (closed.b()) {
            return null;
        }
        Object result = null;
        raw raw = dtc.a;
        // A request for this class, ProcessingOp or ResourceHandle2 yields the handle itself
        // rather than the delegate, so the caller gets the counted handle.
        if (kClassRef.equals(raw.classOf(SharedResource.class)) || kClassRef.equals(raw.classOf(ProcessingOp.class)) || kClassRef.equals(raw.classOf(ResourceHandle2.class))) {
            result = this;
        } else if (kClassRef.equals(raw.classOf(Image.class))) {
            // A request for an Image is refused outright instead of being passed to the delegate.
            throw new UnsupportedOperationException("Cannot unwrap " + this + " as android.media.Image. Use setFinalizerinstead and close all outstanding references.");
        } else {
            result = delegate.unwrap(kClassRef);
        }
        return result;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
