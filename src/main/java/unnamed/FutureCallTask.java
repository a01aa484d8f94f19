/*
 * Callable that starts a shared load at most once and then blocks for its result. Under the load
 * state's lock, the first caller records the request, begins the session, attaches a background
 * task to the listener's future on the main executor and starts tracking. Later callers only pick
 * up the same listener. Every caller then waits on that one future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import androidx.paging.LoadState;

public final class FutureCallTask implements Callable {

    public final MultiRoleHolder holder;

    public final zzcch request;

    public FutureCallTask(MultiRoleHolder multiRoleHolder, zzcch zzcchVar) {
        this.holder = multiRoleHolder;
        this.request = zzcchVar;
    }

    @Override
    public final Object call() throws Exception {
        MultiRoleHolder multiRoleHolder = this.holder;
        zzcch zzcchVar = this.request;
        LoadState loadState = (LoadState) multiRoleHolder.value;
        Object lock = loadState.lock;
        ResponseListener responseListener;
        synchronized (lock) {
            if (loadState.started) {
                responseListener = loadState.responseListener;
            } else {
                // First caller starts the load; later callers wait on the same result.
                loadState.started = true;
                loadState.request = zzcchVar;
                loadState.session.begin();
                responseListener = loadState.responseListener;
                BackgroundTask backgroundTask = new BackgroundTask(loadState, (byte) 3);
                WrappedExecutorService wrappedExecutorService = MainExecutor.EXECUTOR;
                responseListener.future.addListener(backgroundTask, wrappedExecutorService);
                LoadTracker.track(loadState.tracker, responseListener, loadState.trackingOptions);
            }
        }
        ConfigKey configKey = ConfigKeys.LOAD_TIMEOUT_SECONDS;
        // The timeout in seconds comes from the client flag store. get throws TimeoutException if
        // the result is not ready in time, and ExecutionException if the load failed.
        long timeout = ((Integer) ClientFlags.INSTANCE.store.get(configKey)).intValue();
        return (StreamWithMetadata) responseListener.future.get(timeout, TimeUnit.SECONDS);
    }
}
