/*
 * Receives sample bytes from either a parsable buffer or a data reader, along with the track
 * format and per-sample metadata; the default methods only forward to the abstract ones, with
 * appendBuffer passing part 0, and a time offset is ignored unless overridden.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.DataReader;

public interface ByteSource2 {
    void appendData(ParsableByteArray data, int length, int part);

    int appendFromStream(DataReader input, int length, boolean allowEnd);

    default int appendFromInput(DataReader input, int length, boolean allowEnd) {
        return appendFromStream(input, length, allowEnd);
    }

    default void appendBuffer(int length, ParsableByteArray buffer) {
        appendData(buffer, length, 0);
    }

    void setFormat(Format format);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    default void onTimeOffset(long timeOffsetUs) {
    }
}
