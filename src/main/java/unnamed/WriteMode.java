/*
 * Declares a single constant, APPEND, and no fields or methods.
 */
package unnamed;

public enum WriteMode {
    APPEND
}
