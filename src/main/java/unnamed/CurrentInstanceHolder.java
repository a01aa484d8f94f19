/*
 * Holds one process-wide mutable reference in an AtomicReference that starts as null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentInstanceHolder {
    public static final AtomicReference instance = new AtomicReference(null);
}
