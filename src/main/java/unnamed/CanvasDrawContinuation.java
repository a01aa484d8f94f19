/*
 * Carries the suspended state of WhitenFixRenderer.renderLayer (canvas, paint, layer, data, a
 * saved value and any failure) between suspensions. Resuming records the result, sets label's sign
 * bit and re-enters renderLayer with null arguments and this object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CanvasDrawContinuation extends ContinuationImpl {
    public Canvas canvas;
    public Throwable failure;
    public GpuFilterContext layer;
    public final WhitenFixRenderer owner;
    public Paint paint;
    public Object result;
    public Object savedValue;
    public WhitenFixData state;
    public int label;

    public CanvasDrawContinuation(WhitenFixRenderer whitenFixRenderer, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = whitenFixRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.renderLayer(null, null, null, null, this);
    }
}
