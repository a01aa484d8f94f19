/*
 * Reassembles MPEG transport stream PSI sections from packet payloads and hands each complete
 * section to the wrapped SectionPayloadReader. consume collects the 3-byte section header into
 * bufferState to learn the length, then copies the body, which may span several packets. When the
 * header's flag is set, it checks the CRC. seekingSync is set by init, by release and after
 * stuffing or a bad CRC. While it is set, packets are ignored until one marks a payload unit
 * start.
 */
package unnamed;

import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class TsSectionReader implements TsPayloadReader {
    /**
     * Counts the bytes of the current section collected so far, header included.
     */
    public int bytesRead;
    public final BitReader bufferState;
    public final SectionPayloadReader buffer;
    public int payloadSize;
    public boolean seekingSync;
    public boolean crcPresent;

    public TsSectionReader(SectionPayloadReader buffer) {
        this.buffer = buffer;
        // The buffer starts at 32 bytes and is enlarged once a longer section is announced.
        this.bufferState = new BitReader(32);
    }

    @Override
    public final void init(MediaClock clock, MediaOutput output, TrackIdGenerator idGenerator) {
        this.buffer.init(clock, output, idGenerator);
        this.seekingSync = true;
    }

    @Override
    public final void release() {
        this.seekingSync = true;
    }

    @Override
    public final void consume(int flags, BitReader reader) {
        // Bit 0 of flags marks a payload unit start, whose first byte is the pointer field giving
        // the offset to where a new section begins.
        int hasStart = (flags & 1) != 0 ? 1 : 0;
        int position = -1;
        if (hasStart != 0) {
            int pointer = reader.readUnsignedByte();
            position = reader.position + pointer;
        }
        if (this.seekingSync) {
            if (hasStart == 0) {
                return;
            }
            this.seekingSync = false;
            // On resync, the bytes before the pointed-to start, belonging to an earlier section,
            // are skipped.
            reader.setPosition(position);
            this.bytesRead = 0;
        }
        while (reader.bytesLeft() > 0) {
            int read = this.bytesRead;
            BitReader bufferState = this.bufferState;
            if (read < 3) {
                if (read == 0) {
                    int tableId = reader.readUnsignedByte();
                    // The table id is only peeked; rewinding keeps it as the first header byte
                    // copied below.
                    reader.setPosition(reader.position - 1);
                    // 0xFF marks stuffing: wait for the next section start
                    if (tableId == 255) {
                        this.seekingSync = true;
                        break;
                    }
                }
                // The header may be split across packets, so only the bytes still missing from the
                // first 3 are copied.
                int toRead = Math.min(reader.bytesLeft(), 3 - this.bytesRead);
                byte[] sectionData = bufferState.data;
                int offset = this.bytesRead;
                reader.readBytes(offset, toRead, sectionData);
                int newBytesRead = this.bytesRead + toRead;
                this.bytesRead = newBytesRead;
                if (newBytesRead == 3) {
                    bufferState.setPosition(0);
                    bufferState.setLimit(3);
                    bufferState.skipBytes(1);
                    int byte1 = bufferState.readUnsignedByte();
                    int byte2 = bufferState.readUnsignedByte();
                    // The top bit of the second header byte is the section syntax indicator, which
                    // decides whether a CRC follows.
                    this.crcPresent = (byte1 & 128) != 0;
                    // The 12-bit length comes from the low 4 bits of byte1 plus byte2, and 3 is
                    // added for the header: bytes 0xB0 and 0x11 give 17 + 3 = 20 with a CRC
                    // present.
                    int payloadLength = ((byte1 & 15) << 8) | byte2;
                    int sectionLength = payloadLength + 3;
                    this.payloadSize = sectionLength;
                    byte[] data = bufferState.data;
                    int dataLen = data.length;
                    if (dataLen < sectionLength) {
                        // The buffer grows to at least the section length, doubling when that is
                        // larger, capped at 4098, which is the 4095 maximum of a 12-bit length
                        // plus 3.
                        int capacity = Math.max(sectionLength, dataLen * 2);
                        bufferState.ensureCapacity(Math.min(4098, capacity));
                    }
                }
            } else {
                // The body copy stops at the section end, so any bytes left in the packet start
                // the next section.
                int toRead = Math.min(reader.bytesLeft(), this.payloadSize - this.bytesRead);
                int offset = this.bytesRead;
                byte[] sectionData = bufferState.data;
                reader.readBytes(offset, toRead, sectionData);
                int newBytesRead2 = this.bytesRead + toRead;
                this.bytesRead = newBytesRead2;
                int sectionLength = this.payloadSize;
                if (newBytesRead2 == sectionLength) {
                    if (this.crcPresent) {
                        byte[] checkedData = bufferState.data;
                        // a non-zero checksum drops the section and resyncs
                        if (Strings2.crc32(0, sectionLength, -1, checkedData) != 0) {
                            this.seekingSync = true;
                            break;
                        } else {
                            // The limit excludes the 4 CRC bytes, so the inner reader sees only
                            // the header and body.
                            bufferState.setLimit(sectionLength - 4);
                        }
                    } else {
                        bufferState.setLimit(sectionLength);
                    }
                    bufferState.setPosition(0);
                    this.buffer.consume(bufferState);
                    // Resetting to 0 makes the next byte in this payload the start of a new
                    // section header.
                    this.bytesRead = 0;
                }
            }
        }
    }
}
