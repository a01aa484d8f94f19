/*
 * Holds the suspension state for BodyReader.readBody: the collector, the source flow, the last
 * result and the step label. On resume it stores the result, sets the label's sign bit and
 * re-enters readBody with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Buffer2 collector;
    public SourceResponseBody sourceFlow;
    public Object result;
    public int label;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BodyReader.readBody(null, this);
    }
}
