/*
 * Reads and writes UpgradeVip as a two-element structure: a boolean formUnlock at index 0 and an
 * int routeType at index 1. serialize opens the structure and hands field writing to UpgradeVip's
 * own write method. deserialize reads elements by index until the end marker and records in a
 * bitmask which fields were present. That bitmask goes to the UpgradeVip constructor.
 */
package unnamed;

import com.ralbenex.account.subscribe.UpgradeVip;

public final class UpgradeVipSerializer implements SerializerBase {
    /**
     * INSTANCE is declared above the static block, so it is already set when the descriptor is
     * built with it; static initializers run in textual order.
     */
    public static final UpgradeVipSerializer INSTANCE = new UpgradeVipSerializer();
    private static final TypeDescriptor descriptor;

    static {
        SerialClassDescriptor classDescriptor = new SerialClassDescriptor("com.ralbenex.account.subscribe.UpgradeVip", INSTANCE, 2);
        classDescriptor.addElement("formUnlock", false);
        classDescriptor.addElement("routeType", true);
        descriptor = classDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() { return UpgradeVipSerializer.descriptor; }

    @Override
    public ValueSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: the boolean serializer for 0 and
        // the int serializer for 1.
        return new ValueSerializer[]{ BoolValueSerializer.INSTANCE, IntValueSerializer.INSTANCE };
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        UpgradeVip self = (UpgradeVip) value;
        self.getClass();
        TypeDescriptor descriptor = UpgradeVipSerializer.descriptor;
        // Every beginStructure is closed by endStructure on the same descriptor after the fields
        // are written.
        ElementWriter output = encoder.beginStructure(descriptor);
        UpgradeVip.write$Self$TelsaTecVideo_usercenter_globalGoogleRelease(self, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        TypeDescriptor descriptor = UpgradeVipSerializer.descriptor;
        ChildAccessor input = decoder.beginStructure(descriptor);
        boolean formUnlock = false;
        int routeType = 0;
        // Bit 1 marks formUnlock as read and bit 2 marks routeType. If only routeType arrives,
        // flags is 2 and formUnlock stays false.
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int idx = input.decodeElementIndex(descriptor);
            switch (idx) {
                // -1 from decodeElementIndex ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    formUnlock = input.decodeBoolean(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    routeType = input.decodeInt(descriptor, 1);
                    flags |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to throwUnknownIndex; null is returned only
                    // if that call comes back.
                    SerializationFailures.throwUnknownIndex(idx);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Fields that were not read keep the defaults set above, false and 0; the bitmask tells
        // the constructor which fields were actually read.
        return new UpgradeVip(flags, formUnlock, routeType, null);
    }
}
