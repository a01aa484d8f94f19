/*
 * Helpers that never check anything and always throw. checkArgument throws
 * IllegalArgumentException and checkState throws IllegalStateException, each carrying the given
 * message.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
