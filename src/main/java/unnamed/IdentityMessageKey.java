/*
 * Map key that pairs a protobuf message with a field number. It compares the message by identity,
 * not by equals, so two equal but distinct messages give different keys.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class IdentityMessageKey {
    public final Object message;
    public final int fieldNumber;

    public IdentityMessageKey(int field, MessageLite message) {
        this.message = message;
        this.fieldNumber = field;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityMessageKey)) {
            return false;
        } else {
            IdentityMessageKey identityKey = (IdentityMessageKey) obj;
            return this.message == identityKey.message && this.fieldNumber == identityKey.fieldNumber;
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.message) * '\uffff' + this.fieldNumber;
    }
}
