/*
 * Callback that receives a LinkedHashSet, whose iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface LinkedSetConsumer {
    void accept(LinkedHashSet p0);
}
