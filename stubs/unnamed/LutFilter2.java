package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the adjust tool's lookup-table GL filter (the app does not ship it; only
 * AdjustRenderDelegate makes one, which nothing draws with): it keeps its table bitmap, name and
 * size and draws the image through unchanged.
 */
public class LutFilter2 extends GPUImageFilter {
    public Bitmap table;
    public final String name;
    public final int width;
    public final int height;

    public LutFilter2(Bitmap table, String name, int width, int height) {
        this.table = table;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** Sets the filter up at its size (the real one uploaded its table here). */
    public void initWithBitmap() {
        ifNeedInit();
        onOutputSizeChanged(width, height);
    }
}
