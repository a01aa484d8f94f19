/*
 * Applies horizontal and vertical tilt to an image view through matrices held in a
 * BodySnapshotList. center2 fits the view into the packed canvas size, records the displayed
 * bounds as cropRect and saves the untilted matrix. The angle setters clamp to ±45, choose the
 * crop side a controller follows, and rebuild the result matrix through updateMatrix. imageView
 * and canvasSize must be set before center2 does anything.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import kotlin.ranges.RangesKt;

public final class PerspectiveTransformer {
    public Paintable imageView;
    public float verticalAngle;
    public float horizontalAngle;
    public BodyBounds cropRect = BodyBounds.EMPTY;
    /**
     * -1 means no edge; 0 is the left side of cropRect, 1 the top, 2 the right and 3 the bottom,
     * as updateCropEdge uses them.
     */
    public int activeEdge = -1;

    public final BodySnapshotList matrices = new BodySnapshotList();

    /**
     * Each half holds raw float bits, so the initial 0 reads as 0 by 0 and makes center2 stop.
     */
    public long canvasSize = 0L; // packed Size (high:width,low:height)

    public final void updateMatrix() {
        Paintable view = this.imageView;
        int width = view != null ? view.getWidth() : 0;
        Paintable view2 = this.imageView;
        int height = view2 != null ? view2.getHeight() : 0;
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        float hAngle = this.horizontalAngle;
        float vAngle = this.verticalAngle;
        boolean isFlat = (this.activeEdge == 1) || (this.activeEdge == 3);

        BodySnapshotList matrices = this.matrices;
        Matrix result = matrices.resultMatrix;

        // With no tilt, the result is the matrix saved by center2.
        if (hAngle == 0.0f && vAngle == 0.0f) {
            result.set(matrices.savedMatrix);
        } else {
            // Each non-zero angle builds a rotation about the view centre into baseMatrix, which
            // is then appended to the result, horizontal first and vertical second.
            result.reset();
            if (hAngle != 0.0f) {
                BodySnapshotList.applyRotation(matrices, hAngle, 0.0f, cx, cy, 2);
                result.postConcat(matrices.baseMatrix);
            }
            if (vAngle != 0.0f) {
                BodySnapshotList.applyRotation(matrices, 0.0f, vAngle, cx, cy, 1);
                result.postConcat(matrices.baseMatrix);
            }
        }

        if (isFlat) {
            matrices.horizontalController.apply(result);
        } else if (!isFlat) {
            // Edges 0 and 2, and -1, go to the vertical controller.
            matrices.verticalController.apply(result);
        }
    }

    public final void center2() {
        Paintable view = this.imageView;
        if (view != null) {
            long packed = this.canvasSize;
            int cw = (int) (packed >> 32);
            float canvasW = Float.intBitsToFloat(cw);
            if (canvasW <= 0.0f) return;

            int ch = (int) (packed & 0xFFFFFFFFL);
            float canvasH = Float.intBitsToFloat(ch);
            if (canvasH <= 0.0f) return;

            Matrix matrix = (Matrix) this.matrices.resultMatrix;
            RectF src = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
            RectF dst = new RectF(0.0f, 0.0f,
                    Float.intBitsToFloat(cw), Float.intBitsToFloat(ch));

            // CENTER scales uniformly to fit and centres the image; mapping src then gives the
            // displayed bounds, so a 100 by 50 view on a 200 by 200 canvas maps to 0, 50, 200,
            // 150.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            matrix.mapRect(dst, src);

            this.cropRect = new BodyBounds(dst.left, dst.top, dst.right, dst.bottom);

            BodySnapshotList matrices = this.matrices;
            // This untilted fit is the matrix that updateMatrix restores when both angles are
            // zero.
            matrices.savedMatrix.set(matrices.resultMatrix);

            // The level and mask are captured and the live values are read under the config lock.
            // The captured values are written back for the log call, and the finally block
            // restores the live values only if the config was not changed during logging.
            byte savedLevel = LogUtils.getConfig().level;
            byte savedMask = LogUtils.getConfig().mask;
            if (LogUtils.getConfig().enabled) {
                byte liveLevel = 0;
                byte liveMask = 0;
                synchronized (LogUtils.getConfig()) {
                    liveLevel = LogUtils.getConfig().level;
                    liveMask = LogUtils.getConfig().mask;
                }
                LogUtils.getConfig().level = savedLevel;
                LogUtils.getConfig().mask = savedMask;
                try {
                    LogUtils.debugWithTag("PerspectiveTransformerRender",
                            "center() called",
                            "imageSize=" + view.getWidth() + "" + view.getHeight(),
                            "canvasSize=" + Float.intBitsToFloat(cw) + "" + Float.intBitsToFloat(ch),
                            "cropRect=" + this.cropRect);
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == savedLevel
                                && LogUtils.getConfig().mask == savedMask) {
                            LogUtils.getConfig().level = liveLevel;
                            LogUtils.getConfig().mask = liveMask;
                        }
                    }
                }
            }

            // The angles are zeroed and the edge is cleared, then both angles are applied again
            // through the setters so that the crop line and the matrix are rebuilt on the new
            // cropRect.
            float restoreH = this.horizontalAngle;
            float restoreV = this.verticalAngle;
            this.horizontalAngle = 0.0f;
            this.verticalAngle = 0.0f;
            this.activeEdge = -1;
            if (restoreH != 0.0f || restoreV != 0.0f) {
                this.setHorizontalAngle(restoreH);
                this.setVerticalAngle(restoreV);
            }
        }
    }

    public final boolean isTilted() {
        return this.horizontalAngle != 0.0f || this.verticalAngle != 0.0f;
    }

    public final void setHorizontalAngle(float raw) {
        // For example, 60 becomes 45 and -50 becomes -45, and an unchanged value does nothing.
        float clamped = RangesKt.coerceIn(raw, -45.0f, 45.0f);
        if (clamped != this.horizontalAngle) {
            // On a sign change or a return to zero, the old tilt is first undone on its own edge,
            // top for positive and bottom otherwise; going from 20 to -10 zeroes on edge 1, then
            // applies -10 on edge 3.
            if (this.horizontalAngle * clamped < 0.0f || clamped == 0.0f) {
                int prevEdge = this.horizontalAngle > 0.0f ? 1 : 3;
                this.updateCropEdge(prevEdge);
                this.horizontalAngle = 0.0f;
                this.updateMatrix();
            }
            this.updateCropEdge(clamped > 0.0f ? 1 : 3);
            this.horizontalAngle = clamped;
            this.updateMatrix();
        }
    }

    public final void setVerticalAngle(float raw) {
        float clamped = RangesKt.coerceIn(raw, -45.0f, 45.0f);
        if (clamped != this.verticalAngle) {
            // Same scheme as the horizontal setter, with positive angles on the right edge 2 and
            // all others on the left edge 0.
            if (this.verticalAngle * clamped < 0.0f || clamped == 0.0f) {
                int prevEdge = this.verticalAngle > 0.0f ? 2 : 0;
                this.updateCropEdge(prevEdge);
                this.verticalAngle = 0.0f;
                this.updateMatrix();
            }
            this.updateCropEdge(clamped > 0.0f ? 2 : 0);
            this.verticalAngle = clamped;
            this.updateMatrix();
        }
    }

    public final void updateCropEdge(int edge) {
        BodySnapshotList matrices = this.matrices;
        ControllerHolder vertical = matrices.verticalController;
        ControllerHolder horizontal = matrices.horizontalController;
        Matrix result = matrices.resultMatrix;

        if (edge == this.activeEdge) return;
        this.activeEdge = edge;

        // Each edge gives its controller a line along that side of cropRect, together with the
        // current result; values outside 0 to 3 only record activeEdge.
        if (edge == 0) {
            BodyBounds crop = this.cropRect;
            vertical.setLine(result, crop.left, crop.top, crop.left, crop.bottom);
        } else if (edge == 1) {
            BodyBounds crop = this.cropRect;
            horizontal.setLine(result, crop.left, crop.top, crop.right, crop.top);
        } else if (edge == 2) {
            BodyBounds crop = this.cropRect;
            vertical.setLine(result, crop.right, crop.top, crop.right, crop.bottom);
        } else if (edge == 3) {
            BodyBounds crop = this.cropRect;
            horizontal.setLine(result, crop.left, crop.bottom, crop.right, crop.bottom);
        }
    }
}
