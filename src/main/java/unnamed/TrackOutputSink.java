/*
 * Track that throws away everything written to it: format and sample metadata are ignored, sample
 * data is skipped, and bytes read from the input go into a 4096-byte scratch buffer and are never
 * used.
 */
package unnamed;

import java.io.IOException;

public final class TrackOutputSink implements Track {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(TrackFormat trackFormat) {
    }

    @Override
    public final void sampleData(ByteWriter byteWriter, int length, int sampleDataPart) {
        // Skipping rather than reading advances the writer past the sample bytes without copying
        // them.
        byteWriter.skipBytes(length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, ByteArrayKey2 cryptoData) {
    }

    @Override
    public final int readSampleFromInput(InputStream2 input, int length, boolean allowEndOfInput) throws IOException {
        // Reads at most one buffer's worth per call. A request for 10000 bytes reads up to 4096 of
        // them, and the caller repeats the call for the rest.
        int readLength = 4096;
        if (length < 4096) {
            readLength = length;
        }
        int bytesRead = input.read(0, readLength, this.buffer);
        if (bytesRead != -1) {
            return bytesRead;
        }
        // At end of input, -1 is returned only when the caller allows it; otherwise
        // LogUtils.unexpectedEnd is called and 0 is returned.
        if (!allowEndOfInput) {
            LogUtils.unexpectedEnd();
            return 0;
        }
        return -1;
    }
}
