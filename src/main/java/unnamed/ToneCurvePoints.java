package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A tone curve's packed points as the PointF array the tone-curve filter takes (beside CurveUtils,
 * whose other helpers belong to other parts). Fewer than two points give an
 * empty array; two points get their midpoint added between them.
 */
public final class ToneCurvePoints {
    public static PointF[] toPointFArray(List<?> points) {
        if (points.size() >= 2) {
            if (points.size() != 2) {
                PointF[] result = new PointF[points.size()];
                for (int i = 0; i < result.length; i++) {
                    PackedPoint pp = (PackedPoint) points.get(i);
                    long packed = pp.getPacked();
                    float px = Float.intBitsToFloat((int) (packed >> 32));
                    float py = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                    result[i] = new PointF(px, py);
                }
                return result;
            } else {
                PackedPoint pp0 = (PackedPoint) points.get(0);
                long packed0 = pp0.getPacked();
                float px0 = Float.intBitsToFloat((int) (packed0 >> 32));
                float py0 = Float.intBitsToFloat((int) (packed0 & 0xFFFFFFFFL));
                PointF p0 = new PointF(px0, py0);
                PackedPoint pp1 = (PackedPoint) points.get(1);
                long packed1 = pp1.getPacked();
                float px1 = Float.intBitsToFloat((int) (packed1 >> 32));
                float py1 = Float.intBitsToFloat((int) (packed1 & 0xFFFFFFFFL));
                PointF p1 = new PointF(px1, py1);
                float mx = (p0.x + p1.x) / 2.0f;
                float my = (p0.y + p1.y) / 2.0f;
                PointF mid = new PointF(mx, my);
                PointF[] polyPoints = new PointF[3];
                polyPoints[0] = p0;
                polyPoints[1] = mid;
                polyPoints[2] = p1;
                return polyPoints;
            }
        } else {
            return new PointF[0];
        }
    }
}
