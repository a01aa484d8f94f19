/*
 * An abstract RandomAccess list base that passes false to the ListChecker constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends ListChecker implements RandomAccess, ListMarker {
    protected ImmutableRandomList() {
        super(false);
    }
}
