/*
 * Protobuf-lite message with a bytes digest (field 1) and a string namespace (field 3), whose
 * setters record presence in bitField0_. j returns values chosen by ordinal: the field-name info,
 * a new instance, a builder, the default instance or a shared parser. The static block builds
 * DEFAULT_INSTANCE and passes it with the class to c.u.
 */
package unnamed;

import com.google.android.icing.protobuf.c;

public final class NamespaceDigest extends c {
    public final String getNamespace() {
        return this.namespace_;
    }
    public final ByteString4 getDigest() { return this.digest_; }
    private int bitField0_;

    public static ProtobufMessageWrapper newBuilder() {
        return (ProtobufMessageWrapper) NamespaceDigest.DEFAULT_INSTANCE.i();
    }


    public final void setNamespace(String value) {
        // Bit 2 marks namespace as set, while setDigest uses bit 1.
        bitField0_ |= 2;
        this.namespace_ = value;
    }

    @Override
    public final Object j(int i) {
        switch (ProtoMethods.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "digest_", "namespace_"});
            case 3:
                return new NamespaceDigest();
            case 4:
                return new ProtobufMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: PARSER is volatile, and the second null
                // check under the lock keeps concurrent callers from creating two parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class lock = NamespaceDigest.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unknown ordinals are reported through Errors.unsupported, and null is returned
                // only if that call returns.
                Errors.unsupported();
                return null;
        }
    }

    private static volatile MessageParser PARSER;

    private static final NamespaceDigest DEFAULT_INSTANCE;

    public static final int NAMESPACE_FIELD_NUMBER = 3;

    public final void setDigest(ByteStringInput value) {
        bitField0_ |= 1;
        this.digest_ = value;
    }
    /**
     * A fresh instance, including the default instance, holds the empty ByteString4 and a string
     * with no characters until a setter runs.
     */
    private ByteString4 digest_ = ByteString4.EMPTY;
    private String namespace_ = "";

    public static final int DIGEST_FIELD_NUMBER = 1;

    static {
        Class clazz = NamespaceDigest.class;
        DEFAULT_INSTANCE = new NamespaceDigest();
        c.u(clazz, DEFAULT_INSTANCE);
    }
}
