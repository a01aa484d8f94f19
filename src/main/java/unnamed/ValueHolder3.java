/*
 * Mutable holder whose single ValueBox field callers read and replace.
 */
package unnamed;

public final class ValueHolder3 {
    public ValueBox value;
}
