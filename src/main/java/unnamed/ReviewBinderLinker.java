/*
 * Runs when a review service binder arrives. It wraps the binder as the service interface, stores
 * it on the shared ReviewState, links the state's death recipient, and then runs and clears the
 * tasks queued while waiting.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class ReviewBinderLinker extends ErrorReportingTask {
    public final IBinder binder;
    public final ReviewStateHolder holder;

    public ReviewBinderLinker(ReviewStateHolder reviewStateHolder, IBinder iBinder) {
        this.binder = iBinder;
        this.holder = reviewStateHolder;
    }

    @Override // unnamed.ErrorReportingTask
    public final void execute() {
        com.google.android.play.core.review.internal.zzf service = com.google.android.play.core.review.internal.zze.zzb(this.binder);
        ReviewState g = (ReviewState) this.holder.value;
        g.reviewService = service;
        Logger logger = g.logger;
        logger.log("linkToDeath");
        try {
            // If linking fails, the error is only logged and the queued tasks still run.
            g.reviewService.asBinder().linkToDeath(g.deathRecipient, 0);
        } catch (RemoteException e) {
            Object[] args = new Object[0];
            // Level 6 is Log.ERROR.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", Logger.format(logger.tag, "linkToDeath failed", args), e);
            }
        }
        g.connected = false;
        // Queued tasks run in list order on this thread; the list is cleared only after all have
        // run, so a task that throws leaves the queue in place.
        for (Runnable runnable : (ArrayList<Runnable>) g.pendingTasks) {
            runnable.run();
        }
        g.pendingTasks.clear();
    }
}
