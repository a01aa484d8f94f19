/*
 * Lifecycle states in ascending order; isAtLeast compares by declaration order, so RESUMED is at
 * least STARTED and DESTROYED is below all others.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;
    
    public final boolean isAtLeast(LifecycleState state) {
        state.getClass();
        return compareTo(state) >= 0;
    }
}
