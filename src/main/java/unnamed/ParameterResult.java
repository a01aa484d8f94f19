package unnamed;

/**
 * One parameter's computed values (BeautyRenderer.computeParameter fills it, applyParameter and
 * describeStyle read it): the group intensity and its progress, the display range and value, the
 * curve's name and output, and the real value clamped to min..max. Only the members they use.
 */
public final class ParameterResult {
    public int paramId;
    public float groupIntensity;
    public float progress;
    public float fromDisplayValue;
    public float toDisplayValue;
    public float displayValue;
    public float rangeStart;
    public float rangeEnd;
    public String converter;
    public float convertedValue;
    public float realValue;
    public float min;
    public float max;

    public void update(int paramId, float groupIntensity, float progress, float fromDisplayValue, float toDisplayValue,
                       float displayValue, float rangeStart, float rangeEnd, String converter, float convertedValue,
                       float realValue, float min, float max) {
        this.paramId = paramId;
        this.groupIntensity = groupIntensity;
        this.progress = progress;
        this.fromDisplayValue = fromDisplayValue;
        this.toDisplayValue = toDisplayValue;
        this.displayValue = displayValue;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.converter = converter;
        this.convertedValue = convertedValue;
        this.realValue = realValue;
        this.min = min;
        this.max = max;
    }
}
