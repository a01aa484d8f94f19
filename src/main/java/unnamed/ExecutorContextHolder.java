/*
 * Pairs an Android context with an executor for later use.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorContextHolder {
    public final Context context;
    public final Executor executor;

    public ExecutorContextHolder(Context context, Executor executor) {
        this.context = context;

        // getClass() throws NullPointerException for a null executor; the context is not checked.
        executor.getClass();

        this.executor = executor;
    }

    public Context getContext() {
        return this.context;
    }
}
