/*
 * Holds a message, its info string and an object array, and decodes an int of flags from the
 * leading characters of the info string, which must not be empty; getSyntax maps those flags to 1,
 * 3 or 2, testing bit 1 before bit 4.
 */
package unnamed;

public final class MessageInfo {
    public final int flags;

    public final String info;
    public final MessageLite2 message;
    public final Object[] objects;

    public MessageInfo(MessageLite2 message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Flags are packed in 13-bit chunks while characters are at or above 0xD800
        int value = charAt & 8191;
        int index = 1;
        int shift = 13;
        char charAt2;
        while (true) {
            int next = index + 1;
            charAt2 = info.charAt(index);
            if (charAt2 < 55296) {
                break;
            }
            value |= (charAt2 & 8191) << shift;
            shift += 13;
            index = next;
        }
        // For example, a first character of 0xD801 followed by 2 gives value 1 and shift 13, so
        // flags = 2 << 13 | 1 = 16385.
        this.flags = charAt2 << shift | value;
    }

    public final int getSyntax() {
        int flags = this.flags;
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }

}
