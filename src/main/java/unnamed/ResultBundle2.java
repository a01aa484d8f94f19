/*
 * Pairs an item list with an extras map in final fields, storing the given references without
 * copying. EMPTY shares one instance built from empty collections.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ResultBundle2 {
    public final List items;
    public final Map extras;

    static {
        ResultBundle2 empty = new ResultBundle2(Collections.emptyList(), Collections.emptyMap());
        EMPTY = empty;
    }
    public static final ResultBundle2 EMPTY;

    public ResultBundle2(List list, Map map) {
        this.extras = map;
        this.items = list;
    }
}
