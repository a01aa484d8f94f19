package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the adjust tool's tone-curve GL filter (the app does not ship it; only
 * AdjustRenderDelegate makes one, which nothing draws with): it keeps the master and channel
 * curves' points and draws the image through unchanged.
 */
public class CurvesFilter extends GPUImageFilter {
    public Bitmap source;
    public final int width;
    public final int height;
    public float[] rgbCurve;
    public float[] redCurve;
    public float[] greenCurve;
    public float[] blueCurve;

    public CurvesFilter(Bitmap source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public void setRGBCurve(float[] points) {
        rgbCurve = points;
    }

    public void setRedCurve(float[] points) {
        redCurve = points;
    }

    public void setGreenCurve(float[] points) {
        greenCurve = points;
    }

    public void setBlueCurve(float[] points) {
        blueCurve = points;
    }

    /** Sets the filter up at its size (the real one built its curve texture here). */
    public void initWithBitmap() {
        ifNeedInit();
        onOutputSizeChanged(width, height);
    }
}
