/*
 * Three lifecycle hooks that default to doing nothing, so implementers override only what they
 * need, plus a shared DefaultLifecycleCallbacks constant, NO_OP.
 */
package unnamed;

public interface LifecycleCallbacks {
    public static final DefaultLifecycleCallbacks NO_OP = new DefaultLifecycleCallbacks();

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
