/*
 * Registers one pending connection with a ServiceConnector and then runs a follow-up task, doing
 * both while holding the connector's lock so that the pending sources, the connection count and
 * the dispatch change together.
 */
package unnamed;

public final class ServiceBindingTask extends AsyncTask2 {
    public final ServiceConnector owner;
    public final TaskSource3 connection;
    public final AsyncTask2 callback2;

    public ServiceBindingTask(ServiceConnector owner, TaskSource3 source, TaskSource3 connection, AsyncTask2 callback) {
        super(source);
        this.owner = owner;
        this.connection = connection;
        this.callback2 = callback;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            ServiceConnector owner = this.owner;
            TaskSource3 connection = this.connection;
            owner.pendingSources.add(connection);
            connection.task.addOnCompleteListener(new UsageLogger2(owner, connection));
            // getAndIncrement returns the count from before this call, so the debug line appears
            // from the second execution on; the callback runs either way.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.debug("Already connected to the service.");
            }
            ServiceConnector.executeTask(this.owner, this.callback2);
        }
    }
}
