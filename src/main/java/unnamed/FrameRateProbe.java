/*
 * Parses a chunked buffer for a frame rate scaled by 1000, caches it, and hands the cached value
 * to a handler when a frame message arrives for its source's current frame. computeFrameRate fills
 * the cache and onFrameEvent only reads it, so a post carries whatever was cached at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class FrameRateProbe implements FrameEventListener {
    /**
     * computeFrameRate reuses this only when it is positive, so both the MIN_VALUE start value and
     * 0 count as unset.
     */
    public long cachedFrameRate;

    public FrameRateProbe() {
        this.cachedFrameRate = Long.MIN_VALUE;
    }

    @Override
    public void onFrameEvent(Object obj) {
        FrameMessage frameMessage = (FrameMessage) obj;
        long j = this.cachedFrameRate;
        FrameSource frameSource = frameMessage.source;
        // Messages other than the source's current one are ignored, so stale frames neither mark
        // the state ready nor post a task.
        if (frameMessage == frameSource.current) {
            FrameHolder frameHolder = frameSource.holder;
            if (frameHolder != null) {
                FrameState frameState = (FrameState) frameHolder.state;
                frameState.ready = true;
                UsageLogger2 usageLogger2 = frameState.usage;
                Handler handler = (Handler) usageLogger2.logger;
                if (handler != null) {
                    handler.post(new FrameTask(usageLogger2, j));
                }
            }
        }
    }

    public long computeFrameRate(ByteBuffer byteBuffer) {
        long j = this.cachedFrameRate;
        if (j > 0) {
            return j;
        }
        try {
            // duplicate shares the content but has its own position and limit, so flipping it
            // leaves the caller's buffer untouched. The flip makes the bytes written so far
            // readable from the start.
            ByteBuffer duplicate = byteBuffer.duplicate();
            ((Buffer) duplicate).flip();
            CompositeReader compositeReader = new CompositeReader(duplicate);
            DefaultInstance2 instance = DefaultInstance2.INSTANCE;
            ChunkReader chunkReader = new ChunkReader(compositeReader, instance);
            ArrayList children = chunkReader.children;
            ChunkStart chunkStart = null;
            // children are read lazily while the source still has unread chunks
            Iterator it = (chunkReader.source != null && chunkReader.pending != ChunkContainer.EXHAUSTED
                    ? new LazyChunkList(children, chunkReader) : children).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (next instanceof ChunkStart) {
                    chunkStart = (ChunkStart) next;
                    break;
                }
            }
            // If no ChunkStart or ChunkFrames was found, this dereference throws and the catch
            // returns 0.
            ArrayList children2 = chunkStart.children;
            ChunkFrames chunkFrames = null;
            Iterator it2 = (chunkStart.source != null && chunkStart.pending != ChunkContainer.EXHAUSTED
                    ? new LazyChunkList(children2, chunkStart) : children2).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                if (next2 instanceof ChunkFrames) {
                    chunkFrames = (ChunkFrames) next2;
                    break;
                }
            }
            // Example: numerator 30000 and denominator 1001 give 30000000 / 1001 = 29970 after
            // integer division. A zero denominator throws and also ends in 0.
            long j2 = (chunkFrames.numerator * 1000L) / chunkFrames.denominator;
            this.cachedFrameRate = j2;
            return j2;
        } catch (IOException | RuntimeException unused) {
            return 0L;
        }
    }

    /**
     * Leaves cachedFrameRate at 0, which computeFrameRate treats as unset.
     */
    public FrameRateProbe(ProbeConfig config) {
        Intrinsics.checkNotNull(config);
    }

    public FrameRateProbe(int i) {
    }
}
