/*
 * Mutable holder that adds a tri-state value plus enabled and visible flags to BaseTimedState.
 */
package unnamed;

public final class ModifierState extends BaseTimedState {
    public TriState state;
    public boolean enabled;
    public boolean visible;
}
