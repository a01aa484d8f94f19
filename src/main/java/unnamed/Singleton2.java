/*
 * An enum with a single constant, giving one shared instance, VALUE.
 */
package unnamed;

public enum Singleton2 {
    VALUE;

    Singleton2() {
    }
}
