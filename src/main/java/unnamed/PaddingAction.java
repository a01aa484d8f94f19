/*
 * A Function1 with two behaviours over one Padding, chosen by kind. Kind 0 draws through an
 * ActionCallback. Any other kind fills a ResultHolder with the name padding and the Padding as its
 * paddingValues property.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaddingAction implements Function1 {
    public final byte kind;
    public final Padding paddingValues;

    public PaddingAction(Padding padding, byte kind) {
        this.kind = kind;
        this.paddingValues = padding;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        Padding paddingValues = this.paddingValues;
        switch (n) {
            case 0: {
                ActionCallback callback = (ActionCallback) object;
                callback.getClass();
                callback.onAction();
                // This is the start padding in pixels; nothing is drawn when it is zero or
                // negative.
                float floatValue = callback.dpToPxFloat(paddingValues.getStart());
                if (floatValue > 0.0f) {
                    long j = PackedColor.White;

                    // Points are packed as two float bit patterns, x in the upper 32 bits and y in
                    // the lower 32, matching how getCenter is unpacked. Example: 8dp at density 2
                    // is 16px, and a centre of (100, 50) gives the points (0, 34) and (100, 16).
                    long or = Float.floatToRawIntBits(Float.intBitsToFloat((int) (callback.getCenter() >> 32)));

                    long and = Float.floatToRawIntBits(floatValue) & 0xFFFFFFFFL;
                    long bitWise = ( or << 32 ) | and;
                    float localFloat = Float.intBitsToFloat((int) (callback.getCenter() & 0xFFFFFFFFL)) - floatValue;

                    long xValue = Float.floatToRawIntBits(0.0f);
                    long yValue = Float.floatToRawIntBits(localFloat) & 0xFFFFFFFFL;

                    DrawSurface.drawPointsDefaults(callback, j, (xValue << 32) | yValue, bitWise, 0.0f, null, null, 120);
                }
                return unit;
            }
            default: {
                ResultHolder semantics = (ResultHolder) object;
                semantics.name = "padding";
                semantics.properties.set("paddingValues", paddingValues);
                return unit;
            }
        }
    }
}
