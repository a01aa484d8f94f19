/*
 * Startup step contract: a suspendable run given a main-process flag, plus a timeout in
 * milliseconds.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Application;

public interface AppStartupTask {
    Object runStartup(Application context, boolean mainProcess, Continuation sync);

    long getTimeoutMillis(Application context);
}
