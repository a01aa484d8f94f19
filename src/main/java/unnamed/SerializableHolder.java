/*
 * Returns the KSerializer by reading the static ModelSerializer.a on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableHolder {

    public final KSerializer serializer() {
        return ModelSerializer.a;
    }
}
