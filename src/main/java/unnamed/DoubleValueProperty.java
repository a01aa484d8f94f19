/*
 * Double-typed setting that parses its text form and keeps the current value in a volatile field,
 * so a value set on one thread is seen by readers on other threads; values cross the DoubleSetting
 * interface boxed as Double.
 */
package unnamed;

public final class DoubleValueProperty extends DoubleSetting {
    public volatile double value;

    @Override
    public final Object parseValue(String value) {
        // Non-numeric text throws NumberFormatException, and null throws NullPointerException.
        return Double.valueOf(Double.parseDouble(value));
    }

    @Override
    public final Object boxValue(Object value) {
        Double dValue = (Double) value;
        return dValue;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final void setValue(Object value) {
        Double dValue = (Double) value;
        this.value = dValue.doubleValue();
    }

    public DoubleValueProperty(String key, RemoteAssetCache pakUpdateManager) {
        super(key, pakUpdateManager);
    }
}
