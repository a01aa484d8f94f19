/*
 * Resolves every object and name the same way: it ignores both arguments and returns a
 * ResolveResult built from null, true and 4.
 */
package unnamed;

public final class FallbackResolver extends ClassifierType {
    @Override
    public final ResolveResult resolve(Object obj, String str) {
        return new ResolveResult(null, true, (byte) 4);
    }

    public FallbackResolver(String str, ResolverConfig resolverConfig) {
        super(str, resolverConfig);
    }
}
