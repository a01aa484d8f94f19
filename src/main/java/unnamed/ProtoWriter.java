/*
 * Pairs a fixed-size byte array with a protobuf CodedOutputStream that writes into it. Writing
 * more than length bytes makes the stream throw.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

public final class ProtoWriter {
    public final byte[] buffer;
    public final CodedOutputStream output;

    public ProtoWriter(int length) {
        super();
        this.buffer = new byte[length];
        this.output = CodedOutputStream.newInstance(this.buffer);
    }
}
