/*
 * Singleton ValueEncoder whose a method throws on every call: a NullPointerException from throw
 * null when obj is null, otherwise a ClassCastException, so it never encodes a value.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class FailingCallback implements ValueEncoder {
    public static final FailingCallback INSTANCE = new FailingCallback();

    static {
        MapBuilder.y(MapBuilder.p(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void a(Object obj, Object parseException) {
        if (obj == null) {
            ncaTargetWeb context = (ncaTargetWeb) parseException;
            throw null;
        }
        throw new ClassCastException();
    }
}
