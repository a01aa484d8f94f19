/*
 * A shape handle that, when selected, drags one corner of a selection overlay while keeping the
 * drag point on a set of guide lines. delete toggles selection and points every overlay handle at
 * this one, or clears them. hitTest then tests a zone offset from a mapped corner. updateLines
 * clamps a touch using the lazily built tracker, writes it as the overlay point at index, and
 * rebuilds the view matrix mapping the overlay's source rectangle onto its four current points.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;

public final class SkewLineHandle extends EditableShape
{
    public final String finishSkewKey;
    public final String rangKey;
    /**
     * This offset, with offsetY, is added to the mapped corner to place the hit zone that hitTest
     * checks while the handle is selected.
     */
    public final float offsetX;
    public final float offsetY;
    /**
     * This is the overlay point index that updateLines moves.
     */
    public int index;
    /**
     * The tracker is created on first use and supplies the three guide segments, their direction
     * tests and the bounds box that updateLines uses.
     */
    public final LazyValue leftLine;
    public final int shadowColor2;
    public final float startInset;
    public final float endInset;
    public final float matrixPoints[];
    public final LazyValue centerLine;
    public boolean selected;

    public SkewLineHandle(float f, float f1, TouchMatrixState touchState, SelectionOverlay selectionOverlay)
    {
        super(f, f1, touchState, selectionOverlay);
        finishSkewKey = "finishSkewKey";
        rangKey = "rangKey";
        offsetX = f;
        offsetY = f1;
        index = 1;
        leftLine = new LazyValue(new SkewTrackerLazy(touchState, this, selectionOverlay), null);
        shadowColor2 = Color.parseColor("#2A000000");
        // The insets are 4 dp and 6 dp, converted to pixels for the current display density.
        startInset = DisplayUnits.dpToPx(AppContextHolder.getApplication(), Integer.valueOf(4).floatValue());
        endInset = DisplayUnits.dpToPx(AppContextHolder.getApplication(), Integer.valueOf(6).floatValue());
        // Source corners of the overlay rectangle, mapped onto the overlay points.
        matrixPoints = new float[selectionOverlay.points.length];
        // Only the first 8 entries are written, so overlay.points must hold at least 8 floats, and
        // setPolyToPoly reads exactly these 4 pairs. For a 200 by 100 overlay they are 0,0, 200,0,
        // 0,100 and 200,100.
        matrixPoints[0] = 0.0F;
        matrixPoints[1] = 0.0F;
        matrixPoints[2] = selectionOverlay.width;
        matrixPoints[3] = 0.0F;
        matrixPoints[4] = 0.0F;
        matrixPoints[5] = selectionOverlay.height;
        matrixPoints[6] = selectionOverlay.width;
        matrixPoints[7] = selectionOverlay.height;
        centerLine = new LazyValue(new SkewIconLazy(touchState, this), null);
        // The bounds are placed using (width, 0), the same coordinates as the source corner
        // written to entries 2 and 3.
        EditableShape.centerRectAt(bounds, selectionOverlay.width, 0.0F);
    }

    @Override
    public final boolean hitTest(float f, float f1)
    {
        if (!selected)
        {
            return super.hitTest(f, f1);
        }
        TouchMatrixState state = viewState;
        PointF point = state.scale;
        // The scale PointF is reused as scratch space, so point and anchor are the same object
        // after mapPoint writes into it.
        transform.mapPoint(3, point);
        PointF anchor = state.scale;
        if (isWithinBounds(f, f1, anchor.x + offsetX, anchor.y + offsetY))
        {
            // The primary handle is cleared when this zone is hit, then the touch is reported as
            // handled.
            primaryHandle = null;
            return true;
        }
        return super.hitTest(f, f1);
    }

    @Override
    public final int getHandleMode()
    {
        // The handle mode is a fixed 1 for every instance.
        return 1;
    }

    @Override
    public final void onTouchStart(float f, float f1)
    {
    }

    @Override
    public final void onMove(float f, float f1)
    {
    }

    @Override
    public final void delete()
    {
        SelectionOverlay overlay = transform;
        if (selected)
        {
            selected = false;
            EditableShape[] handles = overlay.handles;
            for (int j = 0; j < handles.length; j++)
            {
                EditableShape editableshape = handles[j];
                editableshape.primaryHandle = null;
                editableshape.secondaryHandle = null;
            }
        } else
        {
            selected = true;
            EditableShape[] handles = overlay.handles;
            for (int l = 0; l < handles.length; l++)
            {
                EditableShape editableshape1 = handles[l];
                editableshape1.primaryHandle = this;
                editableshape1.secondaryHandle = this;
            }
        }
    }

    // Moves the dragged point to the touch position, kept on the guide lines, and updates the transform.
    public final void updateLines(EditableShape editableshape, float f, float f1)
    {
        // Fetching the value triggers the lazy tracker on first call. If any of its segments or
        // directions is still unset, a Kotlin uninitialized-property exception is thrown.
        GestureTracker2 tracker = (GestureTracker2)leftLine.getValue();
        PointF tempPoint = tracker.tempPoint;
        PointF startPoint = tracker.startPoint;
        PointF downPoint = tracker.downPoint;
        CurveSegment left = tracker.primaryTracker;
        if (left == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("leftLine");
            throw null;
        }
        clamp:
        {
            // The touch is kept unchanged only when its inside test against all three segments
            // matches the tracker's enabled, scrollable and zoomable flags.
            if (left.isInside(f, f1) == tracker.enabled)
            {
                CurveSegment center = tracker.secondaryTracker;
                if (center == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                    throw null;
                }
                if (center.isInside(f, f1) == tracker.scrollable)
                {
                    CurveSegment right = tracker.tertiaryTracker;
                    if (right == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                        throw null;
                    }
                    if (right.isInside(f, f1) == tracker.zoomable)
                    {
                        downPoint.set(f, f1);
                        break clamp;
                    }
                }
            }
            CurveSegment center = tracker.secondaryTracker;
            if (center == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                throw null;
            }
            // Otherwise the touch is projected onto the center line. It is kept if it falls inside
            // the box from downX to downY and lastX to lastY.
            center.computePoint(f, f1, downPoint);
            float x = downPoint.x;
            if (tracker.downX <= x && x <= tracker.downY)
            {
                float y = downPoint.y;
                if (tracker.lastX <= y && y <= tracker.lastY)
                {
                    break clamp;
                }
            }
            // When the center projection falls outside the box, the left or right line is chosen
            // by whether the projected point moves away from startPoint.
            LineDirection direction = tracker.flingAnimator;
            if (direction == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("direction");
                throw null;
            }
            // The x used here is the projected center point, not the raw touch.
            if (direction.isMovingAway(x - startPoint.x, downPoint.y - startPoint.y))
            {
                CurveSegment right = tracker.tertiaryTracker;
                if (right == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                    throw null;
                }
                right.computePoint(f, f1, downPoint);
                LineDirection rightDirection = tracker.zoomAnimator;
                if (rightDirection == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("rightDirection");
                    throw null;
                }
                if (!rightDirection.isMovingAway(downPoint.x - tempPoint.x, downPoint.y - tempPoint.y))
                {
                    // If the right-line projection does not move away from tempPoint, the point
                    // snaps back to tempPoint.
                    downPoint.set(tempPoint);
                }
            } else
            {
                CurveSegment leftSegment = tracker.primaryTracker;
                if (leftSegment == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("leftLine");
                    throw null;
                }
                leftSegment.computePoint(f, f1, downPoint);
                LineDirection leftDirection = tracker.scrollAnimator;
                if (leftDirection == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("leftDirection");
                    throw null;
                }
                if (!leftDirection.isMovingAway(downPoint.x - startPoint.x, downPoint.y - startPoint.y))
                {
                    // If the left-line projection does not move away from startPoint, the point
                    // snaps back to startPoint.
                    downPoint.set(startPoint);
                }
            }
        }
        int i = index;
        float f7 = downPoint.x;
        float f8 = downPoint.y;
        SelectionOverlay overlay = transform;
        // The point must be set before the matrix is rebuilt, so the new corner is part of the
        // mapping.
        overlay.setPoint(i, f7, f8);
        TouchMatrixState state = viewState;
        Matrix matrix = state.matrix;
        // This maps the four source corners onto the overlay's current four points, then copies
        // the result into the overlay's own matrix.
        matrix.setPolyToPoly(matrixPoints, 0, overlay.points, 0, 4);
        overlay.matrix.set(state.matrix);
    }
}
