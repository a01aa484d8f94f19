package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PairGraph {
    public List items;
    public final LazyValue curveA;
    public final LazyValue curveB;
    public final LazyValue curveC;
    public final Set oddValues;
    public final Set evenValues;
    public final List edges;

    public PairGraph() {
        ResourceFactory2 resourceFactory2 = new ResourceFactory2((byte) 7);
        this.curveA = new LazyValue(resourceFactory2, null);
        ResourceFactory2 resourceFactory22 = new ResourceFactory2((byte) 8);
        this.curveB = new LazyValue(resourceFactory22, null);
        ResourceFactory2 resourceFactory23 = new ResourceFactory2((byte) 9);
        this.curveC = new LazyValue(resourceFactory23, null);
        ObjectPair2[] objectPair2Array = new ObjectPair2[35];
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
        this.oddValues = ArrayCollections.toSet(integerArray);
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
        this.evenValues = ArrayCollections.toSet(integerArray2);
        Integer point0 = 0;
        Integer point10 = 10;
        Integer point22 = 22;
        objectPair2Array[0] = new ObjectPair2(point0, point1);
        objectPair2Array[1] = new ObjectPair2(point1, point2);
        objectPair2Array[2] = new ObjectPair2(point2, point3);
        objectPair2Array[3] = new ObjectPair2(point3, point7);
        objectPair2Array[4] = new ObjectPair2(point0, point4);
        objectPair2Array[5] = new ObjectPair2(point4, point5);
        objectPair2Array[6] = new ObjectPair2(point5, point6);
        objectPair2Array[7] = new ObjectPair2(point6, point8);
        objectPair2Array[8] = new ObjectPair2(point9, point10);
        objectPair2Array[9] = new ObjectPair2(point11, point12);
        objectPair2Array[10] = new ObjectPair2(point11, point13);
        objectPair2Array[11] = new ObjectPair2(point13, point15);
        objectPair2Array[12] = new ObjectPair2(point15, point17);
        objectPair2Array[13] = new ObjectPair2(point15, point19);
        objectPair2Array[14] = new ObjectPair2(point15, point21);
        objectPair2Array[15] = new ObjectPair2(point17, point19);
        objectPair2Array[16] = new ObjectPair2(point12, point14);
        objectPair2Array[17] = new ObjectPair2(point14, point16);
        objectPair2Array[18] = new ObjectPair2(point16, point18);
        objectPair2Array[19] = new ObjectPair2(point16, point20);
        objectPair2Array[20] = new ObjectPair2(point16, point22);
        objectPair2Array[21] = new ObjectPair2(point18, point20);
        objectPair2Array[22] = new ObjectPair2(point11, point23);
        objectPair2Array[23] = new ObjectPair2(point12, point24);
        objectPair2Array[24] = new ObjectPair2(point23, point24);
        objectPair2Array[25] = new ObjectPair2(point23, point25);
        objectPair2Array[26] = new ObjectPair2(point25, point27);
        objectPair2Array[27] = new ObjectPair2(point27, point29);
        objectPair2Array[28] = new ObjectPair2(point27, point31);
        objectPair2Array[29] = new ObjectPair2(point29, point31);
        objectPair2Array[30] = new ObjectPair2(point24, point26);
        objectPair2Array[31] = new ObjectPair2(point26, point28);
        objectPair2Array[32] = new ObjectPair2(point28, point30);
        objectPair2Array[33] = new ObjectPair2(point28, point32);
        objectPair2Array[34] = new ObjectPair2(point30, point32);
        this.edges = CollectionUtils.listOfArray(objectPair2Array);
    }

    public static boolean isPairInside(int index, float[] coordinates) {
        int first = index * 2;
        int second = first + 1;
        if (second >= coordinates.length) {
            return false;
        }
        return ReflectionTypes.isUnitInterval(coordinates[first], coordinates[second]);
    }

    public final void setItems(List items) {
        this.items = items;
        if (items != null) {
            int size = ((Collection) items).size();
            for (int i = 0; i < size; i++) {
                ReshapeBody reshapeBody = (ReshapeBody) items.get(i);
                LogUtils logUtils = LogUtils.instance;
                byte level = LogUtils.getConfig().level;
                byte flags = LogUtils.getConfig().flags;
                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedFlags;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedFlags = LogUtils.getConfig().flags;
                    }
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().flags = flags;
                    try {
                        LogUtils.debug("DebugMark", "test body: " + reshapeBody.pose.label + ", rect: " + reshapeBody.rect, reshapeBody.pose.values);
                    } catch (Throwable throwable) {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logUtils2 = LogUtils.instance;
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().flags = savedFlags;
                            }
                        }
                        throw throwable;
                    }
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
