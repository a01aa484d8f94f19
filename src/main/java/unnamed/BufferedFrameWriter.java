/*
 * Packs several decoder input frames into one buffer, taking the timestamp and flag 1 from the
 * first frame and tracking the last frame's timestamp. appendFrame accepts the first frame
 * unconditionally and later frames only while both the frame count and the byte total stay within
 * limits; reset clears the count so the next append starts a new batch.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.decoder.DecoderInputBuffer;

public final class BufferedFrameWriter extends DecoderInputBuffer {
    public long lastTimestamp;
    public int frameCount;
    /**
     * Narrowed to a byte; compared against frameCount only once the buffer already holds a frame,
     * so a value of 0 still admits one frame.
     */
    public byte maxFrames;

    @Override
    public final void reset() {
        super.reset();
        this.frameCount = 0;
    }

    public final boolean appendFrame(DecoderInputBuffer frame) {
        Preconditions2.checkStateTrue(!frame.hasFlag(0x40000000));
        Preconditions2.checkStateTrue(!frame.hasFlag(0x10000000));
        Preconditions2.checkStateTrue(!frame.hasFlag(4));
        if (this.hasFrames()) {
            if (this.frameCount >= this.maxFrames) {
                return false;
            }
            ByteBuffer srcData = frame.data;
            if (srcData != null) {
                ByteBuffer destData = this.data;
                if (destData != null) {
                    int currentSize = destData.position();
                    int maxSize = currentSize + (srcData.remaining());
                    // Example: 3,000,000 bytes already written plus a 100,000-byte frame gives
                    // 3,100,000, above the 3,072,000 limit, so the frame is refused and the buffer
                    // stays unchanged.
                    if (maxSize > 3072000) {
                        return false;
                    }
                }
            }
        }
        // The post-increment makes this branch run only for the first frame after a reset.
        if (this.frameCount++ == 0) {
            this.timestamp = frame.timestamp;
            if (frame.hasFlag(1)) {
                this.flags = 1;
            }
        }
        ByteBuffer data = frame.data;
        if (data != null) {
            this.ensureSpaceFor(data.remaining());
            this.data.put(data);
        }
        // reset does not clear lastTimestamp; it is overwritten by the next accepted frame.
        this.lastTimestamp = frame.timestamp;
        return true;
    }

    public final boolean hasFrames() {
        return this.frameCount > 0;
    }

    public BufferedFrameWriter(int mode) {
        super(mode);
    }
}
