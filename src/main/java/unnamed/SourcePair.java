/*
 * Holds a scope and a context, both required to be non-null.
 */
package unnamed;

public final class SourcePair {
    public final KeyStatusType scope;
    public final ContextHolder context;

    public SourcePair(KeyStatusType keyStatusType, ContextHolder contextHolder) {
        // getClass() throws NullPointerException on a null argument before any field is set.
        keyStatusType.getClass();
        this.scope = keyStatusType;
        contextHolder.getClass();
        this.context = contextHolder;
    }
}
