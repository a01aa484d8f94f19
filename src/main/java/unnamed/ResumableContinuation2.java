/*
 * Continuation for the suspend state machine of PatternBrush.evaluate. On resume it stores the
 * incoming result, sets the sign bit of label and re-enters evaluate with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final PatternBrush owner;

    /**
     * Keeps a ShaderParams value alive across a suspension point of evaluate.
     */
    public ShaderParams flow;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin coroutine convention that tells evaluate to reuse this
        // continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.evaluate(null, this);
    }

    public ResumableContinuation2(PatternBrush owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
