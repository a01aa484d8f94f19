/*
 * Holds a device-info message on the generated-message base: a shared default instance is
 * registered at class load, builders are created from it, and newMessageInfo returns schema info,
 * a fresh instance or a builder depending on the method index. Each scalar and string setter sets
 * one presence bit in bitField0 before storing its value, while the item list is copied to a
 * larger list when it is not mutable.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public final class DeviceInfoMessage extends GeneratedMessage4 {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int FIRST_FIELD_NUMBER = 2;
    public static final int SECOND_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 5;
    public static final int MODEL_FIELD_NUMBER = 6;
    public static final int DURATION_FIELD_NUMBER = 7;
    public static final int FLAGS_FIELD_NUMBER = 8;
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits, one per setter: first 1, second 2, timestamp 4, name 8, model 16, duration
     * 32, flags 64; the item list has no bit.
     */
    private int bitField0;
    private int first;
    private int second;
    private long timestamp;
    private long duration;
    private int flags;
    private ProtoList items = EmptyList3.EMPTY;
    private String name = "";
    private String model = "";

    static {
        DeviceInfoMessage defaultInstance =
                new DeviceInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefaultInstance(DeviceInfoMessage.class, defaultInstance);
    }

    /**
     * Builders start from the shared default instance through its createBuilder.
     */
    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setFlags(int i) {
        bitField0 |= 64;
        flags = i;
    }

    public final void addAllItems(ArrayList arrayList) {
        ProtoList items = this.items;
        // A list that is not mutable, such as the initial empty list, is first replaced by a copy
        // with twice its size as capacity; e.g. a size-3 list becomes a copy with capacity 6, and
        // an empty one gives capacity 0.
        if (!((ListChecker) items).mutable) {
            int size = items.size();
            items = items.copyWithCapacity(size + size);
            this.items = items;
        }
        AbstractBuilder.addAll(arrayList, items);
    }

    @Override
    public final Object newMessageInfo(int method, GeneratedMessage4 arg) {
        // Only indices 2, 3 and 4 are handled: message info, a new empty message, and a builder
        // tied to the default instance; any other index yields null.
        switch (ProtoMethods.methodIndex(method)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", DeviceInfoItem.class, "", "","","","","",""});
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setDuration(long j) {
        bitField0 |= 32;
        duration = j;
    }

    public final void setFirst(int i) {
        bitField0 |= 1;
        first = i;
    }

    public final void setTimestamp(long l) {
        bitField0 |= 4;
        timestamp = l;
    }

    public final void setSecond(int i) {
        bitField0 |= 2;
        second = i;
    }

    public final void setName(String s) {
        // A null name throws before the presence bit is set, so a failed call leaves the message
        // unchanged.
        Objects.requireNonNull(s);
        bitField0 |= 8;
        name = s;
    }

    /**
     * Takes the model string the platform reports in Build.MODEL; if it is null the call throws
     * and bit 16 stays clear.
     */
    public final void setModelFromBuild() {
        String model = Build.MODEL;
        Objects.requireNonNull(model);
        bitField0 |= 16;
        this.model = model;
    }
}
