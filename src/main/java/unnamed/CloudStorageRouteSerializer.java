/*
 * Reads and writes CloudStorageRoute with one int element, routeType, at index 0. deserialize
 * reads element indices until -1, stores the int read at index 0, and rejects any other index
 * through ffg.failUnknownIndex. The seen mask is passed to the constructor together with the
 * value. serialize hands the writing to CloudStorageRoute's own write$Self method.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.CloudStorageRoute;

public final class CloudStorageRouteSerializer implements SerializerBase {
    public static final CloudStorageRouteSerializer INSTANCE = new CloudStorageRouteSerializer();

    private static final TypeDescriptor descriptor;

    static {
        SerialClassDescriptor classDescriptor =
                new SerialClassDescriptor("com.ralbenex.account.virtualfragment.CloudStorageRoute", INSTANCE, 1);
        // routeType is the only element and its index is 0, which is the index deserialize
        // accepts.
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public final a78[] childSerializers() {
        // Returns one child serializer, matching the single element.
        return new a78[]{gq7.a};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor desc = descriptor;
        ChildAccessor input = decoder.getChild(desc);
        int result;
        boolean continueFlag = true;
        // observed becomes 1 only when routeType was actually read. When the element is absent,
        // both observed and result stay 0.
        int observed = 0;
        int elementIndex;

        result = 0;
        // Example: an input holding routeType 3 yields index 0, so result is 3 and observed is 1.
        // The next index is -1, which produces CloudStorageRoute(1, 3, null).
        while (continueFlag) {
            elementIndex = input.readIndex(desc);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    ffg.failUnknownIndex(elementIndex);
                    return null;
                }
                result = input.readInt(desc, 0);
                observed = 1;
            } else {
                continueFlag = false;
            }
        }
        // finish runs only after the -1 end marker has been read.
        input.finish(desc);
        return new CloudStorageRoute(observed, result, null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(mx4 encoder, Object value) {
        CloudStorageRoute src = (CloudStorageRoute) value;
        // getClass() throws NullPointerException on a null value before anything is written.
        src.getClass();

        TypeDescriptor desc = descriptor;
        ElementWriter output = encoder.c(desc);
        CloudStorageRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(src, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final a78[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
