/*
 * Holds a logging Level, a set of handlers and a TaskQueue, stored by the constructor exactly as
 * given.
 */
package unnamed;


import java.util.Set;
import java.util.logging.Level;

public final class LoggingConfig {
    public final Level level;
    public final Set handlers;
    public final TaskQueue formatter;

    public LoggingConfig(Level level, Set set, TaskQueue executor) {
        this.level = level;
        this.handlers = set;
        this.formatter = executor;
    }
}
