/*
 * Holds a fixed graph of points numbered 0 to 32, three lazily built paints, and the current list
 * of ReshapeBody items. The constructor does it all in one pass. The paints are only wrapped in
 * LazyValue, while the two index sets and the edge list are filled at once and never change
 * afterwards. isPairInside and isUnitInterval check whether a point's x and y, stored as
 * consecutive floats, both lie in [0, 1]. setItems replaces the items and, when logging is
 * enabled, writes one debug line per item.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PairGraph {
    /**
     * May be null; setItems accepts null and then logs nothing.
     */
    public List<ReshapeBody> items;
    public final LazyValue<Paint> curveA;
    public final LazyValue<Paint> curveB;
    public final LazyValue<Paint> curveC;
    public final Set<Integer> oddValues;
    public final Set<Integer> evenValues;
    public final List<Pair<Integer, Integer>> edges;

    public PairGraph() {
        // ResourceFactory2 cases 7, 8 and 9: the bones' line, the joints' dots and
        // their labels.
        this.curveA = new LazyValue<>(() -> {
            // Round-capped stroke paint. curveB and curveC below are fill paints, and curveC also
            // centers text on its x position.
            Paint paint = new Paint(5);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(-256);
            return paint;
        }, null);
        this.curveB = new LazyValue<>(() -> {
            Paint paint = new Paint(5);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-16711681);
            return paint;
        }, null);
        this.curveC = new LazyValue<>(() -> {
            Paint paint = new Paint(5);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            paint.setTextAlign(Paint.Align.CENTER);
            return paint;
        }, null);
        // ObjectPair2 is kotlin.Pair under another name: the served class.
        Pair[] objectPair2Array = new Pair[35];
        Integer point1 = 1;
        Integer point2 = 2;
        Integer point3 = 3;
        Integer point4 = 4;
        Integer point5 = 5;
        Integer point6 = 6;
        Integer point7 = 7;
        Integer point8 = 8;
        Integer point9 = 9;
        Integer point11 = 11;
        Integer point12 = 12;
        Integer point13 = 13;
        Integer point14 = 14;
        Integer point15 = 15;
        Integer point16 = 16;
        Integer point17 = 17;
        Integer point18 = 18;
        Integer point19 = 19;
        Integer point20 = 20;
        Integer point21 = 21;
        Integer point23 = 23;
        Integer point24 = 24;
        Integer point25 = 25;
        Integer point26 = 26;
        Integer point27 = 27;
        Integer point28 = 28;
        Integer point29 = 29;
        Integer point30 = 30;
        Integer point31 = 31;
        Integer point32 = 32;
        // oddValues holds 1, 2, 3, 7 and every odd number from 9 to 31. evenValues below holds 4,
        // 5, 6, 8 and every even number from 10 to 32. Together they split 1 to 32 with no
        // overlap, and point 0 is in neither.
        Integer[] integerArray = new Integer[16];
        integerArray[0] = point1;
        integerArray[1] = point2;
        integerArray[2] = point3;
        integerArray[3] = point7;
        integerArray[4] = point9;
        integerArray[5] = point11;
        integerArray[6] = point13;
        integerArray[7] = point15;
        integerArray[8] = point17;
        integerArray[9] = point19;
        integerArray[10] = point21;
        integerArray[11] = point23;
        integerArray[12] = point25;
        integerArray[13] = point27;
        integerArray[14] = point29;
        integerArray[15] = point31;
        this.oddValues = ArraysKt.toSet(integerArray);
        Integer[] integerArray2 = new Integer[16];
        integerArray2[0] = point4;
        integerArray2[1] = point5;
        integerArray2[2] = point6;
        integerArray2[3] = point8;
        integerArray2[4] = 10;
        integerArray2[5] = point12;
        integerArray2[6] = point14;
        integerArray2[7] = point16;
        integerArray2[8] = point18;
        integerArray2[9] = point20;
        integerArray2[10] = 22;
        integerArray2[11] = point24;
        integerArray2[12] = point26;
        integerArray2[13] = point28;
        integerArray2[14] = point30;
        integerArray2[15] = point32;
        this.evenValues = ArraysKt.toSet(integerArray2);
        // Point 0 gets its own local because it appears only in edges, linked to 1 and 4, the
        // first entry of each set.
        Integer point0 = 0;
        Integer point10 = 10;
        Integer point22 = 22;
        // Each edge within the first set has a twin within the second: 1-2 with 4-5, 2-3 with 5-6,
        // 3-7 with 6-8, and from 11 up each end plus one, as 15-19 with 16-20. Only 9-10, 11-12
        // and 23-24 join the two sets, beside the two edges from 0. That makes 35 in all.
        objectPair2Array[0] = new Pair(point0, point1);
        objectPair2Array[1] = new Pair(point1, point2);
        objectPair2Array[2] = new Pair(point2, point3);
        objectPair2Array[3] = new Pair(point3, point7);
        objectPair2Array[4] = new Pair(point0, point4);
        objectPair2Array[5] = new Pair(point4, point5);
        objectPair2Array[6] = new Pair(point5, point6);
        objectPair2Array[7] = new Pair(point6, point8);
        objectPair2Array[8] = new Pair(point9, point10);
        objectPair2Array[9] = new Pair(point11, point12);
        objectPair2Array[10] = new Pair(point11, point13);
        objectPair2Array[11] = new Pair(point13, point15);
        objectPair2Array[12] = new Pair(point15, point17);
        objectPair2Array[13] = new Pair(point15, point19);
        objectPair2Array[14] = new Pair(point15, point21);
        objectPair2Array[15] = new Pair(point17, point19);
        objectPair2Array[16] = new Pair(point12, point14);
        objectPair2Array[17] = new Pair(point14, point16);
        objectPair2Array[18] = new Pair(point16, point18);
        objectPair2Array[19] = new Pair(point16, point20);
        objectPair2Array[20] = new Pair(point16, point22);
        objectPair2Array[21] = new Pair(point18, point20);
        objectPair2Array[22] = new Pair(point11, point23);
        objectPair2Array[23] = new Pair(point12, point24);
        objectPair2Array[24] = new Pair(point23, point24);
        objectPair2Array[25] = new Pair(point23, point25);
        objectPair2Array[26] = new Pair(point25, point27);
        objectPair2Array[27] = new Pair(point27, point29);
        objectPair2Array[28] = new Pair(point27, point31);
        objectPair2Array[29] = new Pair(point29, point31);
        objectPair2Array[30] = new Pair(point24, point26);
        objectPair2Array[31] = new Pair(point26, point28);
        objectPair2Array[32] = new Pair(point28, point30);
        objectPair2Array[33] = new Pair(point28, point32);
        objectPair2Array[34] = new Pair(point30, point32);
        this.edges = CollectionsKt.listOf(objectPair2Array);
    }

    /**
     * Reads the point at index as coordinates[2*index] and coordinates[2*index+1]. Index 3 reads
     * slots 6 and 7 and needs a length of at least 8; a shorter array gives false rather than an
     * exception.
     */
    public static boolean isPairInside(int index, float[] coordinates) {
        int first = index * 2;
        int second = first + 1;
        if (second >= coordinates.length) {
            return false;
        }
        return isUnitInterval(coordinates[first], coordinates[second]);
    }

    /**
     * True when both values are finite and within [0, 1] inclusive. NaN fails every comparison.
     * (Moved from AppContextHolder; ReflectionTypes.isUnitInterval is this under another name.)
     */
    public static final boolean isUnitInterval(float f, float f2) {
        // For example, (0.5, 1.0) gives true and (1.0001, 0) gives false.
        return Math.abs(f) <= Float.MAX_VALUE && Math.abs(f2) <= Float.MAX_VALUE && 0.0f <= f && f <= 1.0f && 0.0f <= f2 && f2 <= 1.0f;
    }

    /**
     * items is replaced before any logging, so the new list is in place even if a log call throws.
     */
    public final void setItems(List<ReshapeBody> items) {
        this.items = items;
        if (items != null) {
            int size = ((Collection) items).size();
            for (int i = 0; i < size; i++) {
                ReshapeBody reshapeBody = (ReshapeBody) items.get(i);
                // Level and flags are read before the enabled check. They are the values this call
                // writes back around its log call.
                byte level = LogUtils.getConfig().level;
                byte flags = LogUtils.getConfig().flags;
                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedFlags;
                    // The config's current level and flags are captured under its lock so they can
                    // be put back afterwards.
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedFlags = LogUtils.getConfig().flags;
                    }
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().flags = flags;
                    try {
                        LogUtils.debug("DebugMark", "test body: " + reshapeBody.pose.label + ", rect: " + reshapeBody.rect, reshapeBody.pose.points);
                    } catch (Throwable throwable) {
                        // On failure the saved values are restored only if the config still holds
                        // what this call wrote, so a change made by another thread during logging
                        // is kept. The throwable is then rethrown.
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().flags = savedFlags;
                            }
                        }
                        throw throwable;
                    }
                    // Same guarded restore on the normal path.
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().flags = savedFlags;
                        }
                    }
                }
            }
        }
    }
}
