/*
 * Tracks whether a first-use adjustment guide is shown and computes the rectangle it highlights.
 * Layout callbacks pass the target's window bounds to updateBoundsInWindow and a packed float
 * offset to updateOffset. Each of these calls update, which shifts the bounds by the negated
 * offset and publishes the result into highlightRect for Compose to observe. Both inputs are
 * ignored while showGuide is false. dismiss turns showGuide off and clears the persisted key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.ColorKt;

public final class AdjustGuideState {

    /**
     * Last measured window-space bounds of the guided element. They stay EMPTY until a measurement
     * succeeds, and a failed measurement keeps the previous value.
     */
    public BodyBounds boundsInWindow;

    public final MutableState showGuide;
    public final MutableState highlightRect;
    public final long guideColor;

    /**
     * Packs two 32-bit float bit patterns into one long, x in the high half and y in the low half.
     * The initial 0 unpacks to (0.0, 0.0).
     */
    public long offset;

    public AdjustGuideState(boolean disableAnimation) {
        // With animation disabled the guide starts hidden and storage is not read. Otherwise the
        // flag stored under guideKey decides, defaulting to true when absent.
        this.showGuide = SnapshotStateKt.mutableStateOf((disableAnimation ? false : MMKVHolder.INSTANCE.getMmkv().getBoolean(guideKey, true)), SnapshotStateKt.structuralEqualityPolicy());
        this.highlightRect = SnapshotStateKt.mutableStateOf(BodyBounds.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
        // ARGB int with alpha 0x66 over black, which gives a translucent dark scrim.
        this.guideColor = ColorKt.Color(0x66000000);
        this.offset = 0L;
        this.boundsInWindow = BodyBounds.EMPTY;
    }

    // 居中放置
    public final long computeOffset(IntRect bounds, long layoutSize, LayoutDirection layoutDirection, long objectSize) {
        // Centres the object in the layout: width (high 32 bits) and height (low 32 bits) each
        // become (layout - object) / 2 and are repacked the same way. bounds and layoutDirection
        // are not read. Example: a 1000x800 layout and a 600x200 object give (200, 300). A larger
        // object gives a negative half, so the low half is masked to keep its sign bits out of x.
        return (long) (((int) (layoutSize >> 32) - (int) (objectSize >> 32)) / 2) << 32
                | ((int) (layoutSize & 0xffffffffL) - (int) (objectSize & 0xffffffffL)) / 2 & 0xffffffffL;
    }

    private final void update() {
        if (!((Boolean) this.showGuide.getValue())) {
            return;
        }

        // The offset is negated so the highlight moves opposite to the content. Example: offset
        // (10, 20) with bounds left 100, top 50 gives highlight left 90, top 30.
        float dx = -Float.intBitsToFloat((int) (this.offset >> 32));
        float dy = -Float.intBitsToFloat((int) (this.offset & 0xffffffffL));
        BodyBounds bounds = this.boundsInWindow;
        BodyBounds v = new BodyBounds(bounds.left + dx, bounds.top + dy, bounds.right + dx, bounds.bottom + dy);

        this.highlightRect.setValue(v);

        // The two config bytes are captured before logging and written back. Afterwards, the
        // values read under the lock are restored only when the config still holds this snapshot.
        byte tag = LogUtils.getConfig().b;
        byte level = LogUtils.getConfig().c;
        boolean enabled = LogUtils.getConfig().enabled;
        if (enabled) {
            byte savedTag;
            byte savedLevel;
            synchronized (LogUtils.getConfig()) {
                savedTag = LogUtils.getConfig().b;
                savedLevel = LogUtils.getConfig().c;
            }
            LogUtils.getConfig().b = tag;
            LogUtils.getConfig().c = level;
            try {
                LogUtils.logWithTag("AdjustGuideState", new Object[]{"update highlightRect: " + ((BodyBounds) this.highlightRect.getValue()) + ", offset: (" + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + "), boundsInWindow: " + this.boundsInWindow});
            } finally {
                // 仅当配置未被他处改动时才还原
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().b == tag && LogUtils.getConfig().c == level) {
                        LogUtils.getConfig().b = savedTag;
                        LogUtils.getConfig().c = savedLevel;
                    }
                }
            }
        }
    }

    /**
     * Hides the guide at once through the observed state, then removes the persisted key.
     */
    public final void dismiss() {
        MutableState showGuideState = this.showGuide;
        Boolean downloadState = Boolean.FALSE;
        showGuideState.setValue(downloadState);
        MMKVHolder.INSTANCE.clear(guideKey);
    }

    public final void updateBoundsInWindow(LayoutCoordinates p_layoutCoordinate) {
        if (!((Boolean) this.showGuide.getValue())) {
            return;
        }

        try {
            // Passing true asks for bounds clipped by ancestors. Any exception during measuring is
            // swallowed, so update still runs with the last good bounds.
            Rect window = LayoutCoordinatesKt.boundsInWindow(p_layoutCoordinate, true);
            BodyBounds e = new BodyBounds(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
            this.boundsInWindow = e;
        } catch (Exception e) {
        }

        this.update();
    }

    public final void updateOffset(long coordinate) {
        // An equal packed value means both components have identical bits, so the highlight is not
        // recomputed.
        if (coordinate == this.offset) {
            return;
        }

        this.offset = coordinate;
        this.update();
    }

    private static final String guideKey = "adjust_first_guide";
}
