/*
 * Single-method supplier whose get returns a value of unspecified type.
 */
package unnamed;

public interface ValueProvider8 {
    Object get();
}
