/*
 * Static initialization creates a class-named Logger and discards it; ZERO is 0.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
