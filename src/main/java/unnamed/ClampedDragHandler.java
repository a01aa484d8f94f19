/*
 * Moves one corner of a crop rectangle over an image that RotationHelper may have rotated, keeping
 * the result inside bounds. The touch, origin, angle and mapped points, the cropRect,
 * activeCorner, freeMode and dpUnit come from the superclass. When freeMode is false, onMove
 * rotates the touch through PointMath.rotatePoints and moves only the active corner, ignoring
 * moves that would shrink a side below 120. When freeMode is true, points that pass isInsideBounds
 * go to the base onMove, and other points are replaced by the clamped point that isInsideBounds
 * leaves in helper.points, corrected per axis by clampX and clampY when the angle is not zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.ranges.RangesKt;

public final class ClampedDragHandler extends DragHandlerBase {
    /**
     * Shared with the rest of the editor. isInsideBounds writes into its points and targetRect
     * arrays, so whoever reads them must read them right after that call.
     */
    public final RotationHelper helper;
    /**
     * Allowed area. isInsideBounds treats it as empty, so every containment test fails, unless
     * left < right and top < bottom.
     */
    public final RectF bounds;
    /**
     * Fallback corner position, used in the non-free path when the rotated candidate fails
     * isInsideBounds.
     */
    public float startX;
    public float startY;
    /**
     * Set by isInsideBounds to whether clamping changed the x coordinate. It chooses which slope
     * clampX and clampY use.
     */
    public boolean flipped;

    public ClampedDragHandler(Context context, RotationHelper helper, RectF rectF) {
        super(rectF);
        context.getClass();
        helper.getClass();
        this.helper = helper;
        this.bounds = new RectF();
        // One dp converted to pixels for this context.
        this.dpUnit = DisplayUnits.dpToPx(context, 1.0f);
    }

    @Override
    public final void onMove(float f, float f2) {
        PointF pointF;
        PointF pointF2;
        PointF pointF3;
        // Non-free path: the touch is rotated about originPoint by anglePoint, and the resulting
        // mappedPoint gives the candidate corner (f8, f9).
        if (!this.freeMode) {
            pointF = this.touchPoint;
            pointF.set(f, f2);
            pointF2 = this.originPoint;
            pointF3 = this.anglePoint;
            PointF pointF4 = this.mappedPoint;
            PointMath.rotatePoints(pointF2, pointF3, pointF, pointF4);
            float f8 = pointF4.x;
            float f9 = pointF4.y;
            float f10 = this.startX;
            float f11 = this.startY;
            RectF rectF = this.cropRect;
            float f12 = rectF.left;
            float f13 = rectF.top;
            float f14 = rectF.right;
            float f15 = rectF.bottom;
            int i = this.activeCorner;
            // Corners map as follows: 0 moves left and top, 1 right and top, 2 right and bottom, 3
            // left and bottom. Any other activeCorner leaves the rectangle untouched.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            // For corner 3 the move is ignored if x + 120 passes the right edge or
                            // y - 120 falls below the top. For example, with right at 500, x = 390
                            // gives 510, so nothing changes.
                            if (!(f8 + 120.0f > f14) && !(f9 - 120.0f < f13)) {
                                // If the rectangle with this corner would leave bounds, the corner
                                // snaps back to startX and startY instead of following the touch.
                                if (!isInsideBounds(i, f8, f9)) {
                                    f8 = f10;
                                    f9 = f11;
                                }
                                updateRect(f8, f13, f14, f9);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (!(f8 - 120.0f < f12) && !(f9 - 120.0f < f13)) {
                        if (!isInsideBounds(i, f8, f9)) {
                            f8 = f10;
                            f9 = f11;
                        }
                        updateRect(f12, f13, f8, f9);
                        return;
                    }
                    return;
                }
                if (!(f8 - 120.0f < f12) && !(f9 + 120.0f > f15)) {
                    if (!isInsideBounds(i, f8, f9)) {
                        f8 = f10;
                        f9 = f11;
                    }
                    updateRect(f12, f9, f8, f15);
                    return;
                }
                return;
            }
            // For corner 0 with right 500 and bottom 800, a touch at (350, 700) gives 470 ≤ 500
            // but 820 > 800, so the move is ignored.
            if (!(f8 + 120.0f > f14) && !(f9 + 120.0f > f15)) {
                if (!isInsideBounds(i, f8, f9)) {
                    f8 = f10;
                    f9 = f11;
                }
                updateRect(f8, f9, f14, f15);
                return;
            }
            return;
        }
        // Free path: a point whose resulting rectangle stays inside bounds is passed through
        // unchanged.
        if (isInsideBounds(this.activeCorner, f, f2)) {
            super.onMove(f, f2);
            return;
        }
        // isInsideBounds has just returned false here, so helper.points holds the target already
        // clamped to bounds.
        RotationHelper rotationHelper = this.helper;
        float[] fArr = rotationHelper.points;
        float f16 = fArr[0];
        float f17 = fArr[1];
        // With a rotation, x and y are corrected separately against the neighbouring corners.
        // Without one, the clamped point is used as it is.
        if (rotationHelper.angle != 0.0f) {
            int i2 = this.activeCorner;
            if (i2 >= 0 && i2 <= 3) {
                // i2 becomes the previous corner, wrapping 0 to 3. i4 below becomes the next
                // corner, wrapping 3 to 0.
                int i3 = i2 - 1;
                if (i3 < 0) {
                    i3 += 4;
                }
                i2 = i3;
            }
            int i4 = this.activeCorner;
            if (i4 >= 0 && i4 <= 3) {
                i4 = (i4 + 1) % 4;
            }
            int i5 = this.activeCorner;
            float f4;
            float f6;
            // Corners 0 and 2 clamp x against the previous corner and y against the next one.
            // Corners 1 and 3 swap those neighbours.
            if (i5 == 0 || i5 == 2) {
                f4 = clampX(f16, i2);
                f6 = clampY(f17, i4);
            } else {
                f4 = clampX(f16, i4);
                f6 = clampY(f17, i2);
            }
            super.onMove(f4, f6);
            return;
        }
        super.onMove(f16, f17);
    }

    /**
     * Builds the rectangle that results from moving the given corner of helper.sourceRect to the
     * target, rotates it about its mapped center into helper.targetRect, and tests containment in
     * bounds with a 0.001 tolerance. On failure it maps the target through the inverse matrix,
     * clamps it to bounds, maps it back with the rotation matrix into helper.points, and records
     * in flipped whether x was clamped. Orientations outside 0..3 skip all of this and return
     * true.
     */
    public final boolean isInsideBounds(int orientation, float targetX, float targetY) {
        RotationHelper rotationHelper = this.helper;
        float[] fArr = rotationHelper.points;
        RectF rectF = rotationHelper.targetRect;
        RectF rectF2 = rotationHelper.sourceRect;
        float f = rectF2.left;
        float f2 = rectF2.top;
        float f3 = rectF2.right;
        float f4 = rectF2.bottom;
        computeRect: {
            // Uses the same corner mapping as onMove: 0 sets left and top, 1 right and top, 2
            // right and bottom, 3 left and bottom.
            if (orientation != 0) {
                if (orientation != 1) {
                    if (orientation != 2) {
                        if (orientation != 3) {
                            rectF = null;
                            break computeRect;
                        }
                        f = targetX;
                    } else {
                        f3 = targetX;
                    }
                    f4 = targetY;
                } else {
                    f3 = targetX;
                    f2 = targetY;
                }
            } else {
                f = targetX;
                f2 = targetY;
            }
            rectF.set(f, f2, f3, f4);
            fArr[0] = rectF.centerX();
            fArr[1] = rectF.centerY();
            // The center goes through the inverse matrix and the rectangle through the rotation
            // matrix, then the rectangle is shifted so its center sits on the mapped center.
            rotationHelper.getInverseMatrix().mapPoints(fArr);
            rotationHelper.getRotationMatrix().mapRect(rectF);
            rectF.offset(fArr[0] - rectF.centerX(), fArr[1] - rectF.centerY());
        }
        if (rectF != null) {
            float f5 = this.bounds.left;
            float f6 = this.bounds.right;
            if (f5 < f6) {
                float f7 = this.bounds.top;
                float f8 = this.bounds.bottom;
                // The tolerance absorbs float error. For example, a rectangle left of 9.9995
                // against a bounds left of 10 passes, because 10 ≤ 10.0005.
                if (f7 < f8 && f5 <= rectF.left + 0.001f && f7 <= rectF.top + 0.001f && f6 >= rectF.right - 0.001f && f8 >= rectF.bottom - 0.001f) {
                    return true;
                }
            }
            float[] fArr2 = rotationHelper.points;
            fArr2[0] = targetX;
            fArr2[1] = targetY;
            rotationHelper.getInverseMatrix().mapPoints(fArr2);
            float f9 = fArr2[0];
            float f10 = fArr2[1];
            fArr2[0] = RangesKt.coerceIn(f9, this.bounds.left, this.bounds.right);
            fArr2[1] = RangesKt.coerceIn(f10, this.bounds.top, this.bounds.bottom);
            // flipped becomes true only when coerceIn changed x.
            this.flipped = !(fArr2[0] == f9);
            rotationHelper.getRotationMatrix().mapPoints(fArr2);
            return false;
        }
        return true;
    }

    /**
     * Tests the corner at the candidate x with y fixed to sourceRect top for corners 0 and 1 and
     * bottom for 2 and 3 (0 for other orientations). If that fails, it returns px + (py - y) * k,
     * where (px, py) is the clamped point and k is tangent when flipped or -cotangent otherwise.
     */
    public final float clampX(float startY, int orientation) {
        RotationHelper rotationHelper = this.helper;
        RectF rectF = rotationHelper.sourceRect;
        float f = 0.0f;
        if (orientation != 0) {
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation == 3) {
                        f = rectF.bottom;
                    }
                } else {
                    f = rectF.bottom;
                }
            } else {
                f = rectF.top;
            }
        } else {
            f = rectF.top;
        }
        if (!isInsideBounds(orientation, startY, f)) {
            float[] fArr = rotationHelper.points;
            float f2 = fArr[0];
            startY = ((fArr[1] - f) * (this.flipped ? rotationHelper.tangent : -rotationHelper.cotangent)) + f2;
        }
        return startY;
    }

    /**
     * Mirror of clampX for y. It fixes x to sourceRect left for corners 0 and 3 and right for 1
     * and 2. On failure it returns py + (px - x) * k, where k is cotangent when flipped or
     * -tangent otherwise.
     */
    public final float clampY(float startX, int orientation) {
        RotationHelper rotationHelper = this.helper;
        RectF rectF = rotationHelper.sourceRect;
        float f = 0.0f;
        if (orientation != 0) {
            if (orientation != 1) {
                if (orientation != 2) {
                    if (orientation == 3) {
                        f = rectF.left;
                    }
                } else {
                    f = rectF.right;
                }
            } else {
                f = rectF.right;
            }
        } else {
            f = rectF.left;
        }
        if (!isInsideBounds(orientation, f, startX)) {
            float[] fArr = rotationHelper.points;
            float f2 = fArr[1];
            startX = ((fArr[0] - f) * (this.flipped ? rotationHelper.cotangent : -rotationHelper.tangent)) + f2;
        }
        return startX;
    }
}
