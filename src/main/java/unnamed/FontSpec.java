/*
 * Font description holding a family and a file name; the typeface stays null until it is assigned
 * after construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {

    public final String family;
    public final String fileName;
    public Typeface typeface;

    public FontSpec(String family, String regular, String fileName) {
        this.family = family;
        this.fileName = fileName;
    }
}
