package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * An image of a Poisson mix (PoissonMixEvent's background and foreground, the renderer's result):
 * its size, drawing, whole bitmap and a cropped region.
 */
public interface PoissonValue {
    void draw(Canvas canvas, Paint paint);

    Bitmap crop(Rect rect);

    Bitmap getBitmap();

    int getWidth();

    int getHeight();

    /** The image's own area, (0, 0) to its size. */
    default Rect getRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }
}
