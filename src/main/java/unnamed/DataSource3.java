/*
 * Declares a byte source with a read position, a separate peek position that can be advanced and
 * reset, and a length. peek and peekFully take their two ints before the array, while the read
 * methods take the array first.
 */
package unnamed;

public interface DataSource3 extends StreamReader {
    void advancePeekPosition(int i);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(int i, int i2, byte[] bArr);

    void peekFully(int i, int i2, byte[] bArr);

    boolean peekFullyOptional(byte[] bArr, int i, int i2, boolean z);

    void readFully(byte[] bArr, int i, int i2);

    boolean readFullyOptional(byte[] bArr, int i, int i2, boolean z);

    void resetPeek();

    int skipBytes(int i);

    boolean skipFully(int i, boolean z);

    void skipFully(int i);
}
