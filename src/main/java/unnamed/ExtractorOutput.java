/*
 * Sink for an extractor's track outputs, its seek map and the end-of-tracks signal.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public interface ExtractorOutput {

    public static final NoOpOutput PLACEHOLDER = new NoOpOutput((byte) 16);

    void endTracks();

    void seekMap(SeekMap seekMap);

    TrackOutput track(int i, int i2);
}
