/*
 * Abstract animated float whose subclasses supply drawing, evaluation, path count, type and an
 * evaluator range; advance converts a fraction into value by interpolating across that range.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AnimatedValue3 {
    public float baseValue;
    public float value;

    public abstract void draw(Canvas canvas, Path path, Matrix matrix, BrushSettings brushSettings, Paint paint);

    public abstract Object evaluate(ShaderParams shaderParams, ContinuationImpl continuationImpl4);

    public abstract RangeView getEvaluator();

    public abstract int getPathCount();

    public abstract int getType();

    public abstract boolean isDrawable();

    /**
     * Example: start 2 and span 8 with f 0.25 give 2 + 8 × 0.25 = 4. A result outside the
     * evaluator's range is clamped by coerceInComparableRange before it is stored.
     */
    public final void advance(float f) {
        float floatValue = ((Number) getEvaluator().getStart()).floatValue() + (RangeMath.span(getEvaluator()) * f);
        float f2 = this.value;
        float floatValue2 = ((Number) EditorUtils.coerceInComparableRange(floatValue, getEvaluator())).floatValue();
        if (f2 == floatValue2) {
            return;
        }
        this.value = floatValue2;
    }

    public void onUpdate() {
    }
}
