/*
 * Bundles a scope with two parallel arrays whose length is fixed at construction; size starts at
 * zero.
 */
package unnamed;

public final class FrameArrays {

    public final Object[] values;

    public final ScopeContext scope;

    public final ThreadSlot[] slots;
    public int size;

    public FrameArrays(int i, ScopeContext coroutineContext) {
        this.scope = coroutineContext;
        this.values = new Object[i];
        this.slots = new ThreadSlot[i];
    }
}
