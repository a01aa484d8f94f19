/*
 * Base for an on-screen editable shape of fixed size, placed by a SelectionOverlay transform and
 * tied to a shared TouchMatrixState. Hit testing maps the centre of bounds through the transform
 * matrix and checks a box scaled by scale. draw paints an optional shadow circle, then the
 * drawable. shouldConsumeTouch consults callbacks held in the view state, and delete checks it
 * before removing the shape from the marker list. updateHandles rebuilds a GestureTracker2's
 * corner geometry from the primary handle, or falls back to onMove. Several methods write into
 * scratch objects owned by the view state.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class EditableShape {

    /**
     * Unscaled size: bounds spans it from the origin, and isWithinBounds multiplies it by scale.
     */
    public final float width;
    public final float height;
    public final TouchMatrixState viewState;
    public final SelectionOverlay transform;
    public final RectF bounds;
    public final RectF tempRect;
    /**
     * Starts at 1 and affects only isWithinBounds, not bounds or drawing.
     */
    public float scale;
    public final int shadowColor;
    public final float shadowOffsetY;
    public final float shadowRadius;
    public Drawable drawable;
    public SkewLineHandle primaryHandle;
    public SkewLineHandle secondaryHandle;
    public boolean shadowEnabled;

    public EditableShape(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        this.width = width;
        this.height = height;
        this.viewState = viewState;
        this.transform = transform;
        this.bounds = new RectF(0.0f, 0.0f, width, height);
        this.tempRect = new RectF();
        this.scale = 1.0f;
        // The given colour string is empty (parseColor("") throws): a plain translucent black
        // stands in for the handle's shadow.
        this.shadowColor = Color.argb(64, 0, 0, 0);
        // Shadow offset and blur are converted from dp to pixels once, using the application
        // context.
        this.shadowOffsetY = DisplayUnits.dpToPx(AppContextHolder.getContext(), 2.0f);
        this.shadowRadius = DisplayUnits.dpToPx(AppContextHolder.getContext(), 6.0f);
    }

    /**
     * Moves rect so its centre sits at (x, y) and keeps its size. For example, a 10 by 20 rect
     * moved to (5, 5) becomes left 0, top -5, right 10, bottom 15.
     */
    public static void centerRectAt(RectF rect, float x, float y) {
        rect.set(
                x - (rect.width() / 2.0f),
                y - (rect.height() / 2.0f),
                x + (rect.width() / 2.0f),
                y + (rect.height() / 2.0f)
        );
    }

    public void delete() {
        // Does nothing when shouldConsumeTouch claims the event.
        if (shouldConsumeTouch()) {
            return;
        }
        MarkerList markerList = this.viewState.markerList;
        // Removal happens only when another marker remains or the head drawable allows closing.
        // Any exception from remove or setSelected is dropped, and the callback still runs.
        if (markerList.size() > 1 || markerList.getMarkerHeadDrawable().update.getSupportClose()) {
            try {
                markerList.remove(this.transform);
                markerList.setSelected(null);
            } catch (Exception e) {
            }
        }
        invokeCallback();
    }

    public void onTransformChanged(SelectionOverlay transform) {
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void onTouchStart(float x, float y) {
    }

    /**
     * Called by updateHandles when no primary handle is set.
     */
    public void onMove(float x, float y) {
    }

    /**
     * Passes this shape to the view state's alignCenterAnim callback, if one is set.
     */
    public final void invokeCallback() {
        TouchMatrixState touchMatrixState = this.viewState;
        Function1 callback = touchMatrixState.alignCenterAnim;
        if (callback != null) {
            callback.invoke(this);
        }
    }

    /**
     * Returns true only when transStartAnim returns true, or, for FilterCheckedShape and
     * RotatedImageCommand, when the active filter matches the head drawable. The transStartAnim
     * check runs first and short-circuits the rest. The other branches only hand over or fetch the
     * head drawable and return false.
     */
    public final boolean shouldConsumeTouch() {
        TouchMatrixState touchMatrixState = this.viewState;
        MarkerList markerList = touchMatrixState.markerList;
        Function1 it = touchMatrixState.transStartAnim;
        if (it != null && (Boolean) it.invoke(this)) {
            return true;
        }
        if (!(this instanceof FilterCheckedShape) && !(this instanceof RotatedImageCommand)) {
            if (this instanceof AngleScaleSlider) {
                // Slider shapes pass the head drawable to reportTouch instead of consuming the
                // touch.
                ResultCallback9 gestureHandler = touchMatrixState.reportTouch;
                if (gestureHandler != null) {
                    gestureHandler.onResult(markerList.getMarkerHeadDrawable());
                    return false;
                }
            } else if ((this instanceof MatrixHeldShape || this instanceof MatrixHeldOverlay) && touchMatrixState.targetMatrix != null) {
                markerList.getMarkerHeadDrawable();
                return false;
            }
        } else {
            Filter touchHandler = touchMatrixState.active;
            if (touchHandler != null) {
                return touchHandler.matches(markerList.getMarkerHeadDrawable());
            }
        }
        return false;
    }

    /**
     * With a primary handle set, x and y are ignored and the tracker's three corner points are
     * recomputed. Without one, the move goes to onMove.
     */
    public final void updateHandles(float x, float y) {
        SkewLineHandle primaryHandle = this.primaryHandle;
        if (primaryHandle != null) {
            LazyValue leftLine = primaryHandle.leftLine;
            if (this instanceof EditableShape) {
                // The handle index comes from getHandleMode, which is 2 unless a subclass
                // overrides it.
                primaryHandle.index = getHandleMode();
                GestureTracker2 value = (GestureTracker2) leftLine.getValue();
                value.host = primaryHandle.transform;
                GestureTracker2 tracker = (GestureTracker2) leftLine.getValue();
                // Successive convertType calls starting from the handle index pick the three
                // corners mapped into startPoint, currentPoint and tempPoint. The handle's own
                // point is mapped last, for the side tests.
                int index = primaryHandle.index;
                int convertType = GestureTracker2.convertType(index);
                PointF startPoint = tracker.startPoint;
                tracker.host.mapPoint(convertType, startPoint);
                int convertType2 = GestureTracker2.convertType(convertType);
                PointF currentPoint = tracker.currentPoint;
                tracker.host.mapPoint(convertType2, currentPoint);
                int convertType3 = GestureTracker2.convertType(convertType2);
                PointF tempPoint = tracker.tempPoint;
                tracker.host.mapPoint(convertType3, tempPoint);
                // The lines must be built from the current corners here, before the intersections
                // below overwrite those same points.
                tracker.primaryTracker = Assets.lineThrough(startPoint, currentPoint);
                tracker.secondaryTracker = Assets.lineThrough(startPoint, tempPoint);
                tracker.tertiaryTracker = Assets.lineThrough(tempPoint, currentPoint);
                PointF handlePoint = new PointF();
                tracker.host.mapPoint(index, handlePoint);

                // which side of each line the handle point lies on
                CurveSegment curveSegment = tracker.primaryTracker;
                if (curveSegment == null) {
                    // Each null check throws the uninitialized-property exception named after the
                    // missing line.
                    Intrinsics.throwUninitializedPropertyAccessException("leftLine");
                    throw null;
                }
                tracker.enabled = curveSegment.isInside(handlePoint.x, handlePoint.y);
                CurveSegment curveSegment2 = tracker.secondaryTracker;
                if (curveSegment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                    throw null;
                }
                tracker.scrollable = curveSegment2.isInside(handlePoint.x, handlePoint.y);
                CurveSegment curveSegment3 = tracker.tertiaryTracker;
                if (curveSegment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                    throw null;
                }
                tracker.zoomable = curveSegment3.isInside(handlePoint.x, handlePoint.y);

                CurveSegment curveSegment4 = tracker.primaryTracker;
                if (curveSegment4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leftLine");
                    throw null;
                }
                // The sign passed to extendTo follows the side test just stored: +1 when the
                // handle point is inside that line, -1 otherwise.
                tracker.primaryTracker = curveSegment4.extendTo(tracker.enabled ? 1.0f : -1.0f);
                CurveSegment curveSegment5 = tracker.secondaryTracker;
                if (curveSegment5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                    throw null;
                }
                tracker.secondaryTracker = curveSegment5.extendTo(tracker.scrollable ? 1.0f : -1.0f);
                CurveSegment curveSegment6 = tracker.tertiaryTracker;
                if (curveSegment6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                    throw null;
                }
                tracker.tertiaryTracker = curveSegment6.extendTo(tracker.zoomable ? 1.0f : -1.0f);

                // corner points from the line intersections
                CurveSegment curveSegment7 = tracker.primaryTracker;
                if (curveSegment7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leftLine");
                    throw null;
                }
                CurveSegment curveSegment8 = tracker.secondaryTracker;
                if (curveSegment8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                    throw null;
                }
                // Intersections write the new corners back into the same point objects: left with
                // centre into startPoint, left with right into currentPoint, and right with centre
                // into tempPoint.
                curveSegment7.findIntersection(curveSegment8, startPoint);
                CurveSegment curveSegment9 = tracker.primaryTracker;
                if (curveSegment9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leftLine");
                    throw null;
                }
                CurveSegment curveSegment10 = tracker.tertiaryTracker;
                if (curveSegment10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                    throw null;
                }
                curveSegment9.findIntersection(curveSegment10, currentPoint);
                CurveSegment curveSegment11 = tracker.tertiaryTracker;
                if (curveSegment11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightLine");
                    throw null;
                }
                CurveSegment curveSegment12 = tracker.secondaryTracker;
                if (curveSegment12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("centerLine");
                    throw null;
                }
                curveSegment11.findIntersection(curveSegment12, tempPoint);

                // downX and downY take the smaller and larger x of startPoint and tempPoint; with
                // start x 30 and temp x 10, downX is 10 and downY is 30. lastX and lastY do the
                // same for y.
                float startX = startPoint.x;
                float tempX = tempPoint.x;
                if (startX < tempX) {
                    tracker.downX = startX;
                    tracker.downY = tempX;
                } else {
                    tracker.downX = tempX;
                    tracker.downY = startX;
                }
                float startY = startPoint.y;
                float tempY = tempPoint.y;
                if (startY < tempY) {
                    tracker.lastX = startY;
                    tracker.lastY = tempY;
                } else {
                    tracker.lastX = tempY;
                    tracker.lastY = startY;
                }
                // The three direction objects are built from the final corners, one per edge.
                tracker.flingAnimator = new LineDirection(startPoint, tempPoint);
                tracker.scrollAnimator = new LineDirection(currentPoint, startPoint);
                tracker.zoomAnimator = new LineDirection(currentPoint, tempPoint);
            }
        } else {
            onMove(x, y);
        }
    }

    public boolean hitTest(float x, float y) {
        TouchMatrixState touchMatrixState = this.viewState;
        // The view state's shared touch array is used as scratch, so the mapped centre is
        // overwritten by its next user.
        float[] fArr = touchMatrixState.touch;
        fArr[0] = this.bounds.centerX();
        fArr[1] = this.bounds.centerY();
        this.transform.matrix.mapPoints(fArr);
        return isWithinBounds(x, y, fArr[0], fArr[1]);
    }

    /**
     * Inclusive box test where bounds and otherBounds are the centre coordinates. With width 40,
     * height 20, scale 2 and centre (100, 50), x must lie in 60..140 and y in 30..70.
     */
    public final boolean isWithinBounds(float x, float y, float bounds, float otherBounds) {
        float eff = this.scale;
        float halfWidth = (this.width * eff) / 2.0f;
        float halfHeight = (this.height * eff) / 2.0f;
        return x >= bounds - halfWidth && x <= bounds + halfWidth && y >= otherBounds - halfHeight && y <= otherBounds + halfHeight;
    }

    public PointF computeCenter() {
        // Maps the handle-mode point into the view state's shared scale PointF and returns that
        // same object, so a caller that keeps it must copy it.
        this.transform.mapPoint(getHandleMode(), this.viewState.scale);
        return this.viewState.scale;
    }

    public int getHandleMode() {
        // Default handle mode, used by computeCenter and by updateHandles for the primary handle.
        return 2;
    }

    public void draw(Canvas canvas, Paint drawPaint, RectF bounds) {
        if (this.shadowEnabled) {
            // The transparent fill leaves only the shadow visible. The circle's radius is half the
            // bounds width, and the shadow layer is cleared afterwards so the paint can be reused.
            drawPaint.setColor(Color.TRANSPARENT);
            drawPaint.setStyle(Paint.Style.FILL);
            drawPaint.setShadowLayer(this.shadowRadius, 0.0f, this.shadowOffsetY, this.shadowColor);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, drawPaint);
            drawPaint.clearShadowLayer();
        }
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Bounds are truncated to ints for the drawable.
            drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            drawable.draw(canvas);
        }
    }
}
