/*
 * Renders content offset by per-side insets inside a host ProxyView, translating drawing and touch
 * coordinates by the left and top insets. Layout calls getPadding with the full size and bounds,
 * and setInsets changes the insets; both rebuild a translation matrix and its inverse, held in
 * lazy values, and set the transformed flag. draw concatenates the matrix before calling the
 * drawContent hook, onTouchEvent maps events through the inverse before handleTouchEvent, and
 * invalidate forwards to the view attached between onAttach and onDetach.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.ralbenex.commont.render.view.ProxyView;

public abstract class InsetRenderer implements LayoutMeasurable {

    public final Rect clipRect;

    public final Rect insets;
    public int height;

    public final LazyValue matrix;

    public final LazyValue inverseMatrix;
    public ProxyView proxyView;
    public boolean transformed;
    public int width;

    public InsetRenderer()
    {
        clipRect = new Rect();
        insets = new Rect();
        matrix = new LazyValue(new InsetMatrixFactory(), null);
        inverseMatrix = new LazyValue(new InsetMatrixFactory(), null);
    }

    @Override
    public void draw(Canvas canvas)
    {
        if(canvas == null) {
            throw null;
        }
        if(transformed)
        {
            canvas.save();
            canvas.concat((Matrix)matrix.getValue());
            drawContent(canvas);
            canvas.restore();
        } else
        {
            drawContent(canvas);
        }
    }

    public void updateMatrix()
    {
        int i;
        // Until getPadding has supplied a non-zero width and height, the matrices and the
        // transformed flag are left as they are.
        if(width != 0 && height != 0)
        {
            i = insets.left;
            // All four insets zero means no offset: both matrices reset to identity and draw skips
            // the save, concat and restore.
            if(i == 0 && insets.top == 0 && insets.right == 0 && insets.bottom == 0)
            {
                ((Matrix)matrix.getValue()).reset();
                ((Matrix)inverseMatrix.getValue()).reset();
                transformed = false;
                return;
            }
            transformed = true;
            // Moving the clip origin to (-left, -top) lets getBounds, after translating by (left,
            // top), report it at (0, 0) with its size kept; e.g. left 10, top 20 puts it at (-10,
            // -20).
            clipRect.offsetTo(-i, -insets.top);
            ((Matrix)matrix.getValue()).setTranslate(insets.left, insets.top);
            ((Matrix)matrix.getValue()).invert((Matrix)inverseMatrix.getValue());
        }
    }

    public void drawContent(Canvas canvas)
    {
        if(canvas == null) {
            throw null;
        } else
        {
            return;
        }
    }

    public boolean handleTouchEvent(MotionEvent motion)
    {
        return false;
    }

    public final void setInsets(int i, int j, int k, int l)
    {
        insets.set(i, j, k, l);
        updateMatrix();
        // The matrix is rebuilt before repainting so the next draw uses the new translation.
        invalidate();
    }

    @Override
    public final int getHeight()
    {
        // Content size excludes the insets: height 100 with top 10 and bottom 5 gives 85.
        return height - insets.top - insets.bottom;
    }

    @Override
    public final int getWidth()
    {
        return width - insets.left - insets.right;
    }

    @Override
    public void getPadding(int i, int j, Rect rect)
    {
        if(rect == null) {
            throw null;
        } else
        {
            // Stores the full width, height and clip rectangle, then rebuilds the matrix; a null
            // rect throws before anything is stored.
            width = i;
            height = j;
            clipRect.set(rect);
            updateMatrix();
            return;
        }
    }

    public final void invalidate()
    {
        if(proxyView != null)
        {
            proxyView.invalidate();
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onAttach(ProxyView proxyview)
    {
        proxyView = proxyview;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motion)
    {
        boolean flag;
        if(transformed)
        {
            // The caller's event is copied before being transformed so its coordinates stay
            // untouched; the copy is recycled after handling.
            motion = MotionEvent.obtain(motion);
            motion.transform((Matrix)inverseMatrix.getValue());
            flag = handleTouchEvent(motion);
            motion.recycle();
            return flag;
        } else
        {
            return handleTouchEvent(motion);
        }
    }

    @Override
    public final void getBounds(Rect rect)
    {
        if(rect == null) {
            throw null;
        }
        rect.set(clipRect);
        if(!transformed) {
            return;
        } else
        {
            // With a transform the clip rectangle is shifted by the matrix and rounded to whole
            // pixels; without one it is returned as is.
            RectF rectf = new RectF(clipRect);
            ((Matrix)matrix.getValue()).mapRect(rectf);
            rectf.round(rect);
            return;
        }
    }

    @Override
    public final void onDetach(ProxyView proxyview)
    {
        // Clearing the view makes later invalidate calls do nothing.
        proxyView = null;
    }
}
