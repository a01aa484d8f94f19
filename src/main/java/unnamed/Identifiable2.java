/*
 * Abstract base whose subclasses each supply a string identifier through getIdentifier.
 */
package unnamed;

public abstract class Identifiable2 {
    public abstract String getIdentifier();
}
