/*
 * Value encoder tied to the clientMetrics field key, whose accept never returns normally.
 */
package unnamed;

public final class ClientMetricsSink implements ValueEncoder {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) output;
            // throw null raises a NullPointerException, and non-null values get a
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
