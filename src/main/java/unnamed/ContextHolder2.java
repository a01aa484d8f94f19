/*
 * Holds one Android Context in a final field, readable directly or through getContext.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
    public Context getContext() {
        return this.context;
    }
}
