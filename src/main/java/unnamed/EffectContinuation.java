/*
 * When resumed, invokeSuspend stores the resumed result, sets the top bit of label and re-enters
 * EditTarget.detectHair with null arguments and this object as its continuation. The bitmap,
 * options, pass and processor fields hold values for that re-entry.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

// Continuation state for the suspended detectHair call.
public final class EffectContinuation extends ContinuationImpl {
    public Object result;
    public final EditTarget effect;
    public int label;
    public Bitmap bitmap;
    public Paintable options;
    public int pass;
    public HairImageView processor;

    public EffectContinuation(EditTarget effect, ContinuationImpl continuation) {
        super(continuation);
        this.effect = effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.effect.detectHair(null, null, this);
    }
}
