/*
 * Pairs a ViewStateInfo with a HashMap of values, both set once by the constructor and stored as
 * given.
 */
package unnamed;

import java.util.HashMap;

public final class ViewStateHolder2 {
    public final HashMap values;
    public final ViewStateInfo state;

    public ViewStateHolder2(final ViewStateInfo state, final HashMap values) {
        this.state = state;
        this.values = values;
    }
}
