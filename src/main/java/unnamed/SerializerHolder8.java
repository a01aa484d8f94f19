/*
 * Returns the shared PluginManagementRouteSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return PluginManagementRouteSerializer.instance;
    }
}
