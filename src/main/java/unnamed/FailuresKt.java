/*
 * Static helpers that each throw an IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException carrying the given message, so none of them returns normally.
 */
package unnamed;

public abstract class FailuresKt {
    public static final void failIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /**
     * Declared to return Void so a call can stand where a value is expected; the return is never
     * reached.
     */
    public static final Void failIllegalArgumentNothing(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void failIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final Void failIllegalStateNothing(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final void failIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }
}
