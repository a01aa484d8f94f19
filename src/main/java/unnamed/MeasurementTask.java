/*
 * The base for work run against a measurement client. run skips the task when client.e is true and
 * otherwise calls execute. On any exception it passes the exception and checkAccess to client.d,
 * then calls the onSkipped hook.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Objects;

public abstract class MeasurementTask implements Runnable {

    public final boolean checkAccess;
    public final com.google.android.gms.internal.measurement.c client;
    public final long creationTime;
    public final long startTime;

    public MeasurementTask(com.google.android.gms.internal.measurement.c client, boolean checkAccess) {
        Objects.requireNonNull(client);
        this.client = client;
        // Both wall-clock time and elapsed real time are captured at construction. elapsedRealtime
        // is not affected by changes to the system clock.
        this.creationTime = System.currentTimeMillis();
        this.startTime = SystemClock.elapsedRealtime();
        this.checkAccess = checkAccess;
    }

    public abstract void execute() throws RemoteException;

    public void onSkipped() {
    }

    @Override
    public final void run() {
        if (this.client.e) {
            onSkipped();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.client.d(e, false, this.checkAccess);
            onSkipped();
        }
    }
}
