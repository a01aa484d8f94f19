/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * caller's message.
 */
package unnamed;

public abstract class Checks2 {
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
