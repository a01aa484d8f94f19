/*
 * Extends AtomicReference with a separate, plain public field named value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder
extends AtomicReference {
    public Object value;
}
