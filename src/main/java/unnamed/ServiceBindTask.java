/*
 * Runs under the binder's lock. It registers the connection as pending, posts a ConnectionRunnable
 * to the connection's task, counts the connect attempt and attaches the callback. All four steps
 * happen atomically with respect to other code that takes the same lock.
 */
package unnamed;

public final class ServiceBindTask extends SafeRunnable {
    public final TaskSource3 serviceConnection;
    public final SafeRunnable callback3;
    public final ServiceBinder serviceBinder;

    public ServiceBindTask(ServiceBinder serviceBinder, TaskSource3 taskSource, TaskSource3 serviceConnection, SafeRunnable callback) {
        super(taskSource);
        this.serviceConnection = serviceConnection;
        this.callback3 = callback;
        this.serviceBinder = serviceBinder;
    }

    @Override
    public final void execute() {
        synchronized (this.serviceBinder.lock) {
            ServiceBinder serviceBinder = this.serviceBinder;
            TaskSource3 serviceConnection = this.serviceConnection;
            serviceBinder.pending.add(serviceConnection);
            serviceConnection.task.post(new ConnectionRunnable(serviceBinder, serviceConnection, (byte) 2));
            // getAndIncrement returns the count from before this call, so the first connect sees 0
            // and does not warn, while the second sees 1 and warns. The callback is attached in
            // both cases.
            if (this.serviceBinder.connectCount.getAndIncrement() > 0) {
                this.serviceBinder.logger.warn("Already connected to the service.");
            }
            ServiceBinder.attachCallback(this.serviceBinder, this.callback3);
        }
    }

}
