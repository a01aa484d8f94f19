/*
 * Hands out the shared UserCenterMainRouteSerializer instance as this type's serializer.
 */
package unnamed;

public final class Companion {
    public final TypeSerializer serializer() {
        return UserCenterMainRouteSerializer.INSTANCE;
    }
}
