package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import java.util.List;

public final class PlaybackController2 {
    public final Path clock;
    public long lastTime;
    public BodyBounds mode;
    public boolean needsUpdate;
    public final CurvePointList pipeline;
    public float speed;
    public final ProgramCache state;

    public PlaybackController2(ProgramCache programCache) {
        this.state = programCache;
        this.mode = BodyBounds.EMPTY;
        this.pipeline = new CurvePointList(new CurvePointClamp(this));
        this.needsUpdate = true;
        this.clock = AndroidPath_androidKt.Path();
        this.speed = 1.0f;
        // Starts one below startTime, so lastTime never equals a time at or after startTime.
        this.lastTime = programCache.startTime - 1L;
    }

    public final int itemCount() {
        return this.pipeline.items.size();
    }

    /**
     * Does nothing when the modes are equal. Otherwise it clamps the items into the new mode,
     * reorders them and marks needsUpdate, even when there are no items.
     */
    public final void setMode(BodyBounds bodyBounds) {
        if (!Intrinsics.areEqual(this.mode, bodyBounds)) {
            this.mode = bodyBounds;
            CurvePointList holder = this.pipeline;
            List<PackedPoint> items = holder.items;
            if (!items.isEmpty()) {
                // Each item goes through the clamp, then the list is sorted by x and one point
                // is kept for each x; the result is built before items is cleared.
                holder.replaceAll(SequencesKt.map(CollectionsKt.asSequence(items), new CurvePointClamp(this)));
            }
            this.needsUpdate = true;
        }
    }
}
