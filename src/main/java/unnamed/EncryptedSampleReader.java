/*
 * Reads sample bytes out of a singly linked chain of Segments, each mapping the absolute byte
 * range from start up to end onto the data array of its DataChunk. decryptSample can parse an
 * encryption header into the sample's crypto info and split off a length-prefixed block, then
 * copies the rest into the sample's buffers. Each copy returns the segment it stopped in, so the
 * next copy resumes there without rescanning. discardBefore hands spent chunks back to pool from
 * the head, and reserve extends the chain at extra.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.media3.exoplayer.source.chunk.DataChunk;

public final class EncryptedSampleReader {
    public Object head;
    /**
     * discardBefore moves this forward to head when it points at an earlier segment.
     */
    public Object tail;
    public long position;
    /**
     * Used as an Allocator2 that hands out and takes back DataChunks.
     */
    public Object pool;
    public Object metadata;
    /**
     * The segment reserve measures against; when it has no chunk, reserve gives it one and links a
     * successor.
     */
    public Object extra;

    /**
     * Skips whole segments that end at or before offset, then copies length bytes, reading each
     * chunk at offset - start and stepping to next at each segment end. With segments [0,100) and
     * [100,200), offset 90 and length 30 copy 10 bytes from index 90 of the first and 20 from
     * index 0 of the second. The chain must cover offset + length, because each step reads next.
     */
    public static Segment copyToBuffer(Segment segment, long offset, ByteBuffer target, int length) {
        while (offset >= segment.end) {
            segment = (Segment) segment.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (segment.end - offset));
            byte[] bytes = ((DataChunk) segment.chunk).data;
            long start = segment.start;
            target.put(bytes, (int) (offset - start), min);
            remaining -= min;
            offset += min;
            if (offset == segment.end) {
                segment = (Segment) segment.next;
            }
        }
        return segment;
    }

    /**
     * Same walk as copyToBuffer, but each piece lands at index length - remaining, so target fills
     * from index 0 and needs at least length slots.
     */
    public static Segment copyToArray(Segment segment, long offset, byte[] target, int length) {
        while (offset >= segment.end) {
            segment = (Segment) segment.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (segment.end - offset));
            byte[] bytes = ((DataChunk) segment.chunk).data;
            long start = segment.start;
            System.arraycopy(bytes, (int) (offset - start), target, length - remaining, min);
            remaining -= min;
            offset += min;
            if (offset == segment.end) {
                segment = (Segment) segment.next;
            }
        }
        return segment;
    }

    public static Segment decryptSample(Segment segment, SampleHolder sample, BufferInfo bufferInfo, ParsableByteArray scratch) {
        // Encrypted layout at bufferInfo.offset: one signal byte, then the IV, then, when flagged,
        // a 2-byte subsample count and a table of subsample entries.
        if (sample.hasFlag(1073741824)) {
            long offset = bufferInfo.offset;
            int subsampleCount = 1;
            scratch.reset(1);
            Segment current = copyToArray(segment, offset, scratch.data, 1);
            long readOffset = offset + 1;
            int signalByte = scratch.data[0] & 255;
            // The top bit flags a subsample table and the low 7 bits give the IV length, so a
            // signal byte of 136 means a table follows and the IV is 8 bytes.
            boolean hasSubsamples = (signalByte & 128) != 0;
            int ivSize = signalByte & 127;
            CryptoInfoHolder cryptoInfo = sample.cryptoInfo;
            // An existing IV array is zeroed first, so a shorter IV leaves trailing zeros; an
            // 8-byte IV fills bytes 0 to 7 of a 16-byte array.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            current = copyToArray(current, readOffset, cryptoInfo.iv, ivSize);
            readOffset += ivSize;
            if (hasSubsamples) {
                scratch.reset(2);
                current = copyToArray(current, readOffset, scratch.data, 2);
                readOffset += 2;
                subsampleCount = scratch.readUnsignedShort();
            }
            int[] clearBytes = cryptoInfo.numBytesOfClearData;
            // Arrays already long enough are reused and may hold more entries than subsampleCount;
            // numSubSamples says how many of them count.
            if (clearBytes == null || clearBytes.length < subsampleCount) {
                clearBytes = new int[subsampleCount];
            }
            int[] encryptedBytes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedBytes == null || encryptedBytes.length < subsampleCount) {
                encryptedBytes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each entry is a 2-byte clear count followed by a 4-byte encrypted count, so 3
                // subsamples take 18 bytes.
                int subsampleDataSize = 6 * subsampleCount;
                scratch.reset(subsampleDataSize);
                current = copyToArray(current, readOffset, scratch.data, subsampleDataSize);
                readOffset += subsampleDataSize;
                scratch.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearBytes[index] = scratch.readUnsignedShort();
                    encryptedBytes[index] = scratch.readUnsignedIntToInt();
                }
            } else {
                clearBytes[0] = 0;
                // Without a table, the rest of the sample is one fully encrypted subsample: a
                // 1000-byte sample with a 9-byte header leaves 991.
                encryptedBytes[0] = bufferInfo.size - ((int) (readOffset - bufferInfo.offset));
            }
            ByteArrayKey2 cryptoData = (ByteArrayKey2) bufferInfo.data;
            String info = AesCtrEncryptionInfo.arrayUtilsForCurrentApiLevel;
            byte[] key = cryptoData.key;
            byte[] iv = cryptoInfo.iv;
            int mode = cryptoData.mode;
            int encryptBlocks = cryptoData.encryptBlocks;
            int skipBlocks = cryptoData.skipBlocks;
            // The holder and the framework MediaCodec.CryptoInfo get the same counts, key, IV and
            // mode, and the block pattern is applied to the CryptoInfo kept in patternHolder.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearBytes;
            cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptBlocks = encryptBlocks;
            cryptoInfo.skipBlocks = skipBlocks;
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearBytes;
            frameworkInfo.numBytesOfEncryptedData = encryptedBytes;
            frameworkInfo.key = key;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = mode;
            PatternHolder patternHolder = (PatternHolder) cryptoInfo.backend;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryptBlocks, skipBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Moves offset and size past the header, so the copies below see only sample payload.
            long start = bufferInfo.offset;
            int consumed = (int) (readOffset - start);
            bufferInfo.offset = start + consumed;
            bufferInfo.size -= consumed;
            segment = current;
        }
        // Length-prefixed layout: a 4-byte size, that many bytes into sample.data, and everything
        // after them into outputBuffer.
        if (sample.hasFlag(268435456)) {
            scratch.reset(4);
            segment = copyToArray(segment, bufferInfo.offset, scratch.data, 4);
            int sampleSize = scratch.readUnsignedIntToInt();
            bufferInfo.offset += 4;
            bufferInfo.size -= 4;
            sample.ensureDataCapacity(sampleSize);
            segment = copyToBuffer(segment, bufferInfo.offset, sample.data, sampleSize);
            bufferInfo.offset += (long) sampleSize;
            bufferInfo.size -= sampleSize;
            // outputBuffer is cleared and reused when its capacity covers the remainder; otherwise
            // a new buffer of exactly that size replaces it.
            if (sample.outputBuffer != null && sample.outputBuffer.capacity() >= bufferInfo.size) {
                ((Buffer) sample.outputBuffer).clear();
            } else {
                sample.outputBuffer = ByteBuffer.allocate(bufferInfo.size);
            }
            return copyToBuffer(segment, bufferInfo.offset, sample.outputBuffer, bufferInfo.size);
        }
        sample.ensureDataCapacity(bufferInfo.size);
        return copyToBuffer(segment, bufferInfo.offset, sample.data, bufferInfo.size);
    }

    /**
     * Reads the same six Object fields as a Date, JSONArrays, JSONObjects and a long to build a
     * SampleRecord; the casts succeed only when the fields hold those types.
     */
    public final SampleRecord toRecord() throws JSONException {
        return new SampleRecord((JSONObject) this.pool, (Date) this.head, (JSONArray) this.tail, (JSONObject) this.metadata, this.position, (JSONArray) this.extra);
    }

    public final void discardBefore(long j) {
        // -1 means there is nothing to discard.
        if (j == -1) {
            return;
        }
        Segment segment;
        while (true) {
            segment = (Segment) this.head;
            // Segments ending at or before j are fully consumed, so their chunks go back to the
            // pool and their links are cut. j must lie below the end of the last linked segment,
            // because each pass reads head.end.
            if (j < segment.end) {
                break;
            }
            ((Allocator2) this.pool).release((DataChunk) segment.chunk);
            Segment current = (Segment) this.head;
            current.chunk = null;
            Segment next = (Segment) current.next;
            current.next = null;
            this.head = next;
        }
        // Keeps tail off released segments: after [0,100) is discarded, a tail starting at 0 moves
        // to the new head at 100.
        if (((Segment) this.tail).start < segment.start) {
            this.tail = segment;
        }
    }

    public final int reserve(int i) {
        if (((Segment) this.extra).chunk == null) {
            DataChunk allocate = ((Allocator2) this.pool).allocate();
            Segment segment = new Segment(((Segment) this.extra).end);
            ((Segment) this.extra).chunk = allocate;
            ((Segment) this.extra).next = segment;
        }
        // How many of i bytes fit between position and extra.end: an end of 4096, position 4000
        // and i of 200 give 96.
        return Math.min(i, (int) (((Segment) this.extra).end - this.position));
    }
}
