/*
 * Image extractor that chooses its real delegate by sniffing the input. Kind 1 is set up for JPEG
 * with a JpegExtractor fallback, and any other kind for HEIF with a HeifExtractor fallback. sniff
 * only probes the input. The first read picks either the fallback or the format header as the
 * delegate, replays any seek that came in earlier, initialises the delegate with the stored output
 * and then forwards every read. init must therefore come before the first read, and seeks made
 * before that read are held in pendingSeek.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import androidx.media3.extractor.jpeg.JpegExtractor;

public final class ImageSniffingExtractor implements Extractor {
    public final byte kind;
    public final Extractor fallback;
    public final FormatHeader formatHeader;
    public ExtractorOutput output;
    /**
     * The latest (j, j2) seek arguments received before a delegate exists; a later seek overwrites
     * an earlier one, and the field is cleared once the seek is replayed.
     */
    public Pair pendingSeek;
    /**
     * The delegate picked on the first read. It stays null until then, and seek checks it to
     * decide whether to forward a seek or buffer it.
     */
    public Extractor sniffer;

    public ImageSniffingExtractor(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.formatHeader = new FormatHeader(65496, 2, "image/jpeg");
                this.fallback = new JpegExtractor();
                return;
            default:
                this.formatHeader = new FormatHeader(-1, -1, "image/heif");
                this.fallback = new HeifExtractor();
                return;
        }
    }

    private final void clear() {
    }

    @Override
    public final boolean sniff(ProtoInputStream protoInputStream) throws IOException {
        byte b = this.kind;
        Extractor extractor = this.fallback;
        FormatHeader formatHeader = this.formatHeader;
        boolean z = true;
        switch (b) {
            case 0:
                // Kind 0 accepts the input when hasBrandBox succeeds with true, and otherwise
                // tries again with false.
                if (!ObfuscatedHelpers.hasBrandBox(protoInputStream, true)) {
                    // Rewind the peek position before the second probe.
                    ((PeekableInput) protoInputStream).peekPosition = 0;
                    z = ObfuscatedHelpers.hasBrandBox(protoInputStream, false);
                }
                return z;
            default:
                // Kind 1 asks the JPEG extractor first and falls back to the format header's own
                // check only when that fails; as for kind 0, the peek position is rewound between
                // the two probes.
                if (!((JpegExtractor) extractor).sniff(protoInputStream)) {
                    ((PeekableInput) protoInputStream).peekPosition = 0;
                    z = formatHeader.sniff(protoInputStream);
                }
                return z;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                Extractor extractor = this.sniffer;
                if (extractor != null) {
                    extractor.seek(j, j2);
                    return;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    return;
                }
            default:
                Extractor extractor2 = this.sniffer;
                if (extractor2 != null) {
                    extractor2.seek(j, j2);
                    return;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    return;
                }
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        byte b = this.kind;
        switch (b) {
            case 0:
                this.output = extractorOutput;
                return;
            default:
                this.output = extractorOutput;
                return;
        }
    }

    @Override
    public final int read(ProtoInputStream protoInputStream, FrameRateProbe frameRateProbe) throws IOException {
        byte b = this.kind;
        Extractor extractor = this.fallback;
        Extractor extractor2 = this.formatHeader;
        switch (b) {
            case 0:
                if (this.sniffer == null) {
                    // Repeats only the first sniff probe: a brand-box match picks the HEIF
                    // extractor, anything else the format header.
                    Extractor extractor3 = ObfuscatedHelpers.hasBrandBox(protoInputStream, true) ? (HeifExtractor) extractor : extractor2;
                    this.sniffer = extractor3;
                    protoInputStream.resetSizeCounter();
                    Pair pair = this.pendingSeek;
                    // A seek that came in before the delegate existed is replayed now and then
                    // dropped, so it is never applied twice.
                    if (pair != null) {
                        extractor3.seek(((Long) pair.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    Extractor extractor4 = this.sniffer;
                    ExtractorOutput extractorOutput = this.output;
                    // getClass works as a null check, so reading before init throws
                    // NullPointerException here.
                    extractorOutput.getClass();
                    extractor4.init(extractorOutput);
                }
                return this.sniffer.read(protoInputStream, frameRateProbe);
            default:
                if (this.sniffer == null) {
                    // Kind 1 makes the same choice: the JPEG extractor when its sniff succeeds,
                    // otherwise the format header.
                    if (!((JpegExtractor) extractor).sniff(protoInputStream)) {
                        extractor = extractor2;
                    }
                    this.sniffer = extractor;
                    protoInputStream.resetSizeCounter();
                    Pair pair2 = this.pendingSeek;
                    if (pair2 != null) {
                        this.sniffer.seek(((Long) pair2.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    Extractor extractor5 = this.sniffer;
                    ExtractorOutput extractorOutput2 = this.output;
                    extractorOutput2.getClass();
                    extractor5.init(extractorOutput2);
                }
                return this.sniffer.read(protoInputStream, frameRateProbe);
        }
    }

    @Override
    public final void release() {
        byte b = this.kind;
        switch (b) {
            case 0:
                ((HeifExtractor) this.fallback).release();
                return;
            default:
                return;
        }
    }
}
