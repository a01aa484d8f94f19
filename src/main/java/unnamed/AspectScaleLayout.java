/*
 * Draws and routes touches for a delegated overlay inside a smaller rectangle centred in the
 * parent, with an equal margin on every side taken from ratio and the top and bottom insets.
 * getPadding computes that margin, stores it as a translation in scaleMatrix and its inverse in
 * inverseMatrix, and passes the reduced size and a padding rectangle to the superclass. draw
 * applies scaleMatrix around the superclass drawing, and onTouchEvent maps events back with
 * inverseMatrix, so both rely on getPadding having run with non-empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import kotlin.math.MathKt;

public final class AspectScaleLayout extends DelegatingOverlay {
    public final Rect bounds;
    public int bottomInset;

    public final LazyValue inverseMatrix;
    public final LazyValue scaleMatrix;
    public final Rect scaledBounds;
    public final Rect contentBounds;

    public float ratio;
    public int topInset;

    public AspectScaleLayout(float ratio) {
        super(null);
        this.ratio = ratio;
        this.scaleMatrix = new LazyValue(new MatrixFactory(), null);
        this.inverseMatrix = new LazyValue(new MatrixFactory(), null);
        this.bounds = new Rect();
        this.scaledBounds = new Rect();
        this.contentBounds = new Rect();
    }

    @Override
    public final void draw(Canvas canvas) {
        Matrix matrix = (Matrix) this.scaleMatrix.getValue();
        int saveCount = canvas.save();
        canvas.concat(matrix);
        try {
            super.draw(canvas);
        } finally {
            // Restoring in finally undoes the concat even if the superclass drawing throws, so
            // later drawing on the same canvas is not shifted.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void getPadding(int parentWidth, int parentHeight, Rect outPadding) {
        Rect layoutBounds = this.bounds;
        layoutBounds.set(0, 0, parentWidth, parentHeight);
        Rect scaledParentBounds = this.scaledBounds;
        scaledParentBounds.set(layoutBounds);

        boolean isValidBounds = false;
        if (!layoutBounds.isEmpty()) {
            Matrix matrix = (Matrix) this.scaleMatrix.getValue();
            int legacyWidth = layoutBounds.width();
            int legacyHeight = layoutBounds.height();
            // The margin is ratio times whichever is smaller, the width or this inset-reduced
            // height.
            int offsetY = legacyHeight - this.topInset - this.bottomInset;
            float insetFactor = this.ratio;
            float xInset = legacyWidth * insetFactor;
            float yInset = offsetY * insetFactor;
            if (xInset > yInset) {
                xInset = yInset;
            }
            // Example: width 1000, height 2000, both insets 100, ratio 0.05 give offsetY 1800 and
            // margins 50 and 90, so the margin is 50 and the translation is (50, 150).
            matrix.setTranslate(xInset, this.topInset + xInset);
            int intX = MathKt.roundToInt(legacyWidth - (xInset * 2.0F));
            int intY = MathKt.roundToInt(offsetY - (xInset * 2.0F));
            // Continuing the example, intX 900 and intY 1700 place scaledBounds at (50, 150, 950,
            // 1850).
            int x = (legacyWidth - intX) / 2;
            int y = ((offsetY - intY) / 2) + this.topInset;
            scaledParentBounds.set(x, y, intX + x, intY + y);
            ((Matrix) this.scaleMatrix.getValue()).invert((Matrix) this.inverseMatrix.getValue());
            isValidBounds = true;
        }
        Rect paddingDelta = this.contentBounds;
        paddingDelta.set(scaledParentBounds);
        paddingDelta.offsetTo(0, 0);
        // Insets by half the size difference, which is negative when the content shrank: in the
        // example (0, 0, 900, 1700) grows to (-50, -50, 950, 1750).
        paddingDelta.inset((scaledParentBounds.width() - layoutBounds.width()) / 2, (scaledParentBounds.height() - (layoutBounds.height() - this.topInset - this.bottomInset)) / 2);
        if (isValidBounds) {
            super.getPadding(scaledParentBounds.width(), scaledParentBounds.height(), paddingDelta);
        } else {
            // With empty bounds no matrix changes and the superclass gets the original parent
            // size.
            super.getPadding(parentWidth, parentHeight, paddingDelta);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Matrix matrix = (Matrix) this.inverseMatrix.getValue();
        // MotionEvent.transform changes the event in place, so the caller's event holds content
        // coordinates afterwards.
        event.transform(matrix);
        return super.onTouchEvent(event);
    }
}
