/*
 * Keeps the polling schedule for an AudioTrack's timestamps. A state byte sets intervalUs in
 * microseconds: states 0 and 1 give 10 ms, 2 and 3 give 10 s, and others give 500 ms. Entering
 * state 0 also clears the recorded positions and stamps the current time. The two constructors
 * differ in the poller wrapper they create and in whether an unknown state is rejected.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTimestampTracker {
  public final Object clock;
  /**
   * Polling interval in microseconds, for example 10000 for 10 ms.
   */
  public int intervalUs;
  public long lastFramePosition;
  public long lastRealTimeUs;
  public long lastUpdateUs;
  public long framePosition;
  public final Object timestampPoller;
  public byte state;
  public final int sampleRate;

  public AudioTimestampTracker(AudioTrack track, MultiTypeWrapper clock) {
    this.timestampPoller = new TimestampWrapper(track);
    this.sampleRate = track.getSampleRate();
    this.clock = clock;
    setStateChecked(0);
  }

  public AudioTimestampTracker(AudioTrack track, PhenotypeFlags clock) {
    this.timestampPoller = new TimestampReader(track);
    this.sampleRate = track.getSampleRate();
    this.clock = clock;
    setState(0);
  }

  public void setState(int state) {
    this.state = (byte) state;
    if (state == 0) {
        this.framePosition = 0L;
        this.lastFramePosition = -1L;
        // One above Long.MIN_VALUE, used as the value for a real time that has not been recorded
        // yet.
        this.lastRealTimeUs = -9223372036854775807L;
        // nanoTime divided by 1000 gives microseconds, matching the other time fields.
        this.lastUpdateUs = System.nanoTime() / 1000L;
        this.intervalUs = 10000;
        return;
    }

    if (state == 1) {
        this.intervalUs = 10000;
        return;
    }

    if (state == 2 || state == 3) {
        this.intervalUs = 10000000;
        return;
    }

    // Every other value, including out-of-range ones, falls through to 500 ms without a check.
    this.intervalUs = 500000;
  }

  public void setStateChecked(int state) {
    this.state = (byte) state;

    if (state == 0) {
      this.framePosition = 0L;
      this.lastFramePosition = -1L;
      this.lastRealTimeUs = -9223372036854775807L;
      this.lastUpdateUs = System.nanoTime() / 1000L;
      this.intervalUs = 10000;
      return;
    }

    if (state == 1) {
      this.intervalUs = 10000;
      return;
    }

    if (state == 2 || state == 3) {
      this.intervalUs = 10000000;
      return;
    }

    if (state == 4) {
      this.intervalUs = 500000;
      return;
    }

    // An unlisted state reaches Assertions3.e after it has already been stored in the state field.
    Assertions3.e();
  }
}
