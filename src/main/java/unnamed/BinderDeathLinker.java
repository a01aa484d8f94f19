/*
 * Attaches a connected service binder to the manager held by `holder` and then drains the
 * manager's queued tasks. The binder is wrapped as the remote service interface and registered for
 * death notification. A failed registration is only logged.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class BinderDeathLinker extends BinderTask {
    public final ManagerHolder holder;
    public final IBinder binder;

    public BinderDeathLinker(ManagerHolder managerHolder, IBinder iBinder) {
        this.holder = managerHolder;
        this.binder = iBinder;
    }

    @Override
    public final void execute() {
        // The holder's manager must be a `ManagerImpl`; all later state changes are made on that
        // instance.
        ManagerImpl managerImpl = (ManagerImpl) this.holder.manager;
        managerImpl.remoteService = (com.google.android.play.core.appupdate.internal.zzf) com.google.android.play.core.appupdate.internal.zze.zzb(this.binder);
        managerImpl.logger.debug("linkToDeath");
        try {
            // After this call, the manager's `deathRecipient` is notified if the remote process
            // dies.
            managerImpl.remoteService.asBinder().linkToDeath(managerImpl.deathRecipient, 0);
        } catch (RemoteException e) {
            PlayCoreLogger logger = managerImpl.logger;
            Object[] args = new Object[0];
            // Level 6 is `Log.ERROR`, so the failure is written only when the `PlayCore` tag
            // allows error logging.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "linkToDeath failed", args), e);
            }
        }
        managerImpl.connected = false;
        // Run the tasks queued while the service was connecting.
        for (Runnable runnable : (ArrayList<Runnable>) managerImpl.pendingTasks) {
            runnable.run();
        }
        // The list is cleared only after the loop finishes, so it is never changed while it is
        // being iterated.
        managerImpl.pendingTasks.clear();
    }
}
