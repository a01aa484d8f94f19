package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Paints shared by the colour views: the background under an alpha gradient is a grey and white
 * checkerboard, so transparency shows.
 */
public final class PaintFactory {
    private static final int CELL = 8;

    public static Paint createBackgroundPaint() {
        Bitmap tile = Bitmap.createBitmap(CELL * 2, CELL * 2, Bitmap.Config.ARGB_8888);
        tile.eraseColor(Color.WHITE);
        for (int x = 0; x < CELL * 2; x++) {
            for (int y = 0; y < CELL * 2; y++) {
                if ((x < CELL) == (y < CELL)) {
                    tile.setPixel(x, y, Color.LTGRAY);
                }
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return paint;
    }

    /**
     * A checkerboard of cells of the given size in pixels, alternating the two colours (the
     * background tool's backdrop, so a transparent background shows).
     */
    public static Paint createCheckerPaint(int cell, int firstArgb, int secondArgb) {
        int size = Math.max(cell, 1);
        Bitmap tile = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        tile.eraseColor(firstArgb);
        Canvas canvas = new Canvas(tile);
        Paint cellPaint = new Paint();
        cellPaint.setColor(secondArgb);
        canvas.drawRect(size, 0, size * 2, size, cellPaint);
        canvas.drawRect(0, size, size, size * 2, cellPaint);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return paint;
    }

    /**
     * The magnifier's fill (ColorStopSupplier): the colour at the given stop between the two
     * colours, e.g. 0.5 between opaque black and opaque white gives mid grey.
     */
    public static Paint createShader(float fraction, int startArgb, int endArgb) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(androidx.core.graphics.ColorUtils.blendARGB(startArgb, endArgb, fraction));
        return paint;
    }

    /** The magnifier's fill when no colours are given: a plain paint. */
    public static Paint emptyShader() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
