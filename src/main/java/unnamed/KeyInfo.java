/*
 * Message class for a key's name, bytes and key type, built on the GeneratedMessage4 runtime. A
 * shared default instance is made and registered at class load, and builders come from it.
 * dynamicMethod is the hook through which the runtime asks for schema info, new instances and
 * builders.
 */
package unnamed;

import java.util.Objects;

public final class KeyInfo extends GeneratedMessage4 {
    private static final KeyInfo DEFAULT_INSTANCE;
    static {
        KeyInfo inst = new KeyInfo();
        DEFAULT_INSTANCE = inst;
        GeneratedMessage4.registerDefaultInstance(KeyInfo.class, inst);
    }

    /**
     * Stored as the key type minus 2; setValueCase and getKeyTypeNumber convert between the two
     * forms.
     */
    private int valueCase;

    private String name = "";
    private ByteString2 bytes = ByteString2.EMPTY;

    public static DelegatingWrapper2 newBuilder() {
        return (DelegatingWrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String name) {
        // A null argument throws NullPointerException, so name never becomes null.
        Objects.requireNonNull(name);
        this.name = name;
    }

    public final void setBytes(ByteString2 byteString2) {
        Objects.requireNonNull(byteString2);
        this.bytes = byteString2;
    }

    /**
     * Maps stored cases 0 to 4 onto 2 to 6 and anything else onto 1, so setValueCase(4) stores 2
     * and this returns 4. Any input outside 2 to 6 reads back as 1; setValueCase(9) stores 7, for
     * example.
     */
    public final int getKeyTypeNumber() {
        switch (this.valueCase) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return 1;
        }
    }

    public final void setValueCase(int i) {
        this.valueCase = i - 2;
    }

    @Override // unnamed.GeneratedMessage4
    public final Object dynamicMethod(int i, GeneratedMessage4 obj) {
        // Requests are switched on the ordinal ProtoMethods gives for i, and any other ordinal
        // returns null.
        switch (ProtoMethods.ordinalOf(i)) {
            case 2:
                // Schema info object that the runtime reads for this message.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyInfo();
            case 4:
                // A builder wrapping the default instance, which is also what newBuilder casts.
                return new DelegatingWrapper2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final ByteString2 getBytes() {
        return this.bytes;
    }
}
