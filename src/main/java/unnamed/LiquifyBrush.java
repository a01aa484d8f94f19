/*
 * Mesh brush with two strokes chosen by mode, each acting on a LiquifyMeshController using the
 * segment from fromPoint to toPoint. Both strokes bail out on the same point checks and map the
 * brush radius through the controller's inverse matrix. They visit the (cellsX + 1) by (cellsY +
 * 1) grid, change vertices whose squared distance to the brushCenter point is within the squared
 * radius, and finish with a single rebuildPath. Mode 0 eases vertices back toward their regular
 * grid positions; any other mode shifts interior vertices by the LiquifyMeshController.direction
 * vector with a smooth falloff.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

public final class LiquifyBrush extends IdentityMesh {
    public final byte mode;

    public LiquifyBrush(final float radius, final byte mode) {
        super(radius);
        this.mode = mode;
    }

    @Override
    public final float getIntensity() {
        // Mode 0 reports 0.2, every other mode 0.015.
        switch (this.mode) {
            case 0:
                return 0.2f;
            default:
                return 0.015f;
        }
    }

    @Override
    public final void applyTo(final LiquifyMeshController meshController) {
        switch (this.mode) {
            case 0:
                // Null check only: a null controller throws NullPointerException here.
                meshController.getClass();

                Matrix inverseMatrix = meshController.invMatrix;
                // Nothing to do while either point is unspecified or the points coincide.
                if ((this.fromPoint & 9223372034707292159L) == 9205357640488583168L || (this.toPoint & 9223372034707292159L) == 9205357640488583168L || LiquifyMeshController.distance(this.fromPoint, this.toPoint) <= 0.0f) {
                    return;
                }

                // Radius and the 0.3 factor are both scaled by the inverse matrix, so with an
                // identity matrix m0 stays 0.3.
                float liquifyRadius = inverseMatrix.mapRadius(this.radius);
                // Comparing squared distances below avoids a square root per vertex.
                float liquifyRadiusSq = liquifyRadius * liquifyRadius;
                float m0 = inverseMatrix.mapRadius(0.3f);
                long center = LiquifyMeshController.brushCenter(this.fromPoint, this.toPoint);
                // Both loops run to <=, covering the last row and column; unlike the other mode,
                // border vertices are changed too.
                for (int i = 0; i <= meshController.cellsY; i++) {
                    for (int i2 = 0; i2 <= meshController.cellsX; i2++) {
                        long current = meshController.getPoint(i2, i);
                        long norm = meshController.normalizePoint(current);
                        float dist = LiquifyMeshController.distanceSquared(current, center);
                        if (!(dist > liquifyRadiusSq)) {
                            // Regular grid position of the vertex in 0 to 1 coordinates, e.g.
                            // column 5 of cellsX 10 gives 0.5.
                            float fx0 = (float) i2 / (float) meshController.cellsX;
                            float fx1 = (float) i / (float) meshController.cellsY;
                            long x = ((long) Float.floatToRawIntBits(fx0)) << 32;
                            // Masking stops a negative y's sign bits from overwriting the x bits
                            // in the upper half.
                            long y0 = ((long) Float.floatToRawIntBits(fx1)) & 0xFFFFFFFFL;
                            long gridPoint = x | y0;
                            // Offset of the normalized vertex from its rest grid position. That
                            // offset times m0 is then subtracted from the normalized point.
                            float offsetX = Float.intBitsToFloat((int) (norm >> 32)) - Float.intBitsToFloat((int) (gridPoint >> 32));
                            float offsetY = Float.intBitsToFloat((int) norm) - Float.intBitsToFloat((int) gridPoint);
                            // Worked example with m0 0.3: normalized x 0.6 against grid 0.5 gives
                            // offset 0.1, scaled 0.03, so x becomes 0.57, 30 percent of the way
                            // back.
                            long v = ((long) Float.floatToRawIntBits(offsetX * m0) << 32) | ((long) Float.floatToRawIntBits(offsetY * m0) & 0xFFFFFFFFL);
                            float disX = Float.intBitsToFloat((int) (norm >> 32)) - Float.intBitsToFloat((int) (v >> 32));
                            float disY = Float.intBitsToFloat((int) norm) - Float.intBitsToFloat((int) v);
                            // The result passes through denormalizePoint, the counterpart of the
                            // normalizePoint call above, before being stored.
                            meshController.setOriginalPoint(i2, i, meshController.denormalizePoint(((long) Float.floatToRawIntBits(disX) << 32) | ((long) Float.floatToRawIntBits(disY) & 0xFFFFFFFFL)));
                        }
                    }
                }
                // Rebuilt once after the whole grid is updated, not per vertex.
                meshController.rebuildPath();
                return;
            default:
                meshController.getClass();

                Matrix inverseMatrix2 = meshController.invMatrix;
                RectF bounds = meshController.bounds;
                // Same early exits as mode 0, tested one at a time.
                if ((fromPoint & 9223372034707292159L) == 9205357640488583168L) {
                    return;
                }

                if ((toPoint & 9223372034707292159L) == 9205357640488583168L) {
                    return;
                }

                if (LiquifyMeshController.distance(fromPoint, toPoint) <= 0.0f) {
                    return;
                }
                long center2 = LiquifyMeshController.brushCenter(fromPoint, toPoint);

                float maxrad = inverseMatrix2.mapRadius(radius);

                // Peak displacement of the falloff, again scaled by the inverse matrix.
                float validMaxrad = inverseMatrix2.mapRadius(0.022499999f);
                long direction = LiquifyMeshController.direction(fromPoint, toPoint);
                float drag = LiquifyMeshController.distance(fromPoint, toPoint);

                float maxSide = bounds.width() < bounds.height() ? bounds.height() : bounds.width();

                // Drag length relative to the radius scaled by the bounds' longer side over its
                // width; e.g. width 1000, height 2000 and maxrad 100 give 200, so a drag of 50
                // yields 0.25.
                float dragRatio = drag / (maxrad / bounds.width() * maxSide);
                // Capped at 1 so longer drags add no extra force.
                dragRatio = dragRatio > 1.0f ? 1.0f : dragRatio;

                // The ratio is then mapped through the forward matrix and capped at 1 again.
                float mappedDefocus = meshController.matrix.mapRadius(dragRatio);
                mappedDefocus = mappedDefocus > 1.0f ? 1.0f : mappedDefocus;

                float radiusSq = maxrad * maxrad;
                for (int i = 0; i <= meshController.cellsY; i++) {

                    for (int i2 = 0; i2 <= meshController.cellsX; i2++) {
                        // Border vertices of the mesh stay fixed.
                        if (!(i2 == 0 || i2 == meshController.cellsX || i == 0 || i == meshController.cellsY)) {
                            long current = meshController.getPoint(i2, i);
                            long norm = meshController.normalizePoint(current);

                            float dist = LiquifyMeshController.distanceSquared(center2, current);
                            // Vertices for which isInsideClip is true are left in place.
                            if (!(dist > radiusSq) && !meshController.isInsideClip(current)) {
                                // t runs from 1 at the centre to 0 at the radius edge.
                                float atten = 1.0f - (float) Math.sqrt(dist) / maxrad;
                                // Smoothstep (3 - 2t)t² times validMaxrad: t of 1 gives the full
                                // validMaxrad, 0.5 gives half of it and 0 gives nothing, so
                                // movement fades continuously to the edge.
                                atten = (3.0f - 2.0f * atten) * atten * validMaxrad * atten;
                                // Each normalized coordinate moves by the matching direction
                                // component times atten times mappedDefocus.
                                float forceX = Float.intBitsToFloat((int) (norm >> 32)) + Float.intBitsToFloat((int) (direction >> 32)) * atten * mappedDefocus;
                                float forceY = Float.intBitsToFloat((int) norm) + Float.intBitsToFloat((int) direction) * atten * mappedDefocus;
                                // Stored with setOriginalConstrained, unlike the setOriginalPoint
                                // of mode 0.
                                meshController.setOriginalConstrained(i2, i, meshController.denormalizePoint(((long) Float.floatToRawIntBits(forceX) << 32) | ((long) Float.floatToRawIntBits(forceY) & 0xFFFFFFFFL)));
                            }
                        }
                    }
                }
                meshController.rebuildPath();
                return;
        }
    }
}
