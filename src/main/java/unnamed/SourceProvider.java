/*
 * Exposes a single accessor returning the provider's oy3 source.
 */
package unnamed;

public interface SourceProvider {
    oy3 getSource();
}
