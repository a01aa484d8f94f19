/*
 * Immutable StateValue that carries one boolean flag, set at construction.
 */
package unnamed;

public final class BooleanState extends StateValue {
    public final boolean enabled;

    public BooleanState(boolean flag) {
        this.enabled = flag;
    }
}
