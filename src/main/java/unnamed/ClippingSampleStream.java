/*
 * Sits between a reader and an upstream SampleStream and applies the window held in
 * ClippingConfig. Reads and skips return -3 once the config reports finished, a format read drops
 * encoder delay or padding at trimmed edges, and a buffer at or past endUs is replaced by one
 * end-of-stream buffer. After that, sentEndOfStream makes each read return flag 4 without reading
 * upstream.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.decoder.DecoderInputBuffer;

/** A {@link SampleStream} that clips its wrapped {@link SampleStream}. */
public final class ClippingSampleStream implements SampleStream {

  public boolean sentEndOfStream;
  public final ClippingConfig clippingConfig;
  public final SampleStream upstream;
  public final boolean forceSync;

  public ClippingSampleStream(ClippingConfig clippingConfig, SampleStream stream, boolean forceSync) {
    this.clippingConfig = clippingConfig;
    this.upstream = stream;
    this.forceSync = forceSync;
  }

  @Override
  public final boolean isReady() {
    return !clippingConfig.isFinished() && upstream.isReady();
  }

  @Override
  public final void maybeThrowError() {
    upstream.maybeThrowError();
  }

  @Override
  public final int readData(BlendState formatHolder, DecoderInputBuffer buffer, int readFlags) {
    if (clippingConfig.isFinished()) {
      return -3;
    }
    if (sentEndOfStream) {
      buffer.flags = 4;
      return -4;
    }
    // Taken before the upstream read, so it reflects the state before this sample.
    long lastReadPositionUs = clippingConfig.getLastSampleTime();
    int result = upstream.readData(formatHolder, buffer, readFlags);
    // Any read other than -3 sets pendingStartUs back to this same value.
    if (clippingConfig.pendingStartUs != -9223372036854775807L && result != -3) {
      clippingConfig.pendingStartUs = -9223372036854775807L;
    }
    if (result == -5) {
      long startUs = clippingConfig.startUs;
      long endUs = clippingConfig.endUs;

      androidx.media3.common.Format format = (androidx.media3.common.Format) formatHolder.value;
      if(format == null) {
        // A format result carrying no format fails with a NullPointerException.
        throw null;
      }
      int encoderDelay = format.encoderDelay;
      int encoderPadding = format.encoderPadding;

      // The format is rebuilt only when there is something to drop: startUs 1000000 with delay 576
      // gives delay 0, while startUs 0 keeps 576.
      if (encoderDelay != 0 || encoderPadding != 0) {
        // Drop the encoder delay and padding where the clip trims the start or the end.
        if (startUs != 0) {
          encoderDelay = 0;
        }
        if (endUs != Long.MIN_VALUE) {
          encoderPadding = 0;
        }

        FormatBuilder formatBuilder = format.buildUpon();
        formatBuilder.encoderDelay = encoderDelay;
        formatBuilder.encoderPadding = encoderPadding;

        formatHolder.value = new androidx.media3.common.Format(formatBuilder);
      }
      return -5;
    }
    if (clippingConfig.endUs != Long.MIN_VALUE) {
      // Signal end of stream once the clip end is reached.
      boolean shouldOutputEndOfStreamBuffer =
          (result == -4 && buffer.timeUs >= clippingConfig.endUs)
              || (result == -3
                  && lastReadPositionUs == Long.MIN_VALUE
                  && !buffer.decodeOnly);
      // Two triggers: a read buffer whose timeUs is at or past endUs, e.g. endUs 5000000 and
      // timeUs 5000000, or nothing read while the pre-read last sample time was Long.MIN_VALUE and
      // the buffer is not decode-only. Clearing drops the buffer's payload.
      if (shouldOutputEndOfStreamBuffer) {
        buffer.clear();
        buffer.flags = 4;
        sentEndOfStream = true;
        return -4;
      }
    }
    return result;
  }

  @Override
  public final int skipData(long positionUs) {
    if (clippingConfig.isFinished()) {
      return -3;
    }
    return upstream.skipData(positionUs);
  }

  @Override
  public final int getBufferedCount() {
    // Treated as a bit set: a set end adds bit 1, and forceSync clears bit 2 and adds bit 4, e.g.
    // upstream 2 with both gives 5.
    int bufferFlags = upstream.getBufferedCount();
    if (clippingConfig.endUs != Long.MIN_VALUE) {
      bufferFlags |= 1;
    }
    if (forceSync) {
      bufferFlags &= ~2;
      bufferFlags |= 4;
    }
    return bufferFlags;
  }


}
