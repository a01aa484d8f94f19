package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralbenex.lut.LutResourceException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the LUT assets (ralbenex/lut/NAME.blut, read by LutAssetLoader) and decodes their table
 * (LutFilter.setEffect): a LUT file is read whole as the PNG of its
 * table, and its bytes are what LutFilter compares.
 */
public final class LutPngReader {
    private LutPngReader() {
    }

    public static LutData readLut(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        byte[] bytes = out.toByteArray();
        return new LutData(bytes, bytes);
    }

    /** The PNG's pixels as RGBA bytes, row by row (AccessibilityUtils.decodePng). */
    public static byte[] decodePng(byte[] png) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap == null) {
            throw new LutResourceException("Not a PNG");
        }
        Bitmap rgba = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocate(rgba.getByteCount());
        rgba.copyPixelsToBuffer(pixels);
        return pixels.array();
    }
}
