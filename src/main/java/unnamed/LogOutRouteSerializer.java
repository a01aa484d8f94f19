/*
 * Converts LogOutRoute to and from a structure with a single int element, routeType, described by
 * one static descriptor built at class load. deserialize reads element indexes until the reader
 * reports -1, notes in a bitmask whether routeType was present, and hands mask and value to the
 * LogOutRoute constructor. serialize opens the structure, lets LogOutRoute write its own fields,
 * then closes it.
 */
package unnamed;

import com.ralbenex.account.virtualfragment.LogOutRoute;

public final class LogOutRouteSerializer
implements SerializerBase {
    private static final TypeDescriptor descriptor;
    public static final LogOutRouteSerializer INSTANCE;

    static {
        LogOutRouteSerializer serializer;
        // INSTANCE is assigned first because the descriptor built next receives this serializer.
        INSTANCE = serializer = new LogOutRouteSerializer();
        SerialClassDescriptor serialClassDescriptor = new SerialClassDescriptor("com.ralbenex.account.virtualfragment.LogOutRoute", serializer, 1);
        serialClassDescriptor.addElement("routeType", true);
        descriptor = serialClassDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One child serializer, the int serializer for routeType at index 0.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        TypeDescriptor typeDescriptor = descriptor;
        ChildAccessor childAccessor = valueReader.getChild(typeDescriptor);
        int reading = 1;
        // Bit 0 of fieldMask records that routeType was read; if the input omits it, both the mask
        // and routeType stay 0.
        int fieldMask = 0;
        int routeType = 0;
        while (reading != 0) {
            int index = childAccessor.nextIndex(typeDescriptor);
            if (index != -1) {
                if (index == 0) {
                    routeType = childAccessor.readInt(typeDescriptor, 0);
                    fieldMask = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to throwUnknownIndex; the null return after it
                // is reached only if that call returns.
                Preconditions.throwUnknownIndex(index);
                return null;
            }
            reading = 0;
        }
        // endStructure runs only after the loop sees -1, so a structure with an unknown index is
        // never closed here.
        childAccessor.endStructure(typeDescriptor);
        return new LogOutRoute(fieldMask, routeType, (SerializationMarker) null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        LogOutRoute logOutRoute = (LogOutRoute) value;
        TypeDescriptor typeDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(typeDescriptor);
        LogOutRoute.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(logOutRoute, elementWriter, typeDescriptor);
        elementWriter.endStructure(typeDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
