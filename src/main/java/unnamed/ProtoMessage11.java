/*
 * Protocol-buffer style message with three status fields. Each setter marks the field as present
 * in bitField0: bit 1 for the active status, 2 for the expired status and 4 for the status value.
 * The default instance is registered when the class loads and builders start from it.
 * dynamicMethod gives the runtime message info, new instances or builders, chosen by method
 * ordinal.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessage11 extends GeneratedMessage4 {

    public static final int STATUS_ACTIVE_FIELD_NUMBER = 1;
    public static final int STATUS_EXPIRED_FIELD_NUMBER = 2;
    public static final int STATUS_VALUE_FIELD_NUMBER = 3;
    private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
    private int bitField0;
    private int statusActive;
    private ExpiredStatus statusExpired;
    private StatusValue statusValue;

    static {
        GeneratedMessage4.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage11Builder newBuilder() {
        return (ProtoMessage11Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setStatusValue(StatusValue statusValue) {
        this.statusValue = statusValue;
        this.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 message) {
        // Ordinal 2 returns message info, 3 a fresh message and 4 a builder; any other ordinal
        // returns null.
        int ordinal = ProtoMethods.toOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new ProtoMessage11Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage11();
        }
        Object[] objects = {"", "", StatusVerifier.INSTANCE, "", ""};
        return new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
    }

    /**
     * Sets the active status to the fixed value 1; it takes no argument.
     */
    public final void setStatusActive() {
        this.statusActive = 1;
        this.bitField0 = 1 | this.bitField0;
    }

    public final void setStatusExpired(ExpiredStatus statusExpired) {
        // A null status throws NullPointerException before any field or bit changes, whereas
        // setStatusValue accepts null.
        Objects.requireNonNull(statusExpired);
        this.statusExpired = statusExpired;
        this.bitField0 |= 2;
    }
}
