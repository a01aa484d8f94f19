/*
 * Keeps a Provider5 sink and an empty HashMap of entries; the Context argument is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextRegistry {
    public final Provider5 sink;

    public final HashMap entries = new HashMap<>();

    public ContextRegistry(Context context, Provider5 sink) {
        this.sink = sink;
    }
}
