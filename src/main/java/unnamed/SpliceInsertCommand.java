/*
 * Immutable SCTE-35 splice insert command holding the program splice PTS, its playback position in
 * microseconds and a read-only view of the component list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;

public final class SpliceInsertCommand extends SpliceCommand {
    public final long programSplicePlaybackPositionUs;
    public final List components;
    public final long programSplicePts;

    public SpliceInsertCommand(List components, long programSplicePts, long programSplicePlaybackPositionUs) {
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        // unmodifiableList wraps rather than copies, so later changes to the caller's list still
        // show through.
        this.components = Collections.unmodifiableList(components);
    }

    @Override
    public final String toString() {
        // The component list is left out of the string.
        return "SCTE-35 SpliceInsertCommand { programSplicePts=" + programSplicePts + ", programSplicePlaybackPositionUs= " + programSplicePlaybackPositionUs + " }";
    }
}
