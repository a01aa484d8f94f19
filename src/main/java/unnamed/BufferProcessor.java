/*
 * Interface for a processing stage that is fed ByteBuffers through queueInput and hands
 * ByteBuffers back through getOutput, with configure, flush, reset and an end-of-stream signal
 * around that flow.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferProcessor {
    /**
     * One shared zero-capacity direct buffer in native byte order, available to any implementation
     * that needs to return an empty buffer.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Default is the identity mapping, so a position of 5 maps to 5 unless an implementation
     * overrides it.
     */
    public default long mapPosition(long j) {
        return j;
    }

    void queueInput(ByteBuffer byteBuffer);

    void queueEndOfStream();

    OutputFormat configure(OutputFormat outputFormat) throws zzco;

    void flush();

    ByteBuffer getOutput();

    boolean isActive();

    boolean isEnded();

    void reset();

    void setInputFormat(InputFormat inputFormat);
}
