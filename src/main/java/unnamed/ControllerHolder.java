package unnamed;

import android.graphics.Matrix;

/**
 * Keeps one edge of the crop in place while the photo is tilted (given nowhere; from
 * PerspectiveTransformer's calls): setLine takes the edge on the screen and, through the matrix
 * then shown, the photo's points under it; apply scales and moves a new matrix so that those
 * points land on the edge again.
 */
public final class ControllerHolder {
    private final float[] line = new float[4];
    private final float[] source = new float[4];
    private final float[] mapped = new float[4];

    public void setLine(Matrix matrix, float x1, float y1, float x2, float y2) {
        line[0] = x1;
        line[1] = y1;
        line[2] = x2;
        line[3] = y2;
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(source, line);
    }

    public void apply(Matrix matrix) {
        matrix.mapPoints(mapped, source);
        float length = (float) Math.hypot(mapped[2] - mapped[0], mapped[3] - mapped[1]);
        if (length == 0.0f) return;
        float scale = (float) Math.hypot(line[2] - line[0], line[3] - line[1]) / length;
        float midX = (mapped[0] + mapped[2]) / 2.0f;
        float midY = (mapped[1] + mapped[3]) / 2.0f;
        matrix.postScale(scale, scale, midX, midY);
        matrix.postTranslate((line[0] + line[2]) / 2.0f - midX, (line[1] + line[3]) / 2.0f - midY);
    }
}
