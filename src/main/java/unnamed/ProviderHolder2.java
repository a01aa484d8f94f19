/*
 * Holds a single Source3 given at construction.
 */
package unnamed;

public final class ProviderHolder2 {
    public final Source3 source;

    public ProviderHolder2(Source3 source3) {
        this.source = source3;
    }
}
