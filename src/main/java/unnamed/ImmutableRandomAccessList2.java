/*
 * Abstract immutable list base marked RandomAccess that passes false to its superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList2 extends AbstractImmutableList implements RandomAccess {
    protected ImmutableRandomAccessList2() {
        super(false);
    }
}
