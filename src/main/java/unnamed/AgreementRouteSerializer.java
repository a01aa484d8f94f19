/*
 * Converts AgreementRoute to and from a structure with two int elements, "type" at index 0 and
 * "routeType" at index 1. The static block creates the single INSTANCE and the one descriptor that
 * every method uses. deserialize reads element indices until the reader returns -1 and then builds
 * the object. serialize opens an element writer, lets AgreementRoute write its own fields, and
 * then ends the writer.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.AgreementRoute;

public final class AgreementRouteSerializer implements vl6 {
    public static final AgreementRouteSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AgreementRouteSerializer agreementRouteSerializer = new AgreementRouteSerializer();
        INSTANCE = agreementRouteSerializer;
        // The elements are added in the order type, then routeType. That order must match the
        // indices handled in deserialize and the two entries in childSerializers, and the count 2
        // matches the two addElement calls.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.AgreementRoute", agreementRouteSerializer, 2);
        classDescriptor.addElement("type", false);
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public final a78[] childSerializers() {
        a78 intSerializer = gq7.a;
        return new a78[]{intSerializer, intSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final a78[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // type sets bit 1 of mask and routeType sets bit 2, so input that has only routeType gives
        // mask 2. A field that is never read is passed as 0.
        int mask = 0;
        int reading = 1;
        int type = 0;
        int routeType = 0;
        TypeDescriptor desc = descriptor;
        ChildAccessor reader = decoder.getChild(desc);
        while (reading != 0) {
            int index = reader.nextIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        routeType = reader.readInt(desc, 1);
                        mask |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 goes to ffg.f, and deserialize then
                        // returns null without calling finish.
                        ffg.f(index);
                        return null;
                    }
                } else {
                    type = reader.readInt(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }
        reader.finish(desc);
        return new AgreementRoute(mask, type, routeType, null);
    }

    @Override
    public final void serialize(mx4 encoder, Object obj) {
        AgreementRoute route = (AgreementRoute) obj;
        // getClass dereferences route, so a null obj throws NullPointerException before the writer
        // is opened.
        route.getClass();
        TypeDescriptor desc = descriptor;
        ElementWriter writer = encoder.c(desc);
        AgreementRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(route, writer, desc);
        writer.end(desc);
    }
}
