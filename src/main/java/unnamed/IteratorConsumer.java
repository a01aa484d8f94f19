/*
 * Holds only a type byte set once at construction.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorConsumer {
    public final byte type;

    public IteratorConsumer(byte type) {
        this.type = type;
    }

    private final void drain(MetadataKey2 emitter, Iterator iterator, Options3 disposable) {
    }
}
