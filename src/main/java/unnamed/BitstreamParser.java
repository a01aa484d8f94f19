/*
 * Decodes one SCTE-35 splice information section from a ByteBuffer into a Metadata that holds at
 * most one splice command. decodeInternal first keeps or rebuilds the MediaClock in timeMapper
 * against the buffer's offset. It then reads the header bit fields through bitBuffer and walks the
 * command body byte by byte through bitReader over the same array. Splice times are converted to
 * microseconds with that clock, so the clock must be settled before any command is parsed.
 */
package unnamed;

import kotlin.Metadata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;

public final class BitstreamParser extends TaskFactory {
    /**
     * Persists across calls and is replaced only when a buffer's offsetUs differs from the clock's
     * baseTimeUs.
     */
    public MediaClock timeMapper;
    public final BitReader bitReader = new BitReader();
    public final BitBuffer bitBuffer = new BitBuffer();

    @Override
    public final Metadata decodeInternal(MetadataBuffer inputBuffer, ByteBuffer byteBuffer) {
        BitReader bitReader2 = this.bitReader;
        BitBuffer bitBuffer2 = this.bitBuffer;
        MediaClock mediaClock = this.timeMapper;
        // The clock is rebuilt whenever the buffer's offset no longer matches it.
        boolean reuseClock = false;
        if (mediaClock != null) {
            long baseTimeUs;
            // baseTimeUs is read under the clock's own lock.
            synchronized (mediaClock) {
                baseTimeUs = mediaClock.baseTimeUs;
            }
            reuseClock = inputBuffer.offsetUs == baseTimeUs;
        }
        if (!reuseClock) {
            MediaClock mediaClock2 = new MediaClock(inputBuffer.timeUs);
            this.timeMapper = mediaClock2;
            mediaClock2.adjustTimestamp(inputBuffer.timeUs - inputBuffer.offsetUs);
        }
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        // Both readers share the backing array and use the limit as the length; bitBuffer serves
        // the header bit fields and bitReader the byte-aligned command body.
        bitReader2.reset(limit, array);
        bitBuffer2.reset(limit, array);
        // Skips 39 header bits so the next 33 bits form the PTS adjustment: the high bit is
        // shifted left 32 and OR'ed with the low 32 bits, which are masked to stay unsigned.
        bitBuffer2.advanceBits(39);
        long readBits = (((long) bitBuffer2.readBits(1)) << 32) | (bitBuffer2.readBits(32) & 0xffffffffL);
        bitBuffer2.advanceBits(20);
        // Bit count: 39 + 33 + 20 = 92 bits consumed, then 12 bits of command length and 8 bits of
        // command type reach 112 bits, exactly the 14 bytes bitReader skips to land on the command
        // body.
        int readBits2 = bitBuffer2.readBits(12);
        int readBits3 = bitBuffer2.readBits(8);
        bitReader2.skipBytes(14);
        BaseSpliceCommand command = null;
        // Type 0 yields an empty command, types 5 and 6 are handled in the first branch, 4 in the
        // second and 255 in the last; any other type leaves command null.
        if (readBits3 == 0) {
            command = new NullSpliceCommand();
        } else if (!(readBits3 == 255 || readBits3 == 4)) {
            if (readBits3 == 5) {
                MediaClock mediaClock3 = this.timeMapper;
                bitReader2.readUnsignedInt();
                // The top bit of this byte is the cancel flag; a cancelled insert carries no
                // further fields and its time stays unset.
                boolean z = (bitReader2.readUnsignedByte() & 128) != 0;
                List of = Collections.EMPTY_LIST;
                long j;
                if (z) {
                    // Long.MIN_VALUE + 1 stands for an unset time throughout this method.
                    j = -9223372036854775807L;
                } else {
                    int z3 = bitReader2.readUnsignedByte();
                    // Flag bits: 0x40 program splice, 0x20 duration present, 0x10 splice
                    // immediate; a time is read only for a program splice that is not immediate.
                    boolean programSplice = (z3 & 0x40) != 0;
                    boolean hasDuration = (z3 & 32) != 0;
                    boolean immediate = (z3 & 0x10) != 0;
                    j = programSplice && !immediate ? SpliceCommand.parseTime(readBits, bitReader2) : -9223372036854775807L;
                    // A component splice gives a count, then for each component a tag byte and,
                    // unless immediate, its own time.
                    if (!programSplice) {
                        int z4 = bitReader2.readUnsignedByte();
                        ArrayList arrayList = new ArrayList(z4);
                        for (int i2 = 0; i2 < z4; i2++) {
                            bitReader2.readUnsignedByte();
                            long j3 = !immediate ? SpliceCommand.parseTime(readBits, bitReader2) : -9223372036854775807L;
                            Object sharedHelper = MediaFeatureHelper.DEFAULT;
                            mediaClock3.ptsToUs(j3);
                            arrayList.add(new MediaFeatureHelper((byte) 9));
                        }
                        of = arrayList;
                    }
                    // A duration takes five bytes, which are skipped.
                    if (hasDuration) {
                        bitReader2.readUnsignedByte();
                        bitReader2.readUnsignedInt();
                    }
                    // Three trailing fields of two, one and one bytes are consumed so the reader
                    // ends past the insert.
                    bitReader2.readUnsignedShort();
                    bitReader2.readUnsignedByte();
                    bitReader2.readUnsignedByte();
                }
                command = new SpliceInsertCommand(of, j, mediaClock3.ptsToUs(j));
            } else if (readBits3 == 6) {
                MediaClock mediaClock4 = this.timeMapper;
                // Time signal: the body is a single splice time, paired with its clock-converted
                // value.
                long spliceTime = SpliceCommand.parseTime(readBits, bitReader2);
                command = new SpliceCommand((byte) 1, spliceTime, mediaClock4.ptsToUs(spliceTime));
            }
        } else if (readBits3 == 4) {
            // Schedule: a count byte, then for each event an identifier and a cancel bit. Events
            // that are not cancelled use the insert flag layout, but with four-byte times instead
            // of parsed splice times.
            int z5 = bitReader2.readUnsignedByte();
            ArrayList arrayList2 = new ArrayList(z5);
            for (int i3 = 0; i3 < z5; i3++) {
                bitReader2.readUnsignedInt();
                boolean z6 = (bitReader2.readUnsignedByte() & 128) != 0;
                ArrayList arrayList3 = new ArrayList();
                if (!z6) {
                    int z7 = bitReader2.readUnsignedByte();
                    boolean programSplice = (z7 & 0x40) != 0;
                    boolean z8 = (z7 & 32) != 0;
                    if (programSplice) {
                        bitReader2.readUnsignedInt();
                    }
                    if (!programSplice) {
                        int z9 = bitReader2.readUnsignedByte();
                        arrayList3 = new ArrayList(z9);
                        for (int i4 = 0; i4 < z9; i4++) {
                            bitReader2.readUnsignedByte();
                            bitReader2.readUnsignedInt();
                            arrayList3.add(new DeviceCapabilityProvider((byte) 9));
                        }
                    }
                    if (z8) {
                        bitReader2.readUnsignedByte();
                        bitReader2.readUnsignedInt();
                    }
                    bitReader2.readUnsignedShort();
                    bitReader2.readUnsignedByte();
                    bitReader2.readUnsignedByte();
                }
                // One entry per event; cancelled events get an empty component list.
                arrayList2.add(new FeatureCatalog(arrayList3));
            }
            command = new ScheduleCommand(arrayList2);
        } else {
            // Private command: a four-byte identifier, followed by the command length minus those
            // 4 bytes of payload, so a length of 10 leaves 6 bytes.
            long B2 = bitReader2.readUnsignedInt();
            int i5 = readBits2 - 4;
            bitReader2.readBytes(0, i5, new byte[i5]);
            command = new SpliceCommand((byte) 0, B2, readBits);
        }
        // Unrecognized types produce a Metadata with no entries rather than null.
        if (command == null) {
            MetadataEntry[] entries = new MetadataEntry[0];
            return new Metadata(entries);
        }
        MetadataEntry[] entries2 = {command};
        return new Metadata(entries2);
    }
}
