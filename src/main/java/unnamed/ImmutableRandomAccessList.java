/*
 * Abstract list base that adds the RandomAccess markers and always passes false to the
 * ImmutableListBase2 constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends ImmutableListBase2 implements RandomAccess, RandomAccessMarker {

    protected ImmutableRandomAccessList() {
        super(false);
    }

}
