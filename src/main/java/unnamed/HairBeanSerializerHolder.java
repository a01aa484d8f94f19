/*
 * Exposes the shared HairBeanSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HairBeanSerializerHolder {
    public final KSerializer serializer() {
        return HairBeanSerializer.INSTANCE;
    }
}
