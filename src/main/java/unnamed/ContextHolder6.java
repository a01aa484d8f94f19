/*
 * Base class that holds a Context set at construction and returns it from getContext.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHolder6 {

    public final Context context;

    public ContextHolder6(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
