/*
 * Contract for an object that exposes a value together with the Source it came from.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();

    Source getValueSource();
}
