package unnamed;

import com.google.android.gms.internal.ads.zzco;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base class for audio processors that keep an output buffer and a reusable internal buffer.
 */
public abstract class BaseAudioProcessor implements BufferProcessor {

  public AudioFormat inputAudioFormat;
  public AudioFormat outputAudioFormat;
  public AudioFormat activeInputFormat;
  public AudioFormat activeOutputFormat;
  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;
  public boolean inputEnded;

  /** Creates a new audio processor in which all formats are {@link AudioFormat#NOT_SET}. */
  public BaseAudioProcessor() {
    buffer = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
  }

  @Override
  public final AudioFormat configure(AudioFormat inputFormat) throws zzco {
    inputAudioFormat = inputFormat;
    outputAudioFormat = onConfigure(inputFormat);
    return isActive() ? outputAudioFormat : AudioFormat.NOT_SET;
  }

  @Override
  public boolean isActive() {
    return outputAudioFormat != AudioFormat.NOT_SET;
  }

  @Override
  public final void queueEndOfStream() {
    inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public final void reset() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
    buffer = EMPTY_BUFFER;
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    activeInputFormat = AudioFormat.NOT_SET;
    activeOutputFormat = AudioFormat.NOT_SET;
    onReset();
  }

  /**
   * Clears the pending output and makes the configured formats the active ones.
   */
  @Override
  public final void setInputFormat(StreamFormat inputFormat) {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
    activeInputFormat = this.inputAudioFormat;
    activeOutputFormat = this.outputAudioFormat;
    onFlush();
  }

  /**
   * Called when the processor is configured for a new input format. Should return the format in
   * which audio will be output.
   *
   * @throws zzco If the processor cannot be configured for a new input format.
   */
  public AudioFormat onConfigure(AudioFormat inputFormat) throws zzco {
    if (inputFormat.encoding != 2) {
      throw new zzco("Unhandled input format:", inputFormat);
    }
    if (inputFormat.channelCount == -1) {
      return AudioFormat.NOT_SET;
    }
    return inputFormat;

  }

  /** Called when the end-of-stream marker is queued to the processor. */
  public void onQueueEndOfStream() {
    // Do nothing
  }

  /** Called when the processor is flushed. */
  public void onFlush() {
    // Do nothing
  }

  /** Called when the processor is reset. */
  public void onReset() {
    // Do nothing
  }

  /**
   * Replaces the current output buffer with one of the requested size and returns it.
   *
   * @param size The required output buffer size, in bytes.
   * @return The new output buffer.
   */
  public final ByteBuffer replaceOutputBuffer(int size) {
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }
    outputBuffer = buffer;
    return buffer;
  }
}
