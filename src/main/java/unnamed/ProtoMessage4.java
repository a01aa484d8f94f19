/*
 * Message type on GeneratedMessage4 with an enum value, a string and a byte string. A shared
 * default instance is registered in the static block and backs parsing, new builders and the
 * message info returned by dynamicMethod.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

import java.util.Objects;

public final class ProtoMessage4 extends GeneratedMessage4 {

    /**
     * Stores the enum number minus 2, as written by setEnumValue; getEnumNumber reads it back
     * through DateRangeUtils.remapIndex.
     */
    private int bitField; 
    private String stringField = "";
    private ByteString2 bytesField = ByteString2.EMPTY;

    private static final ProtoMessage4 DEFAULT_INSTANCE;

    static {
        ProtoMessage4 expression = new ProtoMessage4();
        DEFAULT_INSTANCE = expression;
        GeneratedMessage4.registerDefaultInstance(ProtoMessage4.class, expression);
    }

    public static ProtoMessage4 parseFrom(byte[] bArr, Singleton singleton) throws zzihu {
        return (ProtoMessage4) GeneratedMessage4.parsePartialFrom(DEFAULT_INSTANCE, bArr, singleton);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setStringField(String str) {
        // Null is rejected, so the field keeps a non-null value.
        Objects.requireNonNull(str);
        this.stringField = str;
    }

    public final void setBytesField(ByteString2 byteString2) {
        Objects.requireNonNull(byteString2);
        this.bytesField = byteString2;
    }

    public final int getEnumNumber() {
        int remapIndex = DateRangeUtils.remapIndex(this.bitField);
        // A remapped value of 0 is reported as 1.
        return remapIndex == 0 ? 1 : remapIndex;
    }

    public final void setEnumValue(int i) {
        this.bitField = i - 2;
    }

    @Override 
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessage4) {
        // Kind 2 yields message info for the default instance, 3 a new empty message and 4 a
        // builder over the default instance; any other kind yields null.
        int methodKind = ProtoMethods.getMethodKind(i);
        if (methodKind == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (methodKind == 3) {
            return new ProtoMessage4();
        }
        if (methodKind != 4) {
            return null;
        }
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public final String getStringField() {
        return this.stringField;
    }

    public final ByteString2 getBytesField() {
        return this.bytesField;
    }
}
