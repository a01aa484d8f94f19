package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A listener a body editor registers for its content of one type (ComposeBeautifyHost
 * .registerListener): while its panel's value is bound (callback, set from the panel's
 * composition), the invoker gets that value and the editor's content whenever the content is of
 * the registered type.
 */
public final class ListenerEntry {
    public final ComposeBeautifyHost host;
    public final Class eventType;
    public final Function2 invoker;
    public Object callback;

    public ListenerEntry(ComposeBeautifyHost host, Class eventType, Function2 invoker) {
        this.host = host;
        this.eventType = eventType;
        this.invoker = invoker;
    }

    /**
     * Hands value and event to the invoker when both are there and the event is of the type.
     * Mask bit 1 takes the bound value for value, bit 2 the editor's current content for event.
     */
    public static void dispatchDefault(ListenerEntry entry, Object value, Object event, int mask) {
        if ((mask & 1) != 0) {
            value = entry.callback;
        }
        if ((mask & 2) != 0) {
            event = entry.host.getContent();
        }
        if (value != null && entry.eventType.isInstance(event)) {
            entry.invoker.invoke(value, event);
        }
    }
}
