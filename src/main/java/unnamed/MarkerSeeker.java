/*
 * Seeks within a stream by scanning for markers. scanForMarker steps forward and reads a two-byte
 * big-endian value; when it equals markerValue, it reads up to 15 more header bytes and lets
 * MarkerMatcher decide on the candidate using timestampResult. open scans twice, once from the
 * current place and once after moving ahead, and returns a RangeValue saying where the target lies
 * relative to the two values found.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

public final class MarkerSeeker implements StreamSource {
    public final MarkerFormat format;
    public final int markerValue;
    public final FrameRateProbe timestampResult;

    // Steps forward one byte at a time until a marker whose header matches is found or the input ends
    public final long scanForMarker(ProtoInputStream protoInputStream) throws IOException {
        while (true) {
            MarkerFormat markerFormat = this.format;
            // Stops once the read offset is within 6 bytes of getPosition().
            if (protoInputStream.getTotalBytesRead() >= protoInputStream.getPosition() - 6) {
                break;
            }
            // Offset of the candidate, kept so that the bytes read for it can be accounted for
            // afterwards.
            long bytesLeft = protoInputStream.getTotalBytesRead();
            // 17 bytes hold the 2-byte value plus up to 15 header bytes.
            ggj parsableByteArray = new ggj(17);
            int i = 0;
            protoInputStream.readBytesInto(0, 2, parsableByteArray.a);
            if (parsableByteArray.r(0, ByteOrder.BIG_ENDIAN) == this.markerValue) {
                byte[] bArr = parsableByteArray.a;
                int bytes;
                // i counts the header bytes received; the loop stops at 15 or when readBuffer
                // reports end of input with -1.
                for (; i < 15; i += bytes) {
                    bytes = protoInputStream.readBuffer(2 + i, 15 - i, bArr);
                    if (bytes == -1) {
                        break;
                    }
                }
                parsableByteArray.C(i + 2);
                protoInputStream.resetSizeCounter();
                protoInputStream.popLimit((int) (bytesLeft - protoInputStream.getBytesUntilLimit()));
                if (MarkerMatcher.matches(parsableByteArray, markerFormat, this.markerValue, this.timestampResult)) {
                    break;
                }
            } else {
                protoInputStream.resetSizeCounter();
                protoInputStream.popLimit((int) (bytesLeft - protoInputStream.getBytesUntilLimit()));
            }
            protoInputStream.popLimit(1);
        }
        // At the end of the input, the remaining distance to getPosition is passed on and
        // format.defaultTimestamp is reported instead of a matched value.
        if (protoInputStream.getTotalBytesRead() >= protoInputStream.getPosition() - 6) {
            protoInputStream.popLimit((int) (protoInputStream.getPosition() - protoInputStream.getTotalBytesRead()));
            return this.format.defaultTimestamp;
        }
        // On a match, returns the value held by timestampResult, which MarkerMatcher received
        // during the check.
        return this.timestampResult.cachedFrameRate;
    }

    @Override
    public final RangeValue open(ProtoInputStream protoInputStream, long j) throws IOException {
        long bytesUntilLimit = protoInputStream.getBytesUntilLimit();
        long scanForMarker = scanForMarker(protoInputStream);
        long totalBytesRead = protoInputStream.getTotalBytesRead();
        // Moves on by the larger of 6 and skipLength before the second scan; for example, a
        // skipLength of 4 moves 6.
        protoInputStream.popLimit(Math.max(6, this.format.skipLength));
        long scanForMarker2 = scanForMarker(protoInputStream);
        long totalBytesRead2 = protoInputStream.getTotalBytesRead();
        // There are three outcomes. first ≤ j < second gives type 0 at the first scan's end
        // offset; second ≤ j gives -2 with the second value and offset; otherwise -1 with the
        // first value and the starting limit. For example, values 100 and 200 with j = 150 give
        // type 0.
        return scanForMarker <= j && scanForMarker2 > j ? new RangeValue(0, -9223372036854775807L, totalBytesRead) : scanForMarker2 <= j ? new RangeValue(-2, scanForMarker2, totalBytesRead2) : new RangeValue(-1, scanForMarker, bytesUntilLimit);
    }

    public MarkerSeeker(MarkerFormat markerFormat, int i) {
        this.format = markerFormat;
        this.markerValue = i;
        this.timestampResult = new FrameRateProbe(0);
    }
}
