/*
 * Declares one accessor that returns a PrefKey spec.
 */
package unnamed;

public interface SpecProvider {
    PrefKey getSpec();
}
