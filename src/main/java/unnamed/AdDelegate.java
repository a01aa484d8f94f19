/*
 * Holds a single TaggedHolder4 reference set once at construction.
 */
package unnamed;

public final class AdDelegate {
    public final TaggedHolder4 delegate;

    public AdDelegate(TaggedHolder4 delegate) {
        this.delegate = delegate;
    }
}
