/*
 * Holds two process-wide AtomicBoolean flags, both false at start, that any code can read or set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {
    public static final AtomicBoolean firstFlag = new AtomicBoolean(false);
    public static final AtomicBoolean secondFlag = new AtomicBoolean(false);
}
