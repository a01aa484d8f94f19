/*
 * Handles a process-wide background state change by walking each registered AppInstance under the
 * shared AppInstance.lock. For each instance whose isInBackground flag is set, it tells the
 * backend of each listener entry's app that the process returned to the foreground.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.lock) {
            // Iterating a copy of the values keeps the loop unaffected if the map changes while
            // listeners run.
            for (AppInstance firebaseApp : new ArrayList<AppInstance>(AppInstance.instances.values())) {
                if (firebaseApp.isInBackground.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) firebaseApp.listeners) {
                        AppInstance app = entry.app;
                        // Only a change to foreground (z false) reaches the backends; a change to
                        // background only logs.
                        if (!z) {
                            ((Backend) app.backendRef.get()).notifyForeground();
                        }
                    }
                }
            }
        }
    }
}
