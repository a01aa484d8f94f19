/*
 * A single shared SharedComponent instance with no state of its own.
 */
package unnamed;

public final class SharedSingleton implements SharedComponent {
    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
