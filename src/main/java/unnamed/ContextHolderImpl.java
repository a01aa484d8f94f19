/*
 * Adds no behavior: the constructor passes the given ContextHolder to BaseContextHolder.
 */
package unnamed;

public final class ContextHolderImpl extends BaseContextHolder {
    public ContextHolderImpl(ContextHolder contextWrapper) {
        super(contextWrapper);
    }
}
