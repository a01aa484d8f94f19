/*
 * A message type describing a device and an app. Each setter stores its value and sets its own
 * presence bit in bitField0, from 0x1 for the timestamp up to 0x1000 for the status code. The two
 * repeated fields start as shared empty lists and are swapped for a growable copy on their first
 * write. dynamicMethod answers schema, new-instance and builder requests against a default
 * instance registered at class load.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class DeviceInfoMessage2 extends ProtoMessage {
    private static final DeviceInfoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int platformCode_;
    private long timestamp_;
    private ProtoList itemList_ = EmptyList4.EMPTY;
    private String model_ = "";
    private String brand_ = "";
    private String manufacturer_ = "";
    private int typeCode_;
    private int statusCode_;
    private String osVersion_ = "";
    private long durationMs_;
    private String appId_ = "";
    private String appVersion_ = "";
    private long firstTimeMs_;
    private long lastTimeMs_;
    private PrimitiveList eventList_ = PrimitiveArrayList.EMPTY;

    static {
        DeviceInfoMessage2 defaultInstance = new DeviceInfoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(DeviceInfoMessage2.class, defaultInstance);
    }

    /**
     * The builder comes from the registered default instance.
     */
    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public final void clearItemList() {
        // This resets the list to the shared empty list, so the next addItem makes a fresh copy
        // again.
        itemList_ = EmptyList4.EMPTY;
    }

    public final void addItem(ItemMessage item) {
        // A list that is not mutable is replaced by a copy with room for twice its size (3 items
        // gives capacity 6) before the item is appended.
        if (!((ListChecker) itemList_).isMutable) {
            int size2 = itemList_.size();
            itemList_ = itemList_.withCapacity(size2 + size2);
        }
        itemList_.add(item);
    }

    public final void setTimestamp(long value) {
        bitField0 |= 1;
        timestamp_ = value;
    }

    // The argument is ignored; the model always comes from Build.MODEL
    public final void setModel(String model) {
        String str = Build.MODEL;
        Objects.requireNonNull(str);
        bitField0 |= 2;
        model_ = str;
    }

    public final void setBrand(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 4;
        brand_ = value;
    }

    public final void setManufacturer(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 8;
        manufacturer_ = value;
    }

    public final void setPlatformCode(int value) {
        // The field keeps the argument minus one, so a code of 1 is stored as 0.
        platformCode_ = value - 1;
        bitField0 |= 0x10;
    }

    public final void setOsVersion(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 0x20;
        osVersion_ = value;
    }

    public final void setDurationMs(long value) {
        bitField0 |= 0x40;
        durationMs_ = value;
    }

    public final void setAppId(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 0x80;
        appId_ = value;
    }

    public final void setAppVersion(String value) {
        Objects.requireNonNull(value);
        bitField0 |= 0x100;
        appVersion_ = value;
    }

    public final void setFirstTimeMs(long value) {
        bitField0 |= 0x200;
        firstTimeMs_ = value;
    }

    public final void setLastTimeMs(long value) {
        bitField0 |= 0x400;
        lastTimeMs_ = value;
    }

    public final void setTypeCode(int value) {
        // The field keeps the argument minus two, so a code of 2 is stored as 0.
        typeCode_ = value - 2;
        bitField0 |= 0x800;
    }

    public final void setStatusCode(int value) {
        statusCode_ = 1;
        bitField0 |= 0x1000;
    }

    public final void addAllEvents(PrimitiveList values) {
        // The event list follows the same copy-on-first-write rule as the item list before the
        // values are appended.
        PrimitiveList list = eventList_;
        if (!((ListChecker) list).isMutable) {
            int size2 = list.size();
            list = ((PrimitiveArrayList) list).withCapacity(size2 + size2);
            eventList_ = list;
        }
        AbstractBuilder.addAll(values, list);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage messageLite) {
        int mode = Enums.ordinalOf(method);
        // The dispatch mirrors the other message types. The field-info array names ItemMessage as
        // the element type of the repeated item field and carries a value verifier.
        if (mode == 2) {
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", "", "", "", "", ProtoFieldInfo2.verifier, "", "", "", "", "", "", "", "", ""});
        } else if (mode == 3) {
            return new DeviceInfoMessage2();
        } else {
            if (mode != 4) {
                return null;
            }
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
    }
}
