package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractList2 implements RandomAccess {
}
