/*
 * Routes each sample write either to an internal TrackOutputSink buffer or to the wrapped track
 * output, depending on an atomic flag. Format changes always go straight to the wrapped output.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableOutput implements SampleOutput {
    public final TrackOutputSink bufferedOutput;
    /**
     * Read on every sample call, so changing it redirects the very next call. It starts false, so
     * samples reach the wrapped output until the flag is set.
     */
    public final AtomicBoolean bufferEnabled;
    public final TrackOutputDelegate primaryOutput;
    public final TrackOutputDelegate secondaryOutput;

    public SwitchableOutput(TrackOutputDelegate trackOutput) {
        this.primaryOutput = trackOutput;
        // Both delegate fields hold the same object passed to the constructor.
        this.secondaryOutput = trackOutput;
        this.bufferedOutput = new TrackOutputSink();
        this.bufferEnabled = new AtomicBoolean(false);
    }

    public final SampleOutput getActiveOutput() {
        // With the flag false, sample data goes to secondaryOutput. With it true, the data stays
        // in bufferedOutput instead.
        return this.bufferEnabled.get() ? this.bufferedOutput : this.secondaryOutput;
    }

    @Override
    public final void writeSampleData(int i, ParsableBytes parsableBytes) {
        getActiveOutput().writeSampleData(i, parsableBytes);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, ByteArrayKey2 cryptoData) {
        getActiveOutput().sampleMetadata(j, i, i2, i3, cryptoData);
    }

    @Override
    public final void format(TrackFormat trackFormat) {
        // Formats bypass the buffer, even while buffering is enabled.
        this.primaryOutput.format(trackFormat);
    }

    @Override
    public final void appendSampleData(ParsableBytes parsableBytes, int i, int i2) {
        getActiveOutput().appendSampleData(parsableBytes, i, i2);
    }

    @Override
    public final int consumeSampleData(SampleDataReader reader, int i, boolean z) throws IOException {
        return getActiveOutput().consumeSampleData(reader, i, z);
    }

    @Override
    public final int consumeSampleDataPart(SampleDataReader reader, int i, boolean z) throws IOException {
        return getActiveOutput().consumeSampleDataPart(reader, i, z);
    }
}
