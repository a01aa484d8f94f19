/*
 * A single shared Disposer instance that declares no members of its own.
 */
package unnamed;

public final class NoOpDisposer implements Disposer {
    public static final NoOpDisposer INSTANCE = new NoOpDisposer();
}
