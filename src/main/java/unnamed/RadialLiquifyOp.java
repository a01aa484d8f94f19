/*
 * Displaces the vertices of a liquify mesh around the brush position. Each vertex's distance from
 * the centre is scaled by a factor that depends on how far it sits inside the mapped brush radius.
 * Border vertices, vertices outside the radius and vertices inside the controller's clip are left
 * alone. The path is rebuilt once, after the whole mesh has been processed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

public final class RadialLiquifyOp extends BrushMesh {
    public RadialLiquifyOp(float f, float f2, Function0 factory2) {
        super(f, f2, factory2);
    }

    @Override // unnamed.BrushMesh
    public final void applyTo(LiquifyMeshController liquifyMeshController) {
        long position = this.position;
        // An unset position is stored as two packed NaN floats
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            return;
        }
        // The position packs x in the high 32 bits and y in the low 32 bits; here it is converted
        // to mesh coordinates.
        long center = liquifyMeshController.toMeshPoint(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (this.position & 4294967295L)));
        float fMapRadius = liquifyMeshController.invMatrix.mapRadius(radius);
        // Distances are compared squared, so vertices outside the brush are rejected without
        // taking a square root.
        float radiusSquared = fMapRadius * fMapRadius;
        float f = -strength;
        // Both loops are inclusive, so they cover cellsX + 1 by cellsY + 1 vertices.
        int i = liquifyMeshController.cellsY;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                int i3 = liquifyMeshController.cellsX;
                if (i3 >= 0) {
                    int i4 = 0;
                    while (true) {
                        long point = liquifyMeshController.getPoint(i4, i2);
                        // Vertices on any edge of the grid are skipped, which keeps the mesh
                        // outline fixed.
                        if (i4 != 0 && i4 != liquifyMeshController.cellsX && i2 != 0 && i2 != liquifyMeshController.cellsY) {
                            float fC = LiquifyMeshController.distanceSquared(point, center);
                            if (!(fC > radiusSquared) && !liquifyMeshController.isInsideClip(point)) {
                                float fSqrt = (float) Math.sqrt(fC);
                                long direction = LiquifyMeshController.direction(center, point);
                                // The new distance is (f·d/r + 1 − f)·d with f = −strength. At d =
                                // r it stays r, so the brush edge does not move. With strength 0.5
                                // and d = 0.5r: (−0.25 + 1.5)·0.5r = 0.625r, which pushes the
                                // vertex outward.
                                float f2 = (((f * fSqrt) / fMapRadius) + (1.0f - f)) * fSqrt;
                                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (center >> 32));
                                float fIntBitsToFloat4 = Float.intBitsToFloat((int) (direction >> 32)) * f2 + fIntBitsToFloat3;
                                float fIntBitsToFloat5 = Float.intBitsToFloat((int) (center & 4294967295L));
                                float fIntBitsToFloat6 = Float.intBitsToFloat((int) (direction & 4294967295L)) * f2 + fIntBitsToFloat5;
                                // The moved point is repacked into the same layout, x in the high
                                // bits and y in the low bits.
                                liquifyMeshController.setVertexConstrained(i4, i2,
                                        ((long) Float.floatToRawIntBits(fIntBitsToFloat4) << 32)
                                        | (Float.floatToRawIntBits(fIntBitsToFloat6) & 4294967295L));
                            }
                        }
                        if (i4 == i3) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                }
                if (i2 == i) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        liquifyMeshController.rebuildPath();
    }
}
