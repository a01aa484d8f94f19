/*
 * An immutable pair grouping a CacheEditor with a TypedHolder2, both set once by the constructor.
 */
package unnamed;

public final class ResourcePair2 {
    public final CacheEditor requestHelper;
    public final TypedHolder2 config;

    public ResourcePair2(CacheEditor requestHelper, TypedHolder2 config) {
        this.requestHelper = requestHelper;
        this.config = config;
    }
}
