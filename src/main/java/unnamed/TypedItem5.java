/*
 * Abstract base whose subclasses expose a value object and an integer type.
 */
package unnamed;

public abstract class TypedItem5 {
    public abstract Object getValue();

    public abstract int getType();
}
