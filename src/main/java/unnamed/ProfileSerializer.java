/*
 * Serializer for PermissionManagementRoute with a single int element named routeType. deserialize
 * reads element indices until -1, collecting routeType and a mask of the elements seen, then
 * builds the route from both. serialize opens a structure and lets the route write its own fields.
 * The descriptor is built once in the static block and shared by both directions.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.PermissionManagementRoute;

public final class ProfileSerializer implements SerializerBase {
    public static final ProfileSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ProfileSerializer profileSerializer = new ProfileSerializer();
        INSTANCE = profileSerializer;
        // The element count of 1 matches the single addElement call below.
        SerialClassDescriptor serialClassDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.PermissionManagementRoute", profileSerializer, 1);
        serialClassDescriptor.addElement("routeType", true);
        descriptor = serialClassDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One int serializer, matching routeType at index 0.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor sd = descriptor;
        ChildAccessor c = decoder.getChild(sd);
        // i records which elements arrived: it becomes 1 once routeType is read and is passed as
        // the first constructor argument. Input with routeType 3 gives i = 1 and i2 = 3, while
        // empty input gives 0 and 0.
        int i = 0;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int x = c.readElementIndex(sd);
            // -1 ends the loop; any index other than 0 goes to failUnknownIndex.
            if (x == -1) {
                z = false;
            } else if (x == 0) {
                i2 = c.readIntElement(sd, 0);
                i = 1;
            } else {
                Preconditions.failUnknownIndex(x);
                return null;
            }
        }
        // endStructure is reached only after the loop ends with -1.
        c.endStructure(sd);
        return new PermissionManagementRoute(i, i2, (ConstructorMarker) null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PermissionManagementRoute self = (PermissionManagementRoute) obj;
        // getClass throws on a null route before anything is written.
        self.getClass();
        TypeDescriptor fd = descriptor;
        ElementWriter output = encoder.beginStructure(fd);
        // Field writing is delegated to the route's own write$Self method, between beginStructure
        // and endStructure.
        PermissionManagementRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(self, output, fd);
        output.endStructure(fd);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return EmptySerializers.ARRAY;
    }
}
