package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.commont.source.ImageSource;

import java.io.Closeable;
import java.util.HashMap;

/**
 * What one body-beautify operate draws in while the chain runs (BaseOperate.dealWith): the bitmap
 * the chain has reached (each step hands its output on with setResult), a canvas and paint to draw
 * with, the bounds in preview coordinates, and the helpers shared by the steps under their class
 * names. HdRenderCoroutine makes one for the decoded photo and reads the result.
 */
public class GpuFilterContext implements Closeable {
    public final ImageSource imageSource;
    public Bitmap bitmap;
    public final Canvas canvas = new Canvas();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF bounds;
    public final HashMap<String, Object> extras = new HashMap<>();
    private final Matrix matrix = new Matrix();

    public GpuFilterContext(ImageSource imageSource, Bitmap bitmap) {
        this.imageSource = imageSource;
        this.bitmap = bitmap;
        this.bounds = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The step's output becomes the next step's input. */
    public final void setResult(Bitmap result) {
        this.bitmap = result;
    }

    public final Bitmap getResult() {
        return bitmap;
    }

    /** A copy of the bitmap the chain has reached, for a step that draws it back changed. */
    public final Bitmap copySource() {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    /** One matrix the steps share; each resets it before use. */
    public final Matrix sharedMatrix() {
        return matrix;
    }

    public final Context getContext() {
        return AppContextHolder.getApplication();
    }

    @Override
    public void close() {
        canvas.setBitmap(null);
    }
}
