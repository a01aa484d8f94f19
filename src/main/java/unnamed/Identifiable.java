/*
 * Abstract base whose subclasses supply a string identifier through getIdentifier.
 */
package unnamed;

public abstract class Identifiable {
    public abstract String getIdentifier();
}
