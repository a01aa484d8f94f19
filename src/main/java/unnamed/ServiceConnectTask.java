/*
 * Connects a pending task to a bound service: under the service lock it records the listener as
 * pending, attaches a completion callback, raises the bind count and starts binding with the
 * app-update callback.
 */
package unnamed;

public final class ServiceConnectTask extends BinderTask {
    public final ServiceConnectionManager service;
    public final TaskCompletion listener;
    public final com.google.android.play.core.appupdate.b appUpdateCallback;

    public ServiceConnectTask(
            ServiceConnectionManager service,
            TaskCompletion task,
            TaskCompletion listener,
            com.google.android.play.core.appupdate.b appUpdateCallback) {
        super(task);
        this.service = service;
        this.listener = listener;
        this.appUpdateCallback = appUpdateCallback;
    }

    @Override
    public final void connect() {
        // Holding the lock keeps the pending-list update, the count increase and the bind call
        // together with respect to other code that takes the same lock.
        synchronized (this.service.lock) {
            ServiceConnectionManager service = this.service;
            TaskCompletion listener = this.listener;
            // Keep the task pending until it completes, then bind the service
            service.pendingTasks.add(listener);
            listener
                    .task
                    .addCompleteListener(
                            new MultiCallback(service, listener, (byte) 23));
            // getAndIncrement returns the previous count, so the message is logged on every call
            // after the first, and bind runs in both cases.
            if (this.service.bindCount.getAndIncrement() > 0) {
                this.service.logger.info("Already connected to the service.");
            }
            ServiceConnectionManager.bind(this.service, appUpdateCallback);
        }
    }
}
