/*
 * Runs a list of buffer processors as one pipeline. configure passes a format through every
 * processor and returns the format produced by the last active one. queueInput then pushes bytes
 * through the active stages, each stage reading the previous stage's output buffer.
 * activeProcessors and outputBuffers are parallel by index. Stage count is taken from the length
 * of outputBuffers, so both must describe the same stages before queueInput or isEnded are called.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {
    public final ProcessorList processors;
    /**
     * Holds the stages that actually process data; entry i writes its output into
     * outputBuffers[i].
     */
    public final ArrayList activeProcessors = new ArrayList();
    /**
     * Starts empty, so lastIndex is -1 and queueInput's sweep has nothing to visit until this
     * array is replaced.
     */
    public ByteBuffer[] outputBuffers = new ByteBuffer[0];
    public boolean inputEnded;

    public AudioProcessorChain(ProcessorList processors) {
        this.processors = processors;
        StreamFormat unset = StreamFormat.UNSET;
    }

    /**
     * Throws zzco for an UNSET input. Inactive processors are still configured, but their result
     * is ignored, so the format passes through them unchanged. Example: A active maps F1 to F2, B
     * inactive, C active maps F2 to F3; the call returns F3.
     */
    public final StreamFormat configure(StreamFormat inputFormat) throws zzco {
        if (inputFormat.equals(StreamFormat.UNSET)) {
            throw new zzco("Unhandled input format:", inputFormat);
        }
        StreamFormat format = inputFormat;
        for (int i = 0; i < this.processors.size(); i++) {
            BufferProcessor bufferProcessor = (BufferProcessor) this.processors.get(i);
            StreamFormat outputFormat = bufferProcessor.configure(format);
            if (bufferProcessor.isActive()) {
                // An active stage must report a real output format, since that format becomes the
                // next stage's input.
                Preconditions4.verify(!outputFormat.equals(StreamFormat.UNSET));
                format = outputFormat;
            }
        }
        return format;
    }

    public final boolean isActive() {
        return !this.activeProcessors.isEmpty();
    }

    public final boolean isEnded() {
        int iLastIndex = lastIndex();
        // True only when input has ended, the last stage reports ended and its last output buffer
        // has been fully drained.
        return this.inputEnded && ((BufferProcessor) this.activeProcessors.get(iLastIndex)).isEnded() && !this.outputBuffers[iLastIndex].hasRemaining();
    }

    /**
     * Sweeps all stages repeatedly until one whole sweep makes no progress. A stage is skipped
     * while its own previous output still holds bytes, because the next stage has not drained it
     * yet.
     */
    public final void queueInput(ByteBuffer byteBuffer) {
        boolean z;
        do {
            z = false;
            for (int i = 0; i <= lastIndex(); i++) {
                if (!this.outputBuffers[i].hasRemaining()) {
                    BufferProcessor bufferProcessor = (BufferProcessor) this.activeProcessors.get(i);
                    if (bufferProcessor.isEnded()) {
                        // An ended stage with no pending output queues end of stream on the next stage.
                        if (!this.outputBuffers[i].hasRemaining() && i < lastIndex()) {
                            ((BufferProcessor) this.activeProcessors.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that buffer is
                        // drained; every later stage reads the output of stage i-1.
                        ByteBuffer byteBuffer2 = i > 0 ? this.outputBuffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : BufferProcessor.EMPTY_BUFFER;
                        long jRemaining = byteBuffer2.remaining();
                        bufferProcessor.queueInput(byteBuffer2);
                        this.outputBuffers[i] = bufferProcessor.getOutput();
                        // Progress means bytes were consumed from the input or output became
                        // available. Any progress forces another sweep so downstream stages see
                        // the new data.
                        boolean z2 = jRemaining - ((long) byteBuffer2.remaining()) > 0 || this.outputBuffers[i].hasRemaining();
                        z |= z2;
                    }
                }
            }
        } while (z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorChain)) {
            return false;
        }
        AudioProcessorChain audioProcessorChain = (AudioProcessorChain) obj;
        ProcessorList processors = this.processors;
        int size = processors.size();
        ProcessorList otherProcessors = audioProcessorChain.processors;
        if (size != otherProcessors.size()) {
            return false;
        }
        for (int i = 0; i < processors.size(); i++) {
            // Compares elements with != on references, so two chains are equal only when they hold
            // the same processor instances in the same order.
            if (processors.get(i) != otherProcessors.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }

    /**
     * Derived from outputBuffers, not activeProcessors, so the two must stay the same length.
     */
    public final int lastIndex() {
        return this.outputBuffers.length - 1;
    }
}
