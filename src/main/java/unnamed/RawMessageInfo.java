/*
 * Keeps a message's default instance, layout string and object table, and decodes a leading flags
 * value from the string for getSyntax.
 */
package unnamed;

public final class RawMessageInfo {
    public final Object[] objects;
    public final com.google.android.icing.protobuf.a_2 schema;
    public final String info;
    public final int flags;

    public RawMessageInfo(com.google.android.icing.protobuf.a_2 schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char ch = info.charAt(0);
        // A first char below the surrogate range is the whole value.
        if (ch < '\ud800') {
            this.flags = ch;
            return;
        }
        // values above the surrogate range are spread over several chars, 13 bits each
        int result = ch & 0x1FFF;
        int index = 1;
        int shift = 13;
        char next;
        while (true) {
            next = info.charAt(index++);
            if (next < '\ud800') {
                break;
            }
            result |= (next & 0x1FFF) << shift;
            shift += 13;
        }
        // The terminating char supplies the top bits; chars 0xD801 then 0x0041 give 1 | (0x41 <<
        // 13), which is 0x82001.
        this.flags = result | (next << shift);
    }

    public final int getSyntax() {
        // Bit 0 wins: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2 gives 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
