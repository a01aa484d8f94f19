/*
 * Holds one shared instance of a SingletonValue subclass that adds no members.
 */
package unnamed;

public final class EmptyInstanceHolder extends SingletonValue {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
