/*
 * A string setting whose text is used as is: parsing returns the input unchanged, casting is a
 * plain String cast, and the latest value is kept in a volatile cache.
 */
package unnamed;

public final class StringValue3 extends DoubleSetting {
    /**
     * Null until setCachedValue is first called; volatile, so a value cached on one thread is seen
     * on others.
     */
    public volatile String cachedValue;
    public final String initialValue;

    public StringValue3(String name, RemoteAssetCache cache, String initialValue) {
        super(name, cache);
        this.initialValue = initialValue;
    }

    @Override
    public final Object getInitialValue() {
        return this.initialValue;
    }

    @Override
    public final Object parseValue(String value) {
        return value;
    }

    @Override
    public final Object castValue(Object value) {
        return (String) value;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final void setCachedValue(Object value) {
        this.cachedValue = (String) value;
    }
}
