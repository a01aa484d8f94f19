/*
 * Abstract base whose subclasses report their type as a string.
 */
package unnamed;

public abstract class TypedEntry {
    public abstract String getType();
}
