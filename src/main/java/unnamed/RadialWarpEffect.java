/*
 * Pulls grid points of the target StrokeRenderer that lie inside a circle toward their evenly
 * spaced rest positions. Only rows and columns overlapping the circle's bounding box, clamped to
 * the grid, are visited; each point is read, blended and written back through setPoint.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class RadialWarpEffect extends EffectBase {
    @Override // unnamed.EffectBase
    public final void applyRadialWarp(float radius, long extra, long centerBits) {
        // centerBits packs two floats: x in the high 32 bits and y in the low 32 bits, decoded
        // with intBitsToFloat.
        float centerXf = Float.intBitsToFloat((int) (centerBits >> 32));
        float centerYf = Float.intBitsToFloat((int) (centerBits & 4294967295L));
        StrokeRenderer target = this.target;
        float cellW = (float) target.getGrid().columns / target.getGrid().gridX;
        float cellH = (float) target.getGrid().rows / target.getGrid().gridY;
        float radiusSq = radius * radius;
        float minCol = centerXf - radius;
        float maxCol = centerXf + radius;
        int startCol = Math.max(0, (int) (minCol / cellW));
        // endCol and endRow may equal gridX and gridY, and the loops below include the end index
        // itself.
        int endCol = Math.min(target.getGrid().gridX, ((int) (maxCol / cellW)) + 1);
        float minRow = centerYf - radius;
        float maxRow = centerYf + radius;
        int startRow = Math.max(0, (int) (minRow / cellH));
        int endRow = Math.min(target.getGrid().gridY, ((int) (maxRow / cellH)) + 1);
        if (startRow <= endRow) {
            while (true) {
                float targetY = startRow * cellH;
                for (int col = startCol; col <= endCol; col++) {
                    float targetX = col * cellW;
                    float px = target.getGrid().getPointX(col, startRow);
                    float py = target.getGrid().getPointY(col, startRow);
                    float dx = px - centerXf;
                    float dy = py - centerYf;
                    float distSq = (dy * dy) + (dx * dx);
                    if (!(distSq > radiusSq)) {
                        float dist = (float) Math.sqrt(distSq);
                        // Example: a point halfway to the edge gives falloff 0.5 and smoothstep
                        // 0.25 · (3 − 1) = 0.5, so it moves half of strength toward rest; at the
                        // centre the weight equals strength, at the edge it is 0.
                        float falloff = 1.0f - (dist / radius);
                        // points near the center move further towards their rest position
                        float weight = falloff * falloff * (3.0f - 2.0f * falloff) * this.strength;
                        target.getGrid().setPoint(MathHelpersKt.lerp(px, targetX, weight), col, MathHelpersKt.lerp(py, targetY, weight), startRow);
                    }
                }
                if (startRow == endRow) {
                    return;
                } else {
                    startRow++;
                }
            }
        } else {
            return;
        }
    }

    public RadialWarpEffect(StrokeRenderer target, float strength) {
        super(target, strength);
    }
}
