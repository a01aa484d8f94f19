/*
 * Runs once a service binder arrives. It wraps the binder as the split-install service on the
 * owner's connector and registers the connector's death recipient. It then clears the binding flag
 * and runs, then drops, every task queued while binding was in progress.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.splitinstall.internal.zzbn;
import com.google.android.play.core.splitinstall.internal.zzbo;

import java.util.ArrayList;

public final class ConnectedTask extends AsyncTask2 {
    public final ServiceConnectionHandler owner;
    public final IBinder binder;

    public ConnectedTask(ServiceConnectionHandler owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceConnector connector = (ServiceConnector) this.owner.connector;
        connector.service = (zzbo) zzbn.zzb(this.binder);
        PlayLogger logger = connector.logger;
        logger.debug("linkToDeath");
        try {
            // A failed link is only logged: the service stays set and the queued tasks still run.
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.error(e, "linkToDeath failed");
        }
        connector.bindingInProgress = false;
        for (Runnable runnable : (ArrayList<Runnable>) connector.pendingTasks) {
            runnable.run();
        }
        // The queue is cleared only after all tasks have run. If a task throws, the loop stops
        // early, and both the tasks already run and the unrun ones stay queued.
        connector.pendingTasks.clear();
    }
}
