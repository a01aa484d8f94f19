/*
 * A mutable count paired with a fixed index and enabled flag. Only count can change after
 * construction.
 */
package unnamed;

public final class CounterState {

    public final int index;
    public int count;
    public final boolean enabled;

    public CounterState(int index, boolean enabled, int count) {
        this.index = index;
        this.enabled = enabled;
        this.count = count;
    }
}
