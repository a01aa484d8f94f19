/*
 * Holds the resumption state of a suspended ItemProcessor.process call. invokeSuspend stores the
 * resumed value, sets the label's top bit, and calls process again with this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class ProcessContinuation extends SuspendContinuation {
    public long elapsed;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ItemProcessor owner;

    public ProcessContinuation(ItemProcessor owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is ORed in, so the lower bits of label are kept alongside the flag.
        label |= 0x80000000;
        return owner.process(0L, null, this);
    }
}
