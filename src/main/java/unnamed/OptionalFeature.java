/*
 * Base type whose isEnabled reports false unless a subclass overrides it.
 */
package unnamed;

public abstract class OptionalFeature {
    public boolean isEnabled() {
        return false;
    }
}
