/*
 * Abstract base whose subclasses supply a ProvidedResult from provide().
 */
package unnamed;

public abstract class ResultProvider {
    public abstract ProvidedResult provide();
}
