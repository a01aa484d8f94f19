/*
 * Builds a Path for a detected outline. With no point arrays, it falls back to the outline's
 * rotated rectangle: a rounded rectangle of that size centred on its centre, then rotated about
 * that centre. An empty rectangle gives an empty path. Otherwise each float array is one polygon
 * of x, y pairs, started at its first pair and closed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/** A detected outline's path (DetectionOutline.path; DispatchLambda13 case 17). */
public final class OutlinePathFactory implements Function0 {
    public final DetectionOutline outline;

    public OutlinePathFactory(DetectionOutline outline) {
        this.outline = outline;
    }

    @Override
    public final Object invoke() {
        DetectionOutline outline = this.outline;
        Path path = new Path();
        RotatedRect rotatedRect = outline.rotatedRect;
        path.rewind();
        float[][] dataArray = outline.data;
        // An empty outer array selects the rectangle fallback; a non-empty one is drawn as
        // polygons.
        if (((float[][]) dataArray).length == 0) {
            boolean degenerate = rotatedRect.isEmpty();
            Object center = rotatedRect.center;
            if (!degenerate) {
                Object rectF = new RectF();
                float centerX = ((PointF) center).x;
                RectSize size = rotatedRect.size;
                float width = size.width;
                float halfW = width / 2;
                float centerY = ((PointF) center).y;
                float height = size.height;
                // Example: centre (50, 40) and size 20 by 10 give left 40, top 35, right 60 and
                // bottom 45.
                float halfH = height / 2;
                ((RectF) rectF).set(centerX - halfW, centerY - halfH, halfW + centerX, halfH + centerY);
                path.addRoundRect((RectF) rectF, 10.0f, 10.0f, Path.Direction.CCW);
                float angle = rotatedRect.angle;
                // The rotation is skipped at angle 0, where it would change nothing.
                if (angle != 0) {
                    Object matrix = new Matrix();
                    ((Matrix) matrix).setRotate(angle, ((PointF) center).x, ((PointF) center).y);
                    path.transform((Matrix) matrix);
                }
            }
        } else {
            float[][] points = outline.data;
            for (float[] pair : (float[][]) points) {
                float startX = pair[0];
                float startY = pair[1];
                path.moveTo(startX, startY);
                // This gives indices 2, 4, … below pair.length. A length-6 array yields 2 and 4,
                // so two lineTo calls follow the moveTo. A length-2 array gives an empty range and
                // a closed one-point contour. Each array needs an even length of at least 2, since
                // pair[idx + 1] is read.
                IntProgression range = RangesKt.step(RangesKt.until(2, pair.length), 2);
                int indexStart = range.getFirst();
                int indexEnd = range.getLast();
                int indexStep = range.getStep();
                int idx = indexStart;
                boolean shouldIterate = (indexStep > 0 && idx <= indexEnd) || (indexStep < 0 && indexEnd <= idx);
                while (shouldIterate) {
                    float valX = pair[idx];
                    float valY = pair[idx + 1];
                    path.lineTo(valX, valY);
                    // The loop stops once the last index is handled, so idx never steps past
                    // indexEnd.
                    if (idx == indexEnd) {
                        break;
                    }
                    idx += indexStep;
                    shouldIterate = true;
                }
                path.close();
            }
        }
        return path;
    }
}
