/*
 * Continuation frame for a suspending EffectRenderer.update call, holding the fields it keeps
 * across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BeautyUpdateContinuation extends ContinuationImpl {
    public AbstractCollectionState collectionState;
    public float value;
    public Object result;
    public int label;
    public final EffectRenderer renderer;

    public BeautyUpdateContinuation(EffectRenderer effectRenderer, ContinuationImpl continuationImpl4) {
        this.renderer = effectRenderer;
        super(continuationImpl4);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as being resumed, so update reuses it and
        // continues from the saved label instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.update(null, false, 0.0f, this);
    }
}
