/*
 * A callback that fits the view rectangle into animated body bounds. It copies the bounds from the
 * handle's state into the target rectangle, maps the view rectangle onto it with centered scaling,
 * copies the result into the output matrix and asks the image view to redraw. Both kind branches
 * do the same thing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectFitMatrixLambda implements Function1 {
    public final byte kind;
    public final RectF targetRect;
    public final Matrix matrix;
    public final RectF viewRect;
    public final Matrix outputMatrix;
    public final ZoomableImageView onUpdate;

    public RectFitMatrixLambda(RectF rectF, Matrix matrix, RectF rectF2, Matrix matrix2, ZoomableImageView zoomableImageView, byte kind) {
        this.kind = kind;
        this.targetRect = rectF;
        this.matrix = matrix;
        this.viewRect = rectF2;
        this.outputMatrix = matrix2;
        this.onUpdate = zoomableImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CanvasSize canvasSize = this.onUpdate;
        Matrix matrix = this.outputMatrix;
        RectF rectF = this.viewRect;
        Matrix matrix2 = this.matrix;
        RectF rectF2 = this.targetRect;
        ActionHandle actionHandle = (ActionHandle) obj;
        switch (kind) {
            case 0:
                // The target rectangle is overwritten on every call with the state's current left,
                // top, right and bottom.
                rectF2.set(((BodyBounds) actionHandle.valueState.getValue()).left, ((BodyBounds) actionHandle.valueState.getValue()).top, ((BodyBounds) actionHandle.valueState.getValue()).right, ((BodyBounds) actionHandle.valueState.getValue()).bottom);
                // CENTER keeps the aspect ratio. For example, a 100x50 view rectangle mapped into
                // a 200x200 target is scaled by min(2, 4) = 2 to 200x100, then offset 50 down to
                // center it vertically.
                matrix2.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
                // The working matrix's values are copied into the output matrix, so the output
                // matrix keeps its own instance.
                matrix.set(matrix2);
                canvasSize.redraw();
                return unit;
            default:
                rectF2.set(((BodyBounds) actionHandle.valueState.getValue()).left, ((BodyBounds) actionHandle.valueState.getValue()).top, ((BodyBounds) actionHandle.valueState.getValue()).right, ((BodyBounds) actionHandle.valueState.getValue()).bottom);
                matrix2.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
                matrix.set(matrix2);
                canvasSize.redraw();
                return unit;
        }
    }
}
