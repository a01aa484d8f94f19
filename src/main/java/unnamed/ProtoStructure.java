/*
 * Holds a message's default instance, an encoded info string with its object table, and the flags
 * value decoded from the start of info.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class ProtoStructure {
    public final MessageLite schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoStructure(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.schema = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Flags are a varint spread over chars, 13 bits per char at or above 0xD800.
        int flags = info.charAt(0);
        if (flags < 0xD800) {
            this.flags = flags;
            return;
        }

        // A first char of 0xD801 gives result 1. A following 0x0005 ends the loop, and that last
        // char fills the higher bits, so flags = 1 | 5 << 13 = 40961.
        int result = flags & 0x1FFF;
        int shift = 13;
        int i = 1;
        while (true) {
            int index = i + 1;
            flags = this.info.charAt(i);
            if (flags < 0xD800) {
                break;
            }

            result |= (flags & 0x1FFF) << shift;
            i = index;
            shift += 13;
        }

        this.flags = result | flags << shift;
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }

        return (flags & 4) == 4 ? 3 : 2;
    }
}
