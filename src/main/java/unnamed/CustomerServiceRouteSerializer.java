/*
 * kotlinx.serialization serializer for CustomerServiceRoute, which has one int element named
 * routeType. The static descriptor is built once with that element, and every method uses the same
 * descriptor. deserialize reads element indices until the decoder signals the end, recording
 * whether routeType was seen. serialize hands the writing off to the class's own generated write
 * method.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.CustomerServiceRoute;
import kotlinx.serialization.KSerializer;

public final class CustomerServiceRouteSerializer implements SerializerBase {
    public static final CustomerServiceRouteSerializer INSTANCE = new CustomerServiceRouteSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // A descriptor for the fully qualified class name with a single element; INSTANCE is
        // passed in as the owning serializer.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.CustomerServiceRoute", INSTANCE, 1);
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element in declaration order: index 0, routeType, is an int.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        ElementValue composite = decoder.getChild(CustomerServiceRouteSerializer.descriptor);
        // The loop keeps going until decodeElementIndex returns -1, which means the structure has
        // no more elements.
        boolean unpackBits = true;
        // Presence mask: bit 0 set means routeType was read. For input without it, bits stays 0
        // and value stays 0, and the constructor receives that mask.
        int bits = 0;
        int value = 0;
        while (unpackBits) {
            int idx = composite.decodeElementIndex(CustomerServiceRouteSerializer.descriptor);
            if (idx != -1) {
                if (idx == 0) {
                    value = composite.decodeIntElement(CustomerServiceRouteSerializer.descriptor, 0);
                    bits = 1;
                } else {
                    // Any index other than 0 is rejected as an unknown field; the return only
                    // satisfies the compiler.
                    SerializerErrors.throwUnknownField(idx);
                    return null;
                }
            } else {
                unpackBits = false;
            }
        }
        // endStructure is called after the loop, before building the result.
        composite.endStructure(CustomerServiceRouteSerializer.descriptor);
        return new CustomerServiceRoute(bits, value, null);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return CustomerServiceRouteSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CustomerServiceRoute route = (CustomerServiceRoute) value;
        ElementWriter writer = encoder.beginStructure(CustomerServiceRouteSerializer.descriptor);
        // The route writes its own fields through the generated static method.
        CustomerServiceRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(route, writer, CustomerServiceRouteSerializer.descriptor);
        writer.endStructure(CustomerServiceRouteSerializer.descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
