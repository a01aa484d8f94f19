/*
 * kotlinx.serialization serializer for LoginRoute with one int element, routeType. serialize opens
 * a structure on the shared descriptor and lets LoginRoute write its own elements. deserialize
 * reads elements until the decoder reports the end, then builds LoginRoute from a presence mask
 * plus the value.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.LoginRoute;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class LoginRouteSerializer implements GeneratedSerializer {
    public static final LoginRouteSerializer INSTANCE = new LoginRouteSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public final CodecArgs[] childSerializers() {
        return new CodecArgs[]{EmptyValue.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        boolean bl = true;
        // n is the presence mask passed to the constructor, with bit 0 set once routeType is read.
        // Example: input with routeType 3 gives n=1, n2=3; input without it gives n=0, n2=0.
        int n = 0;
        int n2 = 0;
        while (bl) {
            int n3 = compositeDecoder.decodeElementIndex(typeDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (n3 == -1) {
                bl = false;
                continue;
            }
            if (n3 == 0) {
                n2 = compositeDecoder.decodeIntElement(typeDescriptor, 0);
                n = 1;
                continue;
            }
            // Any other index is rejected through ErrorUtils.throwUnknownField; the return after
            // it only ends the method.
            ErrorUtils.throwUnknownField(n3);
            return null;
        }
        compositeDecoder.endStructure(typeDescriptor);
        return new LoginRoute(n, n2, (SerialConstructorMarker) null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object object) {
        LoginRoute loginRoute = (LoginRoute) object;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder2.beginStructure(typeDescriptor);
        LoginRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(loginRoute, compositeEncoder, typeDescriptor);
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final CodecArgs[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    static {
        // INSTANCE is already initialized when this block runs, so the descriptor can refer back
        // to it. Element count 1 matches the single addElement call, which makes routeType index
        // 0, as deserialize expects.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.ralbenex.account.virtualfragment.LoginRoute", LoginRouteSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("routeType", true);
        descriptor = generatedDescriptor;
    }
}
