/*
 * Base for app components that can be closed and that reach the Application through a shared
 * dependency holder.
 */
package unnamed;

import android.app.Application;

import java.io.Closeable;

public abstract class AppComponent implements ComponentLifecycle, Closeable {
    public final IntStateHolder2 dependencies;

    public AppComponent(IntStateHolder2 dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Reads the application from the dependency holder on each call rather than caching it.
     */
    public Application getContext() {
        return dependencies.application;
    }
}
