/*
 * Holds the suspended state of store.toggle, including the enabled flag, between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendToggleContinuation extends ContinuationImpl {
    public final ModuleDataStore store;
    public boolean enabled;
    public Object result;
    public int label;

    public SuspendToggleContinuation(ModuleDataStore store, ContinuationImpl completion) {
        this.store = store;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit on label flags a resume, so toggle restores its state from this object
        // rather than from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.store.toggle(false, this);
    }
}
