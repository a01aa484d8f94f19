/*
 * Serializes and deserializes UserCenterMainRoute with kotlinx.serialization, as a structure with
 * one integer element named routeType. A single shared instance owns the descriptor built in the
 * static block. Decoding reads elements until the decoder reports the end. It then passes the
 * route type, plus a bit mask of the fields seen, to the route's constructor. Encoding places the
 * route's generated write method between beginStructure and endStructure.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.UserCenterMainRoute;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UserCenterMainRouteSerializer implements GeneratedSerializer {

    public static final UserCenterMainRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserCenterMainRouteSerializer userCenterMainRouteSerializer = new UserCenterMainRouteSerializer();
        INSTANCE = userCenterMainRouteSerializer;
        // The descriptor is given the element count 1, matching the single routeType element added
        // next.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.ralbenex.account.virtualfragment.UserCenterMainRoute", userCenterMainRouteSerializer, 1);
        generatedDescriptor.addElement("routeType", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final CodecArgs[] childSerializers() {
        return new CodecArgs[]{EmptyValue.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.getChild(serialDescriptor);
        int routeType = 0;
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure.
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 is reported as an unknown field, and decoding returns
                // null.
                if (index != 0) {
                    SerializationErrors.reportUnknownField(index);
                    return null;
                }
                routeType = composite.decodeIntElement(serialDescriptor, 0);
                // Bit 0 records that routeType was read. Example: an input with routeType 3 gives
                // routeType 3 and mask 1, while an empty input gives 0 and mask 0.
                seenMask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new UserCenterMainRoute(seenMask, routeType, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserCenterMainRoute self = (UserCenterMainRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        BufferedOutputToWriterAdapter output = encoder.beginStructure(serialDescriptor);
        UserCenterMainRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(self, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final CodecArgs[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
