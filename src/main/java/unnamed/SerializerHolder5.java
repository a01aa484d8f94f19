/*
 * A singleton that builds its KSerializer lazily on first request and returns the same one on
 * later calls.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SerializerHolder5 {
    public static final SerializerHolder5 INSTANCE = new SerializerHolder5();
    public static final Lazy serializerLazy;

    static {
        SharedConfig config = new SharedConfig((byte) 17);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is kept and returned from then on.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, config);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
