/*
 * Editable shape centred on the origin that paints only when the shared marker list has more than
 * one marker or the head drawable's update supports closing. Its handle mode is 0, and its own
 * touch-start and move handlers do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class AngleScaleSlider extends EditableShape
{
    public AngleScaleSlider(float width, float height, TouchMatrixState view,
                        SelectionOverlay editable)
    {
        super(width, height, view, editable);
        view.getClass();
        editable.getClass();
        // Re-centres the inherited bounds on (0, 0), so the shape's position is relative to the
        // origin.
        EditableShape.centerRectAt(bounds, 0.0F, 0.0F);
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, RectF bounds)
    {
        canvas.getClass();
        paint.getClass();
        MarkerList markers = viewState.markerList;
        if (markers.size() <= 1 && !markers.getMarkerHeadDrawable().update.getSupportClose())
        {
            return;
        }
        else
        {
            super.draw(canvas, paint, bounds);
            return;
        }
    }

    @Override
    public final int getHandleMode()
    {
        return 0;
    }

    @Override
    public final void onMove(float x, float y)
    {
        return;
    }

    @Override
    public final void onTouchStart(float x, float y)
    {
        return;
    }
}
