/*
 * Serializes FeedbackRoute as a two-element structure, a boolean "report" and an int "routeType",
 * through one shared INSTANCE whose descriptor is built in the static initializer. Decoding reads
 * elements in whatever order the decoder yields them, records which were seen in a bit mask, and
 * passes the mask and values to FeedbackRoute's constructor. Encoding leaves the element writes to
 * FeedbackRoute's own write method between beginStructure and endStructure.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.FeedbackRoute;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class FeedbackRouteSerializer implements GeneratedSerializer {
    public static final FeedbackRouteSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Order must match element indexes 0 and 1 in the descriptor.
        return new KSerializer[]{(KSerializer) BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        TypeDescriptor desc = descriptor;
        ChildAccessor composite = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 1 marks report and bit 2 marks routeType, e.g. input holding only routeType leaves
        // the mask at 2.
        int seenMask = 0;
        boolean report = false;
        int routeType = 0;

        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 means no elements remain, so the loop ends.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    report = composite.decodeBooleanElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    routeType = composite.decodeIntElement(desc, 1);
                    seenMask |= 2;
                    break;
                // Any other index stops decoding through ffg.f and returns null.
                default:
                    ffg.f(index);
                    return null;
            }
        }

        composite.endStructure(desc);
        return new FeedbackRoute(seenMask, report, routeType, null);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FeedbackRoute route = (FeedbackRoute)value;
        route.getClass();
        TypeDescriptor desc = descriptor;
        ElementWriter writer = encoder.beginStructure(desc);
        FeedbackRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(route, writer, desc);
        writer.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }

    static {
        FeedbackRouteSerializer serializer = new FeedbackRouteSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls below.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.FeedbackRoute", (GeneratedSerializer)serializer, 2);
        classDescriptor.addElement("report", false);
        classDescriptor.addElement("routeType", true);
        descriptor = (TypeDescriptor)classDescriptor;
    }

}
