/*
 * Defines a protobuf-lite style message with a nested record, an int, a repeated attribute list
 * and three byte-string fields. Its default instance is registered when the class loads.
 * dynamicMethod answers the runtime's requests, identified by method number, for the
 * initialization flag, the schema, new instances and builders.
 */
package unnamed;

public final class RecordMessage extends GeneratedMessage4 {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private int bitField0_;
    private NestedRecord nested_;
    private int intValue_;
    /**
     * A value of 2 means the initialization check has not yet run. Method 1 sets the flag to 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    private ProtoList attributes_ = EmptyList3.EMPTY;
    private ByteString2 mediaKind_ = ByteString2.EMPTY;
    private ByteString2 storeKey_ = mediaKind_;
    private ByteString2 codecPrefix_ = storeKey_;

    static {
        GeneratedMessage4.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessage4) {
        // Method 0 reads the memoized flag. Method 1 stores 1 when an argument is given and 0 when
        // it is null. Method 2 returns the field layout. Method 3 creates a blank message, and
        // method 4 creates a builder. Any other number returns null.
        switch (ProtoMethods.getMethodNumber(i)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = generatedMessage4 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The object array lists the field descriptors that the runtime reads, with
                // AttributeItem as the element class of the repeated field.
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AttributeItem.class, "", "", "", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
