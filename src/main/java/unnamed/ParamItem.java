package unnamed;

/**
 * One one-key parameter (BeautyRenderer.computeParameter; the tables made it as AdjustmentItem,
 * ValueSpec, FilterParam, ParameterSpec): its id, its real range min..max, the real values at display
 * 0 from below and from above, the display minimum (-100 or 0; the display maximum is 100), and its
 * curve. Without a curve, display values map linearly on each side of 0 (displayMin..0 to
 * min..lowAtZero, 0..100 to highAtZero..max): the four tables' values read so (a reading).
 */
public final class ParamItem {
    public final int paramId;
    public final float min;
    public final float max;
    public final float lowAtZero;
    public final float highAtZero;
    /** The display range, logged with each value. */
    public final float rangeStart;
    public final float rangeEnd = 100.0f;
    public final CurveMapper curve;

    public ParamItem(int paramId, float min, float max, float lowAtZero, float highAtZero, float displayMin, CurveMapper curve) {
        this.paramId = paramId;
        this.min = min;
        this.max = max;
        this.lowAtZero = lowAtZero;
        this.highAtZero = highAtZero;
        this.rangeStart = displayMin;
        this.curve = curve != null ? curve : new Linear();
    }

    public ParamItem(int paramId, float min, float max, float lowAtZero, float highAtZero, float displayMin) {
        this(paramId, min, max, lowAtZero, highAtZero, displayMin, null);
    }

    /** The linear curve (the class name is logged as the converter). */
    private final class Linear implements CurveMapper {
        @Override
        public float apply(float v) {
            if (v < 0.0f && rangeStart < 0.0f) {
                return lowAtZero + (v / rangeStart) * (min - lowAtZero);
            }
            return highAtZero + (v / rangeEnd) * (max - highAtZero);
        }
    }
}
