/*
 * Pushes bytes through a chain of stages, where each stage's output buffer becomes the next
 * stage's input. The stages list and the buffers array are matched by index, and lastIndex is read
 * from the buffers array, so that array must hold one buffer per stage before drain or isDone
 * runs. drain keeps making passes until one pass makes no progress. End of stream moves forward
 * one stage at a time once a stage has ended and its output is empty. Equality and hash depend
 * only on the source list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
    public final ImmutableList source;
    public final ArrayList stages = new ArrayList();
    /**
     * Starts empty, so lastIndex is -1 and drain's inner loop does nothing until this array is
     * replaced with one output buffer per stage.
     */
    public ByteBuffer[] buffers = new ByteBuffer[0];
    public boolean inputClosed = false;

    public BufferChain(ImmutableList immutableList) {
        this.source = immutableList;
        AudioFormat2 format = AudioFormat2.defaultFormat;
    }

    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    /**
     * True only when input is closed, the last stage reports ended and that stage's output buffer
     * has no bytes left for the caller to read.
     */
    public final boolean isDone() {
        boolean z;
        if (this.inputClosed) {
            ArrayList arrayList = this.stages;
            if (((BufferStage) arrayList.get(lastIndex())).isEnded() && !this.buffers[lastIndex()].hasRemaining()) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public final boolean hasStages() {
        return !this.stages.isEmpty();
    }

    public final void drain(ByteBuffer byteBuffer) {
        boolean z = true;
        while (z) {
            z = false;
            // Each pass walks the stages in order. A stage whose output still holds bytes is
            // skipped until the next stage or the caller takes them.
            for (int i2 = 0; i2 <= lastIndex(); i2++) {
                if (!this.buffers[i2].hasRemaining()) {
                    ArrayList arrayList = this.stages;
                    BufferStage bufferStage = (BufferStage) arrayList.get(i2);
                    if (bufferStage.isEnded()) {
                        // An ended stage whose output is empty passes end of stream to the next
                        // stage. The last stage has no successor. This step never sets the
                        // progress flag.
                        if (!this.buffers[i2].hasRemaining() && i2 < lastIndex()) {
                            ((BufferStage) arrayList.get(i2 + 1)).queueEndOfStream();
                        }
                    } else {
                        // Each stage consumes the previous stage's output; the first one consumes the given input.
                        ByteBuffer input;
                        if (i2 > 0) {
                            input = this.buffers[i2 - 1];
                        } else if (byteBuffer.hasRemaining()) {
                            input = byteBuffer;
                        } else {
                            // With no external bytes left, the first stage is still fed an empty
                            // buffer, so it keeps being called with input while it has not ended.
                            input = BufferStage.emptyBuffer;
                        }
                        long jRemaining = input.remaining();
                        bufferStage.queueInput(input);
                        this.buffers[i2] = bufferStage.getOutput();
                        // Progress means the stage took input or left output. For example, a stage
                        // offered 100 bytes that takes 0 and produces nothing adds false; once a
                        // whole pass adds only false, drain returns.
                        z |= jRemaining - input.remaining() > 0 || this.buffers[i2].hasRemaining();
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferChain)) {
            return false;
        }
        ImmutableList immutableList = ((BufferChain) obj).source;
        ImmutableList immutableList2 = this.source;
        if (immutableList2.size() != immutableList.size()) {
            return false;
        }
        for (int i = 0; i < immutableList2.size(); i++) {
            // Elements are compared by reference, not with equals, so two lists of equal but
            // distinct elements give unequal chains.
            if (immutableList2.get(i) != immutableList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
