/*
 * Each call to serializer() returns the shared GeneratedClassSerializer singleton, never a new
 * one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return GeneratedClassSerializer.INSTANCE;
    }
}
