/*
 * Runs one of two teardown steps for a service connection, chosen by the byte kind. Kind 0 unlinks
 * the death recipient and clears service and bound without taking the lock. Any other kind, under
 * the manager's lock, releases one pending call and unbinds when none remain.
 */
package unnamed;

public final class ServiceUnbinder extends AsyncTask2 {

    public final byte kind;
    public final Object target;

    public ServiceUnbinder(Object endpoint, byte b) {
        super();
        this.kind = b;
        this.target = endpoint;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager;
        switch (this.kind) {
            case 0:
                ServiceDeathRecipient recipient = (ServiceDeathRecipient) this.target;
                ServiceConnectionManager owner = (ServiceConnectionManager) recipient.owner;
                owner.logger.log("unlinkToDeath");
                owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
                owner.service = null;
                owner.bound = false;
                return;
            default:
                Object obj = this.target;
                synchronized (((ServiceConnectionManager) obj).lock) {
                    ServiceConnectionManager current = (ServiceConnectionManager) obj;
                    // With 2 pending calls the count drops to 1 and the connection stays open.
                    // With 1 it drops to 0, and with 0 it is left alone; both then go on to
                    // unbind.
                    if (current.pendingCalls.get() > 0) {
                        if (current.pendingCalls.decrementAndGet() > 0) {
                            ((ServiceConnectionManager) obj).logger.log("Leaving the connection open for other ongoing calls.");
                            return;
                        }
                    }
                    if (current.service != null) {
                        ((ServiceConnectionManager) obj).logger.log("Unbind from service.");
                        ServiceConnectionManager unbinding = (ServiceConnectionManager) obj;
                        unbinding.context.unbindService(unbinding.connection);
                        manager = (ServiceConnectionManager) obj;
                        manager.bound = false;
                        manager.service = null;
                        manager.connection = null;
                    } else {
                        manager = (ServiceConnectionManager) obj;
                    }
                    // completeUnbind runs whether or not a service was bound, so every path that
                    // does not return early reaches it.
                    manager.completeUnbind();
                    return;
                }
        }
    }

}
