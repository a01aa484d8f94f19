/*
 * Parses a "Format:" line into the zero-based positions of the layer, start, end, style and text
 * columns plus the total column count. The two parsers run the same loop and differ only in the
 * precondition helper and the case-folding helper applied to each trimmed name. Both return null
 * unless start, end and text are all found.
 */
package unnamed;

import android.text.TextUtils;

public final class AssEventFormat {
    /**
     * Each index is a position in the comma-separated Format list, or -1 when the name was absent;
     * layer and style may still be -1 in a returned instance.
     */
    public final int layer;
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    /**
     * Counts every entry, including names that matched none of the five cases.
     */
    public final int fieldCount;

    public AssEventFormat(int layer, int start, int end, int style, int text, int fieldCount) {
        this.layer = layer;
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.fieldCount = fieldCount;
    }

    public static AssEventFormat parseFormat(String formatLine) {
        Preconditions2.checkStateTrue(formatLine.startsWith("Format:"));
        // substring(7) drops the seven characters of "Format:"; "Format: Layer, Start, End, Style,
        // Name, Text" splits into six entries, giving layer 0, start 1, end 2, style 3, text 5 and
        // fieldCount 6 if the helper lowercases.
        String[] split = TextUtils.split(formatLine.substring(7), ",");
        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            String k = ShapeGeometry.toggleAsciiUpperCase(split[i].trim());
            k.getClass();
            // The labels are lowercase, so a name matches only in the form the helper returns it;
            // a repeated name keeps its last index.
            switch (k) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new AssEventFormat(layer, start, end, style, text, split.length);
    }

    public static AssEventFormat parseFormatLenient(String formatLine) {
        Preconditions4.checkTrue(formatLine.startsWith("Format:"));
        String[] split = TextUtils.split(formatLine.substring(7), ",");
        int layer = -1;
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            String k = EmptySerializers.toLowerCase(split[i].trim());
            switch (k) {
                case "end":
                    end = i;
                    break;
                case "text":
                    text = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "start":
                    start = i;
                    break;
                case "style":
                    style = i;
                    break;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new AssEventFormat(layer, start, end, style, text, split.length);
    }
}
