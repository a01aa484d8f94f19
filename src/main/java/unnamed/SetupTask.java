/*
 * Runs setup for a host while holding the host's lock and wraps the outcome in a future whose
 * completer gets the callback on the host's executor. The resulting task is posted to the host's
 * handler and kept as the host's pending work.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SetupTask implements Callable {
    public final SetupHost owner;

    public SetupTask(SetupHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object call() {
        SetupHost host = this.owner;
        SetupCallback callback = new SetupCallback(host, (byte) 13);
        synchronized (host) {
            TaskHandler handler = host.handler;
            Context context = host.context;
            SetupConfig config = host.config;
            ManagedFuture future = new ManagedFuture();
            // The future's delegate, completer and tag must be set before setup receives it.
            future.delegate = new SetupDelegate();
            WeakListenableFuture completer = new WeakListenableFuture(future);
            future.completer = completer;
            future.tag = Interpolator22.class;
            try {
                // A setup exception fails the completer instead of escaping, so the callback is
                // still registered and posted; the tag is cleared only on success.
                SetupHost.setup(context, config, future);
                future.tag = "";
            } catch (Exception e) {
                completer.setException(((Throwable) e));
            }

            ScheduledTask task = FutureSupport.addCallback(completer, callback, host.executor);
            handler.post(52, task);
            // The same task that was posted is stored in host.pending.
            host.pending = task;
            return "";
        }
    }
}
