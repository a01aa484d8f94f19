/*
 * Holds a schema, an info string and an object array, and decodes a flag word from the start of
 * the string.
 */
package unnamed;

public final class MessageInfo2 {
    public final suk schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(suk messageSchema, String str, Object[] objArr) {
        this.schema = messageSchema;
        this.info = str;
        this.objects = objArr;
        char charAt = str.charAt(0);
        // A char below 0xD800 ends the number, and each char at or above it adds its low 13 bits,
        // lowest group first. For example, 0xD805 then 3 gives 5 | 3 << 13 = 24581. An empty
        // string throws StringIndexOutOfBoundsException.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flags = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 takes precedence over bit 4: flags 5 give 1, flags 4 give 3, and flags 0 give 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
