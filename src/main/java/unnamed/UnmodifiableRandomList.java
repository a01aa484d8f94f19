/*
 * Abstract base for random-access lists, passing false to ImmutableListBase2's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class UnmodifiableRandomList extends ImmutableListBase2 implements RandomAccess, RandomAccessMarker {
    protected UnmodifiableRandomList() {
        super(false);
    }
}
