/*
 * Holds a default message, an encoded info string and its object table. The constructor decodes a
 * flags integer from the start of the string. isMessageSetWireFormat and getSyntax read bits of
 * those flags.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageInfo3 {
    public final MessageLite defaultMessage;
    public final int flags;
    public final String encodedInfo;
    public final Object[] objects;

    public ProtoMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        int charAt;
        this.defaultMessage = messageLite;
        this.encodedInfo = str;
        this.objects = objArr;
        // A first char below 55296 is the whole value. Otherwise each char at or above 55296 adds
        // 13 low bits and the first smaller char supplies the top bits. For example, chars 0xE001
        // and 0x0002 give (2 << 13) | 1 = 16385. An empty string throws
        // StringIndexOutOfBoundsException.
        int charAt2 = str.charAt(0);
        if (charAt2 < 55296) {
            charAt = charAt2;
        } else {
            int i = charAt2 & 8191;
            int i2 = 13;
            int i3 = 1;
            while (true) {
                int i4 = i3 + 1;
                charAt = str.charAt(i3);
                if (charAt < 55296) {
                    break;
                }
                i |= (charAt & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
            charAt = (charAt << i2) | i;
        }
        this.flags = charAt;
    }

    @Override // unnamed.MessageInfo3
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override // unnamed.MessageInfo3
    public final MessageLite getDefaultInstance() {
        return this.defaultMessage;
    }

    @Override // unnamed.MessageInfo3
    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        return (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
