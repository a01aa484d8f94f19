/*
 * Callback set for parsed media output: data chunks, added tracks, sample times and finish, plus
 * start and end hooks that do nothing by default.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface SampleSink {

  default void onStart() {}

  default void onEnd() {}

  void handleChunk(BitReader data) throws ParserException;

  void finish();

  void addTrack(OutputSink box, TrackIdSource format);

  void writeSample(int trackId, long timeUs);
}
