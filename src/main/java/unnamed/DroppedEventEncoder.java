/*
 * Writes an n19 event into an ska context as two fields: event.a under the eventsDroppedCount
 * descriptor through g, and event.b under the reason descriptor through a. Each descriptor carries
 * an oi0 property in a map keyed by jcc.class.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements rka {
    public static final ir5 EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final ir5 REASON_DESCRIPTOR;

    static {
        // The count descriptor gets oi0(1) and the reason descriptor oi0(3); each map goes through
        // cb0.q before it is stored in its ir5.
        oi0 countProperty = new oi0(1);
        HashMap countProperties = new HashMap();
        countProperties.put(jcc.class, countProperty);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new ir5("eventsDroppedCount", cb0.q(countProperties));
        oi0 reasonProperty = new oi0(3);
        HashMap reasonProperties = new HashMap();
        reasonProperties.put(jcc.class, reasonProperty);
        REASON_DESCRIPTOR = new ir5("reason", cb0.q(reasonProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        n19 event = (n19) obj;
        ska context = (ska) obj2;
        context.g(EVENTS_DROPPED_COUNT_DESCRIPTOR, event.a);
        context.a(REASON_DESCRIPTOR, event.b);
    }
}
