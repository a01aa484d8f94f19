/*
 * ScopedBase subclass bound to a ScopeOwner that adds one mutable LazyValue slot, cachedValue,
 * which starts as null.
 */
package unnamed;

public final class ScopedHolder2 extends ScopedBase {
    public LazyValue cachedValue;

    public ScopedHolder2(final ScopeOwner scopeOwner) {
        super(scopeOwner);
    }
}
