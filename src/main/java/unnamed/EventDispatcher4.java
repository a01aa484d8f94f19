/*
 * Relays three control calls to a queue owned by the dispatcher. The primary constructor stores a
 * Function1 along with an optional limit and expiry, and creates a new av2 queue for each
 * instance. close, cancel and reset each post a new DispatchEvent(3, null) to that queue and do
 * nothing else.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher4 implements DispatcherControl {
    public volatile SessionState cachedSession;
    public volatile Long cachedTimestamp;
    public RequestNumber listener;
    public final Function1 config;
    public final Integer limit;
    public final Long expiry;
    public final av2 eventQueue;

    public EventDispatcher4(Function1 function, Integer num, Long l) {
        // getClass() on the function makes a null argument fail here, before any field is
        // assigned.
        function.getClass();
        this.config = function;
        this.limit = num;
        this.expiry = l;
        this.eventQueue = new av2();
    }

    @Override
    public final void close() {
        DispatchEvent event = new DispatchEvent(3, null);
        this.eventQueue.Z(event);
    }

    @Override
    public final void cancel() {
        DispatchEvent event = new DispatchEvent(3, null);
        this.eventQueue.Z(event);
    }

    @Override
    public final void reset() {
        DispatchEvent event = new DispatchEvent(3, null);
        this.eventQueue.Z(event);
    }

    public EventDispatcher4(Map actions) {
        // Wraps the action map in an ActionDispatcher4 and leaves both limit and expiry null.
        this(new ActionDispatcher4(actions, (byte) 29), null, null);
    }

}
