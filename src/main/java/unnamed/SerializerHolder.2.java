/*
 * Returns the shared PermissionManagementRouteSerializer instance as the a78 serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final a78 serializer() {
        return PermissionManagementRouteSerializer.INSTANCE;
    }
}
