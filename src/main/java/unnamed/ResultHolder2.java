/*
 * A mutable holder with no behaviour that groups a list of items, an EventDispatcher3 listener and
 * a value.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder2 {
    public ArrayList items;
    public EventDispatcher3 listener;
    public Object value;
}
