/*
 * Holds the suspended state of BrightnessEditor.applyBrightness, and on resumption stores the
 * result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation
extends ContinuationImpl {
    public float progress;
    public Object result;
    public int label;
    public final BrightnessEditor owner;

    public FloatContinuation(BrightnessEditor editor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = editor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit marks the label so the re-entered call can recognise this object as
        // a resumed continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyBrightness(0.0f, null, this);
    }
}
