/*
 * ScopeBase subclass that adds nothing and passes the callback and config straight to the base
 * constructor.
 */
package unnamed;

public final class ScopeImpl extends ScopeBase {
    public ScopeImpl(ResultCallback7 scope, ScopeConfig config) {
        super(scope, config);
    }
}
