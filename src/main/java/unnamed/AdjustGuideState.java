package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AdjustGuideState implements Positioner {

    public BodyBounds boundsInWindow;

    public final MutableState showGuide;
    public final MutableState highlightRect;
    public final long guideColor;

    public long offset;

    public AdjustGuideState(boolean disableAnimation) {
        this.showGuide = SnapshotStateKt.mutableStateOf((disableAnimation ? false : MMKVHolder.a.getBoolean(guideKey, true)), SnapshotStateKt.structuralEqualityPolicy());
        this.highlightRect = SnapshotStateKt.mutableStateOf(BodyBounds.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
        this.guideColor = ColorUtils2.b(0x66000000);
        this.offset = 0L;
        this.boundsInWindow = BodyBounds.EMPTY;
    }

    // 居中放置
    @Override
    public final long computeOffset(ImageSpanAlignment bounds, long layoutSize, ff8 layoutDirection, long objectSize) {
        return (long) (((int) (layoutSize >> 32) - (int) (objectSize >> 32)) / 2) << 32
                | ((int) (layoutSize & 0xffffffffL) - (int) (objectSize & 0xffffffffL)) / 2 & 0xffffffffL;
    }

    private final void update() {
        if (!((Boolean) this.showGuide.getValue())) {
            return;
        }

        BodyBounds v = this.boundsInWindow.j(-Float.intBitsToFloat((int) (this.offset >> 32)), -Float.intBitsToFloat((int) (this.offset & 0xffffffffL)));

        this.highlightRect.setValue(v);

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
                LogUtils.logWithTag("AdjustGuideState", new Object[]{"update highlightRect: " + ((BodyBounds) this.highlightRect.getValue()) + ", offset: " + DistanceUtil.format(offset) + ", boundsInWindow: " + this.boundsInWindow});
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

    public final void dismiss() {
        MutableState showGuideState = this.showGuide;
        Boolean downloadState = Boolean.FALSE;
        showGuideState.setValue(downloadState);
        MMKVHolder.remove(guideKey);
    }

    public final void updateBoundsInWindow(Point2 p_layoutCoordinate) {
        if (!((Boolean) this.showGuide.getValue())) {
            return;
        }

        try {
            long windowOffset = p_layoutCoordinate.K(0L);
            long size = r3l.d(p_layoutCoordinate, true).e();
            BodyBounds e = IconPalette.b(windowOffset, size);
            this.boundsInWindow = e;
        } catch (Exception e) {
        }

        this.update();
    }

    public final void updateOffset(long coordinate) {
        if (DistanceUtil.d(coordinate, this.offset)) {
            return;
        }

        this.offset = coordinate;
        this.update();
    }

    private static final String guideKey = "adjust_first_guide";
}
