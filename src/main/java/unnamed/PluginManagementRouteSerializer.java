/*
 * kotlinx.serialization serializer for PluginManagementRoute, which has one optional Int element,
 * routeType. The static initialiser creates the singleton and its descriptor together, so INSTANCE
 * and getDescriptor share one descriptor. deserialize reads elements in a loop and records in a
 * bitmask which ones appeared. serialize hands element writing to the route's own generated write
 * method, between beginStructure and endStructure.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.PluginManagementRoute;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PluginManagementRouteSerializer implements GeneratedSerializer {
    public static final PluginManagementRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PluginManagementRouteSerializer serializer = new PluginManagementRouteSerializer();
        INSTANCE = serializer;
        // The last argument is the element count and matches the single addElement call; true
        // marks routeType as optional, so input may omit it.
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.PluginManagementRoute", serializer, 1);
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers in element order: index 0 is the Int routeType.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialDescriptor serialDescriptor = PluginManagementRouteSerializer.descriptor;
        ChildAccessor compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Bit 0 is set once routeType is read, and it is passed to the constructor with the value;
        // when the element is absent, both stay 0.
        int seenMask = 0;
        int routeType = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                running = false;
            }
            else {
                // Any index other than 0 is reported through SerializerErrors.unknownField.
                if (index != 0) {
                    SerializerErrors.unknownField(index);
                    return null;
                }
                routeType = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seenMask = 1;
            }
        }
        // endStructure runs after the loop so the decoder can finish the object before the route
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new PluginManagementRoute(seenMask, routeType, (ConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PluginManagementRouteSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        PluginManagementRoute route = (PluginManagementRoute) object;
        SerialDescriptor serialDescriptor = PluginManagementRouteSerializer.descriptor;
        ElementWriter compositeEncoder = encoder.beginStructure(serialDescriptor);
        PluginManagementRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(route, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The route has no type parameters, so the shared empty array is returned.
        return EmptySerializers.EMPTY;
    }
}
