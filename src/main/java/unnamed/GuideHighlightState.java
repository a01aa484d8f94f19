/*
 * Holds the new-user guide's highlight state for Compose: a visibility flag, a page index, the
 * layout coordinates registered for each guide area, and a set of listeners. putHighlightArea
 * stores an area's coordinates and then calls invalidateArea, which calls each listener with the
 * area id, so listeners hear about every registration. Both methods write a debug log line and
 * save and restore the shared log tag settings around it. visibilityState and pageIndex are
 * snapshot states, so composables that read them recompose when they change.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * 新手引导高亮状态
 */
public final class GuideHighlightState implements FeatureController {

    public final long seed = ColorKt.Color(3640655872L);

    /**
     * 高亮引导的可见性
     */
    public final MutableState visibilityState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableIntState pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * 存储每个引导区域对应的高亮区域坐标
     */
    public final MutableIntObjectMap highlightAreas = new MutableIntObjectMap();

    /**
     * Function1 callbacks that take the area id; adding the same function twice keeps one copy.
     */
    public final MutableScatterSet listeners = new MutableScatterSet();

    /**
     * 隐藏高亮引导
     */
    public final void hide() {
        visibilityState.setValue(Boolean.FALSE);
    }

    /**
     * 注册某个区域的高亮坐标数据
     * @param area 区域对应的唯一标识
     * @param coordinates 高亮区域坐标数据
     */
    public final void putHighlightArea(int area, LayoutCoordinates coordinates) {
        // A second call for the same area replaces the earlier coordinates.
        highlightAreas.put(area, coordinates);
        byte depth = LogUtils.settings().tagDepth;
        byte flags = LogUtils.settings().tagFlags;
        // With logging disabled, nothing is logged and the tag settings are left untouched.
        if (LogUtils.settings().enabled) {
            byte savedDepth;
            byte savedFlags;
            synchronized (LogUtils.settings()) {
                savedDepth = LogUtils.settings().tagDepth;
                savedFlags = LogUtils.settings().tagFlags;
            }
            // The settings read before the lock are written back, then restored after logging only
            // if nothing changed them meanwhile; a logging failure restores them as well and is
            // rethrown.
            LogUtils.settings().tagDepth = depth;
            LogUtils.settings().tagFlags = flags;
            try {
                LogUtils.debug("GuideState", "putHighlightArea area=" + area + ", coordinates=" + coordinates);
            } catch (Throwable e) {
                synchronized (LogUtils.settings()) {
                    if (LogUtils.settings().tagDepth == depth && LogUtils.settings().tagFlags == flags) {
                        LogUtils.settings().tagDepth = savedDepth;
                        LogUtils.settings().tagFlags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.settings()) {
                if (LogUtils.settings().tagDepth == depth && LogUtils.settings().tagFlags == flags) {
                    LogUtils.settings().tagDepth = savedDepth;
                    LogUtils.settings().tagFlags = savedFlags;
                }
            }
        }
        invalidateArea(area);
    }

    /**
     * 获取指定区域的高亮坐标数据
     */
    public final LayoutCoordinates getHighlightArea(int area) {
        // Returns null for an area that was never registered.
        return (LayoutCoordinates) highlightAreas.get(area);
    }

    /**
     * Calls every listener with the area id; it can also be called without registering new
     * coordinates.
     */
    public final void invalidateArea(int area) {
        byte depth = LogUtils.settings().tagDepth;
        byte flags = LogUtils.settings().tagFlags;
        if (LogUtils.settings().enabled) {
            byte savedDepth;
            byte savedFlags;
            synchronized (LogUtils.settings()) {
                savedDepth = LogUtils.settings().tagDepth;
                savedFlags = LogUtils.settings().tagFlags;
            }
            LogUtils.settings().tagDepth = depth;
            LogUtils.settings().tagFlags = flags;
            try {
                LogUtils.debug("GuideState", "invalidate area=" + area);
            } catch (Throwable e) {
                synchronized (LogUtils.settings()) {
                    if (LogUtils.settings().tagDepth == depth && LogUtils.settings().tagFlags == flags) {
                        LogUtils.settings().tagDepth = savedDepth;
                        LogUtils.settings().tagFlags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.settings()) {
                if (LogUtils.settings().tagDepth == depth && LogUtils.settings().tagFlags == flags) {
                    LogUtils.settings().tagDepth = savedDepth;
                    LogUtils.settings().tagFlags = savedFlags;
                }
            }
        }
        MutableScatterSet listenerSet = this.listeners;
        Object[] values = listenerSet.elements;
        long[] metadata = listenerSet.metadata;
        // lastIndex is the final metadata group; with fewer than two longs the table is empty and
        // no listener runs.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            // 按组遍历控制字节，对每个已占用的槽位调用监听器
            int group = 0;
            while (true) {
                long bitmask = metadata[group];
                // A group is skipped when all 8 of its control bytes are empty or deleted.
                if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups visit 8 slots and the final group 7: with 3 metadata longs,
                    // lastIndex is 1, group 0 visits 8, then group 1 visits 7 and the loop stops.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int k = 0; k < count; k++) {
                        // A control byte below 128 marks a live element at index group × 8 + k.
                        if ((0xffL & bitmask) < 128L) {
                            ((Function1) values[(group << 3) + k]).invoke(area);
                        }
                        bitmask >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

}
