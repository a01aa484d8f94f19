/*
 * Pairs an AtomicReference starting at null with a Flow3 instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2 {
    public final AtomicReference reference = new AtomicReference<>(null);
    public final Flow3 lock = new Flow3();
}
