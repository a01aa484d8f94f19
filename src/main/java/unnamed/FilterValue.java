package unnamed;

/** A style parameter's display range as BeautifyStyleViewModel reads it: value (from) and defaultValue (to). */
public final class FilterValue {
    public final float value;
    public final float defaultValue;

    public FilterValue(float value, float defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }
}
