/*
 * Interface exposing one double-valued getter, getValue, with no arguments.
 */
package unnamed;

public interface ValueProvider11 {
    double getValue();
}
