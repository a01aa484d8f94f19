/*
 * Reads a HEIF image stream by scanning top-level boxes until it finds the one box type it
 * handles. It then publishes a single image/heic track whose metadata records that box's position
 * and payload length. After that, all further reading goes to an Mp4BoxParser working on the data
 * from that position. The state byte drives read: 0 reads a box header, 1 skips a box body, 2 sets
 * up the parser, 3 delegates to it, and 4 is finished. init must run before read so that output is
 * set.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.media3.extractor.TrackOutput;

public final class HeifExtractor implements ContainerExtractor {

	public final ParsableByteArray scratch = new ParsableByteArray(16);
	/**
	 * Stays -1 until the handled box is found. After that it is the base offset for the box
	 * readers and for shifting seek positions.
	 */
	public long mdatPosition = -1;
	public ExtractorSink output;
	public ProtoInputStream input;
	public Mp4BoxParser containerReader;
	public AdRunner boxReader;
	public long atomSize;
	public int atomType;
	public int atomHeaderSize;
	public byte state = 0;

	@Override
	public final boolean sniff(ProtoInputStream input) throws IOException {
		return BrandSniffer.hasBrandBox(input, true);
	}

	/**
	 * Position 0 restarts the scan at the first box header. Any other position goes to the
	 * delegate only once it is running in state 3, and is ignored before that.
	 */
	@Override
	public final void seek(long position, long timeUs) {
		if (position == 0) {
			state = 0;
			atomHeaderSize = 0;
			mdatPosition = -1;
			if (containerReader != null) {
				containerReader = null;
			}
		} else if (state == 3) {
			containerReader.getClass();
			containerReader.seek(position, timeUs);
		}
	}

	@Override
	public final void init(ExtractorSink output2) {
		this.output = output2;
	}

	@Override
	public final int read(ProtoInputStream input, FrameRateProbe seekPosition) throws IOException {
		while (true) {
			switch (state) {
			case 0:
				// An atomHeaderSize of 0 means no header is pending. If the 8-byte read hits end
				// of input, the tracks are ended with an empty seek map and reading finishes.
				if (atomHeaderSize == 0) {
					if (!input.readRawBytesFully(scratch.data, 0, 8, true)) {
						ExtractorSink sink = output;
						sink.getClass();
						sink.endTracks();
						output.seekMap(new OffsetSeekMap(-9223372036854775807L, 0L));
						state = 4;
						return -1;
					}
					atomHeaderSize = 8;
					scratch.setPosition(0);
					// The header is a 4-byte unsigned size followed by a 4-byte type.
					atomSize = scratch.readUnsignedInt();
					atomType = scratch.readInt();
				}
				long atomSize1 = atomSize;
				// A size of 1 means a 64-bit size follows. It is read at scratch offset 8 and
				// grows the header to 16 bytes.
				if (atomSize1 == 1) {
					input.readBytesTo(8, 8, scratch.data);
					atomHeaderSize += 8;
					atomSize1 = scratch.readLongValue();
					atomSize = atomSize1;
				}
				if (atomType == 1836086884) {
					long mdatPosition1 = input.getBytesUntilLimit();
					mdatPosition = mdatPosition1;
					int atomHeaderSize1 = atomHeaderSize;
					// Passes the box start (position minus header) and the payload length (size
					// minus header). For a 16-byte header and a size of 1000, the payload is 984.
					EmbeddedMediaInfo mediaInfo = new EmbeddedMediaInfo(0L, (mdatPosition1 - atomHeaderSize1), -9223372036854775807L, mdatPosition1, (atomSize1 - atomHeaderSize1));
					TrackOutput trackOutput = output.track(1024, 4);
					FormatBuilder format2 = new FormatBuilder();
					format2.setMimeType("image/heic");
					format2.metadata = new MetadataHolder(mediaInfo);
					trackOutput.format(new TrackFormat(format2));
					state = 2;
					// The break reruns the loop in state 2 without reading another header.
					break;
				} else {
					state = 1;
				}
			// Entered directly or by falling through from state 0. It skips size minus header
			// bytes (992 for an 8-byte header and a size of 1000), then goes back to read the next
			// header.
			case 1:
				input.skipFully((int) (atomSize - atomHeaderSize));
				atomHeaderSize = 0;
				state = 0;
				break;
			case 2:
				if (containerReader == null) {
					containerReader = new Mp4BoxParser(ParserOptions.DEFAULT, 8);
				}
				AdRunner boxReader2 = new AdRunner(input, mdatPosition);
				boxReader = boxReader2;
				// If the parser does not recognise the data, there is no break, so control falls
				// into case 4 and returns -1 after ending the tracks.
				if (containerReader.sniff(boxReader2)) {
					containerReader.init(new AdRunner(mdatPosition, Objects.requireNonNull(output), (byte) 6));
					state = 3;
					break;
				} else {
					ExtractorSink sink2 = output;
					sink2.getClass();
					sink2.endTracks();
					output.seekMap(new OffsetSeekMap(-9223372036854775807L, 0L));
					state = 4;
				}
			case 4:
			default:
				return -1;
			case 3:
				// A fresh reader is built when read receives a different input than last time, so
				// positions stay based on mdatPosition.
				if (boxReader == null || input != this.input) {
					this.input = input;
					boxReader = new AdRunner(input, mdatPosition);
				}
				Mp4BoxParser fragmentedMp4Parser = containerReader;
				fragmentedMp4Parser.getClass();
				int result = fragmentedMp4Parser.read(boxReader, seekPosition);
				// A result of 1 carries a position from the delegate, which is relative to
				// mdatPosition. It is shifted so the position refers to the whole input.
				if (result == 1) {
					seekPosition.position += mdatPosition;
				}
				return result;
			}
		}
	}

	@Override
	public final void release() {
		if (containerReader != null) {
			containerReader = null;
		}
	}
}
