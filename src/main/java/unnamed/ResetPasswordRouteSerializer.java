/*
 * kotlinx.serialization serializer for ResetPasswordRoute with two elements: a required
 * userTabelDO and an optional int routeType. deserialize reads elements in whatever order the
 * decoder reports them and hands the route's constructor a bit mask of the ones it saw. serialize
 * leaves field writing to the route's own write$Self method between beginStructure and
 * endStructure.
 */
package unnamed;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.account.virtualfragment.TelsaTecUserTabelDOSerializer;
import com.ralbenex.account.virtualfragment.ResetPasswordRoute;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ResetPasswordRouteSerializer implements GeneratedSerializer
{
    public static final ResetPasswordRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final ResetPasswordRouteSerializer serializer = new ResetPasswordRouteSerializer();
        INSTANCE = serializer;
        // The second addElement argument marks optionality, so only routeType may be absent from
        // input.
        final PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.ralbenex.account.virtualfragment.ResetPasswordRoute", serializer, 2);
        classDescriptor.addElement("userTabelDO", false);
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: 0 for userTabelDO, 1 for routeType.
        return new KSerializer[] { TelsaTecUserTabelDOSerializer.INSTANCE, IntSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The constant 1 serves both as routeType's element index and as userTabelDO's mask bit.
        final int i = 1;
        final SerialDescriptor serialDesc = ResetPasswordRouteSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(serialDesc);
        TelsaTecUserTabelDO userTabel = null;
        int mask = 0;
        int routeType = 0;
        while (true) {
            final int index = composite.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure marker.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index == 1) {
                    routeType = composite.decodeIntElement(serialDesc, i);
                    // Mask bit 0x2 marks routeType and 0x1 marks userTabelDO; input with only
                    // userTabelDO yields mask 1 and routeType 0.
                    mask |= 0x2;
                    continue;
                }
                // Any index other than 0 or 1 is handed to SerializationErrors.unknownField.
                SerializationErrors.unknownField(index);
                return null;
            }
            else {
                // The earlier value is passed as the previous one, so a repeated userTabelDO is
                // decoded against it.
                userTabel = (TelsaTecUserTabelDO)composite.decodeSerializableElement(serialDesc, 0, TelsaTecUserTabelDOSerializer.INSTANCE, userTabel);
                mask |= i;
            }
        }
        composite.endStructure(serialDesc);
        return new ResetPasswordRoute(mask, userTabel, routeType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ResetPasswordRouteSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ResetPasswordRoute resetPasswordRoute = (ResetPasswordRoute) value;
        final SerialDescriptor serialDesc = ResetPasswordRouteSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(serialDesc);
        ResetPasswordRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(resetPasswordRoute, composite, serialDesc);
        composite.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
