package unnamed;

import java.text.DecimalFormat;

/**
 * A slider value as text in a given decimal pattern (TextSliderCompat's value format, kind 5: the
 * one case the built callers make).
 */
public final class ValueFormatter2 {
    public final DecimalFormat format;
    public final byte kind;

    public ValueFormatter2(DecimalFormat format, byte kind) {
        this.format = format;
        this.kind = kind;
    }

    public String format(float value) {
        return format.format(value);
    }
}
