/*
 * One process-wide AtomicReference, starting at BitmapUtils2.DEFAULT, that callers read and
 * replace atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalStateHolder {
    public static final AtomicReference state = new AtomicReference(BitmapUtils2.DEFAULT);
}
