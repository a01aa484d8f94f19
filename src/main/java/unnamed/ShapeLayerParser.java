/*
 * Stateless JSON parser that reads one object into a TextDocument: each known short key fills one
 * field, unknown keys are skipped, and absent keys keep the defaults set before the loop. Only the
 * two box arrays are multiplied by compositionScale; size, line height, baseline shift and stroke
 * width are stored as read.
 */
package unnamed;

import android.graphics.PointF;

public final class ShapeLayerParser implements ValueParser {
    public static final ShapeLayerParser INSTANCE = new ShapeLayerParser();
    /**
     * selectName returns a key's position in this list, so the order here must match the case
     * numbers in parse.
     */
    public static final Source3 FIELD_NAMES = Source3.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonTokenReader reader, float compositionScale) throws JsonReadException {
        reader.beginObject();
        String text = null;
        float size = 0.0F;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        float strokeWidth = 0.0F;
        int tracking = 0;
        int color = 0;
        int strokeColor = 0;
        // Defaults when absent: stroke over fill, justification 3, zero for numbers and colors,
        // null for text, font and both boxes.
        boolean strokeOverFill = true;
        int justification = 3;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3: {
                    int rawJustification = reader.nextInt();
                    // Raw values 0, 1 and 2 index the constants from Enums.constants(3); anything
                    // else, negatives included, falls back to 3.
                    justification = rawJustification <= 2 && rawJustification >= 0 ? Enums.constants(3)[rawJustification] : 3;
                    break;
                }
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    color = ColorParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = ColorParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11: {
                    // Position is read as a two-number array; with scale 2, [10, 20] becomes
                    // PointF(20, 40).
                    reader.beginArray();
                    float x = (float) reader.nextDouble();
                    float y = (float) reader.nextDouble();
                    boxPosition = new PointF(x * compositionScale, y * compositionScale);
                    reader.endArray();
                    break;
                }
                case 12: {
                    // Box size uses the same scaled two-number layout as position.
                    reader.beginArray();
                    float x2 = (float) reader.nextDouble();
                    float y2 = (float) reader.nextDouble();
                    boxSize = new PointF(x2 * compositionScale, y2 * compositionScale);
                    reader.endArray();
                    break;
                }
                default:
                    // An unknown key needs both its name and its whole value skipped to stay
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closing the object here leaves the reader just past it for the caller.
        reader.endObject();

        TextDocument textLayer = new TextDocument();
        textLayer.text = text;
        textLayer.fontName = fontName;
        textLayer.size = size;
        textLayer.justification = justification;
        textLayer.tracking = tracking;
        textLayer.lineHeight = lineHeight;
        textLayer.baselineShift = baselineShift;
        textLayer.color = color;
        textLayer.strokeColor = strokeColor;
        textLayer.strokeWidth = strokeWidth;
        textLayer.strokeOverFill = strokeOverFill;
        textLayer.boxPosition = boxPosition;
        textLayer.boxSize = boxSize;
        return textLayer;
    }
}
