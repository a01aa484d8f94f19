/*
 * Coroutine continuation for SkinToneFilter2.applySkinTone that holds the canvas, render task and
 * filter context across suspension. On resume it stores the result, marks the label and calls
 * applySkinTone again with null arguments and itself.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation2 extends ContinuationImpl {
    public Canvas canvas;
    public SkinToneRenderTask painter;
    public GpuFilterContext layout;
    public int label;
    public Object result;
    public final SkinToneFilter2 renderer;

    public RenderContinuation2(SkinToneFilter2 renderer, ContinuationImpl completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.renderer.applySkinTone(null, null, null, this);
    }
}
