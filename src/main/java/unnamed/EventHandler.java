/*
 * Base event handler whose defaults do nothing: zero flags, an empty key set and an empty
 * handleEvent. EMPTY_HANDLER is one shared instance of a subclass.
 */
package unnamed;


import java.util.Collections;
import java.util.Set;

public abstract class EventHandler {
    public static final EmptyEventHandler EMPTY_HANDLER = new EmptyEventHandler();

    public int getFlags() {
        return 0;
    }

    public Set getKeys() {
        return Collections.EMPTY_SET;
    }

    public void handleEvent(TaskQueue taskQueue, LogContextWriter logContextWriter) {
    }
}
