/*
 * Abstract base whose getContext throws UnsupportedOperationException unless a subclass overrides
 * it.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ContextProvider2 {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }

    public Context getContext() {
        throw new UnsupportedOperationException();
    }
}
