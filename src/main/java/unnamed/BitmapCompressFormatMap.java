/*
 * Maps each Bitmap.CompressFormat ordinal to a switch case number, JPEG to 1 and PNG to 2, so a
 * switch over formats can use plain ints.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapCompressFormatMap {

    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // Formats left unmapped keep 0, which falls to the switch default.
        int[] map = new int[Bitmap.CompressFormat.values().length];
        try {
            map[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = map;
    }

}
