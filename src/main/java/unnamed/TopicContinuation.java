/*
 * Keeps the suspended state of Alignment3.process: name, enabled and visible carry local values
 * across a suspension, and invokeSuspend stores the result, marks label with its sign bit as a
 * resume and calls process again with null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicContinuation extends ContinuationImpl {
    public String name;
    public boolean enabled;
    public boolean visible;
    public final Alignment3 alignment;
    public Object result;
    public int label;

    public TopicContinuation(Alignment3 alignment, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.alignment = alignment;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return alignment.process(null, this);
    }
}
