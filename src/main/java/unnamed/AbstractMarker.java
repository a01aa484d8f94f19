/*
 * Abstract Tagged2 implementation with no members beyond a no-argument constructor.
 */
package unnamed;

public abstract class AbstractMarker implements Tagged2 {
    public AbstractMarker() {
    }
}
