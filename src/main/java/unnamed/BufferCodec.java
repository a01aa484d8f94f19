/*
 * Declares a contract for buffer-oriented codec operations: sizing, resetting, limits, modes,
 * flags, timing, region copies, and reading or writing a ByteBuffer by flag value; no
 * implementation or required call order is shown here.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferCodec {

    int size();

    void reset();

    void setLimit(int limit);

    void flush();

    boolean isReady();

    Object getHeader();

    Object getFooter();

    void setMode(int mode);

    Object getState();

    void clear(int a, int b);

    void copyRegion(int srcOffset, int srcLen, int targetOffset, int targetLen, int i);

    void release(int arg);

    void setFlags(int flags1, int flags);

    void setTiming(int index, long start, long end);

    void getBuffer(int flags, ByteBuffer buffer);

    void putBuffer(int flags, ByteBuffer buffer);

    int compare(int flags, int target, int targetLen);

    int indexOf(int flags, int target);
}
