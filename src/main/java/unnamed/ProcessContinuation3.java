/*
 * Saves ProcessOwner.process's channel and processor across suspension so that process can resume
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
    public final ProcessOwner owner;
    public ChannelHandle channel;
    public Object result;
    public DeferredList processor;
    public int label;

    public ProcessContinuation3(ProcessOwner processOwner, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = processOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption, and process is re-entered with null arguments,
        // taking its state from this object.
        return this.owner.process(null, null, this);
    }
}
