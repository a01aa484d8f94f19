/*
 * Draw lambda for the angle slider's ruler. It reads the drag offset once, snaps it to a multiple
 * of 15 and draws that label, then labels every 15 units leftward and rightward until one leaves
 * the canvas. It then draws unit ticks both ways and finally a fixed centre line. Each pass maps a
 * value to x as (center x / 2) + (value - offset) * tickSpacing in pixels, so the ruler scrolls
 * under a fixed indicator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Paints the ruler labels, ticks and center indicator line of the angle slider.
 */
public final class ScaleTickRenderer implements Function1 {
    public final AngleSliderDragState axis;
    public final TextLayoutFactory textMeasurer;
    public final ComposeState textStyle;
    /**
     * Distance in dp between adjacent unit values, converted to pixels again in each pass.
     */
    public final float tickSpacing;
    /**
     * Label colour for values that are not the selected one.
     */
    public final long inactiveColor;
    /**
     * Label colour for the selected value: the clamped end when the offset is outside the range,
     * otherwise the value exactly equal to the offset.
     */
    public final long activeColor;
    public final long centerLineColor;
    public final long tickColor;

    public ScaleTickRenderer(AngleSliderDragState axis, AngleStepSliderStyle style,
                             TextLayoutFactory textMeasurer, ComposeState textStyle,
                             float tickSpacing, long inactiveColor, long activeColor,
                             long centerLineColor, long tickColor) {
        this.axis = axis;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.tickSpacing = tickSpacing;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        this.centerLineColor = centerLineColor;
        this.tickColor = tickColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawSurface drawScope2 = (DrawSurface) drawScope;

        // The offset is read once and reused by every pass so all parts of one frame agree; for
        // example 37.4 snaps to 30 because 37.4/15 rounds to 2, and 38 snaps to 45.
        float cachedOffset = axis.currentOffset();
        // Snap the current offset to the nearest labelled step of 15
        int rawCenter = MathKt.roundToInt(cachedOffset / 15f) * 15;

        IntRange range = axis.angleRange;

        // Convert the center value to string and measure it
        String centerStr = String.valueOf(rawCenter);
        Event centerText = TextLayoutFactory.computeLayout(
                textMeasurer, centerStr, textStyle, 0L, 1020);

        // Label height in dp, used to place the ticks below the labels
        long packedSize = centerText.packedSize;
        // packedSize keeps the measured height in its low 32 bits and the width in its high 32
        // bits, which is how textWidthPx reads it below.
        float labelHeightDp = drawScope2.pxIntToDp((int) (packedSize & 0x00000000FFFFFFFFL));

        int minVal = range.first;
        int maxVal = range.last;

        // The snapped label is drawn only when rawCenter lies inside angleRange; with range
        // -45..45, offset 50 snaps to 45 and is drawn, while offset 60 snaps to 60 and is skipped.
        if (rawCenter <= maxVal && minVal <= rawCenter) {
            float pxPerUnit = drawScope2.dpToPx(tickSpacing); // pixels per unit value
            float centerValue = rawCenter;
            // For example, center x 400, 10 px per unit, value 30 and offset 28 give 200 + 2*10 =
            // 220.
            float tickX = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f +
                    (centerValue - cachedOffset) * pxPerUnit;
            int textWidthPx = (int) (packedSize >> 32);
            // textWidthPx / 2 is integer division, so a 41 px wide label is shifted by 20 px, not
            // 20.5.
            float startX = tickX - textWidthPx / 2;

            // The label is skipped when it lies wholly left of 0 or starts right of center x.
            if (!(textWidthPx + startX < 0f) &&
                    !(startX > Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)))) {

                boolean isCenter;
                // At or below the range start only the minimum is active, at or above the end only
                // the maximum, and otherwise only a value exactly equal to the offset; offset 30.0
                // makes 30 active, while offset 30.5 leaves every label inactive.
                if (cachedOffset <= minVal) {
                    isCenter = rawCenter == minVal;
                } else {
                    isCenter = cachedOffset >= maxVal ? rawCenter == maxVal : centerValue == cachedOffset;
                }

                long colorToUse = isCenter ? activeColor : inactiveColor;
                // Labels sit 10dp from the top, and their corner is packed with x in the high 32
                // bits and y in the low 32 bits, the layout Compose uses for Offset.
                float labelYOffset = drawScope2.dpToPx(10f); // 10dp from top

                // Draw the center label
                AiStatusKt.drawPainterContent(drawScope2, centerText, colorToUse,
                        (long) Float.floatToRawIntBits(startX) << 32 |
                                Float.floatToRawIntBits(labelYOffset) & 0x00000000FFFFFFFFL,
                        0f, 0, 0x00F8);
            }
        }

        // The left walk goes down from rawCenter - 15 in steps of 15 to range.first, and the first
        // label that falls off the canvas ends it, since every later one lies further left.
        int currentValue2 = rawCenter - 15;
        if (currentValue2 >= minVal) {
            do {
                // Values above range.last are skipped but still stepped past, which matters when
                // rawCenter itself lies above the range.
                if (currentValue2 <= maxVal) {
                    String valueStr = String.valueOf(currentValue2);
                    Event valueText = TextLayoutFactory.computeLayout(
                            textMeasurer, valueStr, textStyle, 0L, 1020);

                    float valuePositionPx = drawScope2.dpToPx(tickSpacing);
                    float stepValue = currentValue2;
                    float dist = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f +
                            (stepValue - cachedOffset) * valuePositionPx;
                    int widthPx = (int) (valueText.packedSize >> 32);
                    float wstart = dist - widthPx / 2;

                    if (widthPx + wstart < 0f || wstart > Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32))) {
                        break;
                    }

                    boolean isCenter2;
                    if (cachedOffset <= minVal) {
                        isCenter2 = currentValue2 == minVal;
                    } else {
                        isCenter2 = cachedOffset >= maxVal ? currentValue2 == maxVal : stepValue == cachedOffset;
                    }

                    long color = isCenter2 ? activeColor : inactiveColor;
                    float yPos = drawScope2.dpToPx(10f);
                    long position = (long) Float.floatToRawIntBits(wstart) << 32 |
                            Float.floatToRawIntBits(yPos) & 0x00000000FFFFFFFFL;
                    // Draw step value label
                    AiStatusKt.drawPainterContent(drawScope2, valueText, color,
                            position,
                            0f, 0, 0x00F8);
                }
                currentValue2 -= 15;
            } while (currentValue2 >= minVal);
        }

        // The right walk mirrors the left one, going up from rawCenter + 15 to range.last and
        // skipping values below range.first.
        currentValue2 = rawCenter + 15;
        if (currentValue2 <= maxVal) {
            do {
                if (currentValue2 >= minVal) {
                    String valueStr2 = String.valueOf(currentValue2);
                    Event valueText2 = TextLayoutFactory.computeLayout(
                            textMeasurer, valueStr2, textStyle, 0L, 1020);

                    float offsetValPx = drawScope2.dpToPx(tickSpacing);
                    float stepValue2 = currentValue2;
                    float offsetX2 = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f +
                            (stepValue2 - cachedOffset) * offsetValPx;
                    int widthPx2 = (int) (valueText2.packedSize >> 32);
                    float startPos2 = offsetX2 - widthPx2 / 2;

                    if (widthPx2 + startPos2 < 0f || startPos2 > Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32))) {
                        break;
                    }

                    boolean isCenter3;
                    if (cachedOffset <= minVal) {
                        isCenter3 = currentValue2 == minVal;
                    } else {
                        isCenter3 = cachedOffset >= maxVal ? currentValue2 == maxVal : stepValue2 == cachedOffset;
                    }

                    long color3 = isCenter3 ? activeColor : inactiveColor;
                    float startYPos = drawScope2.dpToPx(10f);
                    long position3 = (long) Float.floatToRawIntBits(startPos2) << 32 |
                            Float.floatToRawIntBits(startYPos) & 0x00000000FFFFFFFFL;
                    // Draw the step label
                    AiStatusKt.drawPainterContent(drawScope2, valueText2, color3, position3, 0f, 0, 0x00F8);
                }
                currentValue2 += 15;
            } while (currentValue2 <= maxVal);
        }

        float shortLine = drawScope2.dpToPx(1f); // tick stroke width
        float labelHeightPx = drawScope2.dpToPx(labelHeightDp);
        // Ticks start below the label row, at a 10dp margin plus the label height; short ticks end
        // 8dp and long ticks 14dp below tickTop.
        float tickTop = drawScope2.dpToPx(10f) + labelHeightPx;
        float shortTickBottom = drawScope2.dpToPx(8f) + tickTop;
        float longTickBottom = drawScope2.dpToPx(14f) + tickTop;

        float offsetPos = (rawCenter - cachedOffset) * drawScope2.dpToPx(tickSpacing);
        // centerTotal is the x of rawCenter, computed with the same formula as the labels; each
        // tick adds (value - rawCenter) * pxPerUnit to it.
        float centerTotal = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f + offsetPos;

        long lineColorToUse = tickColor;

        // Ticks go one unit at a time from rawCenter down to range.first and stop once a tick's x
        // plus the 1dp stroke is left of 0.
        if (rawCenter >= minVal) {
            int tickVal = rawCenter;
            do {
                if (tickVal <= maxVal) {
                    float centerX = drawScope2.dpToPx(tickSpacing) * (tickVal - rawCenter) + centerTotal;

                    if (centerX + shortLine < 0f) {
                        break;
                    }

                    // Every fifth tick is a long one
                    float size = tickVal % 5 == 0 ? longTickBottom : shortTickBottom;

                    // Both points share x, with y at tickTop and at the chosen bottom; Java %
                    // keeps the sign, so -30 gets the long bottom and -7 % 5 = -2 gets the short
                    // one.
                    long drawPos = (long) Float.floatToRawIntBits(centerX) << 32 |
                            Float.floatToRawIntBits(tickTop) & 0x00000000FFFFFFFFL;
                    long drawSize = (long) Float.floatToRawIntBits(centerX) << 32 |
                            Float.floatToRawIntBits(size) & 0x00000000FFFFFFFFL;

                    DrawSurface.drawRoundRectDefaults(drawScope2, lineColorToUse,
                            drawPos, drawSize, shortLine, 0, null, 0f, 0x01F0);
                }
                tickVal--;
            } while (tickVal >= minVal);
        }

        // Starts one past rawCenter because the downward pass already covered rawCenter itself,
        // and stops once a tick's x minus the stroke passes center x.
        int startTick = rawCenter + 1; // start after center
        if (startTick <= maxVal) {
            do {
                if (startTick >= minVal) {
                    float posX = drawScope2.dpToPx(tickSpacing) * (startTick - rawCenter) + centerTotal;

                    if (posX - shortLine > Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32))) {
                        break;
                    }

                    float finalHeight = startTick % 5 == 0 ? longTickBottom : shortTickBottom;

                    long startPos3D = (long) Float.floatToRawIntBits(posX) << 32 |
                            Float.floatToRawIntBits(tickTop) & 0x00000000FFFFFFFFL;
                    long endPos3D = (long) Float.floatToRawIntBits(posX) << 32 |
                            Float.floatToRawIntBits(finalHeight) & 0x00000000FFFFFFFFL;

                    DrawSurface.drawRoundRectDefaults(drawScope2, lineColorToUse, startPos3D,
                            endPos3D, shortLine, 0, null, 0f, 0x01F0);
                }
                startTick++;
            } while (startTick <= maxVal);
        }

        // Center indicator line
        long startX3D = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f) << 32 |
                Float.floatToRawIntBits(tickTop) & 0x00000000FFFFFFFFL;
        // The indicator sits at (center x / 2), the x where a value equal to the offset maps, so
        // the current offset always lies under it; it is 2dp wide and runs 18dp down from tickTop.
        float centerLineX = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32)) / 2f;
        float endY = drawScope2.dpToPx(18f) + tickTop; // 18dp below the tick top
        long centerEnd = (long) Float.floatToRawIntBits(centerLineX) << 32 |
                Float.floatToRawIntBits(endY) & 0x00000000FFFFFFFFL;
        float lineWidth = drawScope2.dpToPx(2f); // line thickness

        DrawSurface.drawRoundRectDefaults(drawScope2, centerLineColor, startX3D, centerEnd, lineWidth,
                0, null, 0f, 0x01F0);

        return Unit.INSTANCE;
    }
}
