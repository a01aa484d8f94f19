/*
 * Turns a message into a byte array of exactly its serialized size. The size is computed first,
 * then a CodedOutputStream writes into a buffer of that length, and the stream must finish on the
 * last byte.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage implements StateCheck {
    protected int cachedSize;

    public abstract int getSerializedSize(ProtoSchema protoSchema);

    public final byte[] toByteArray() {
        try {
            // The cast means any subclass that reaches this method must also be a ProtoMessage4,
            // or a ClassCastException is thrown.
            ProtoMessage4 protoMessage4 = (ProtoMessage4) this;
            int iComputeSerializedSize = protoMessage4.computeSerializedSize();
            byte[] bArr = new byte[iComputeSerializedSize];
            CodedOutputStream codedOutputStream =
                    new CodedOutputStream(bArr, iComputeSerializedSize);
            protoMessage4.writeTo(codedOutputStream);
            // A nonzero remainder means writeTo wrote fewer bytes than computeSerializedSize
            // promised, so the array would end in unused bytes and is rejected.
            if (iComputeSerializedSize - codedOutputStream.position == 0) {
                return bArr;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            Assertions2.fail(StringBuilderUtil.concat("Serializing ",
                    getClass().getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }
    }
}
