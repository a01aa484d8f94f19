/*
 * Looks up a java.util.logging Logger by class name only on first use, using double-checked
 * locking so concurrent callers share one instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    /**
     * volatile lets a thread that sees a non-null value skip the lock safely, since the reference
     * is fully published.
     */
    public volatile Logger logger;
    public final String name;
    public final Object lock = new Object();

    public LazyLogger(Class cls) {
        this.name = cls.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            // Checking again under the lock stops two racing threads from each doing the lookup.
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            this.logger = Logger.getLogger(this.name);
            return this.logger;
        }
    }
}
