/*
 * Protocol buffer lite message that carries a status as field 1 and a schema as field 2, built on
 * GeneratedMessageLite. The static block creates and registers one shared default instance, which
 * parseFrom, newBuilder and the dispatcher j all start from. j answers numbered requests from the
 * base class by returning a new instance, a builder, the default instance, the parser or the
 * message info.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public final class SchemaStatus extends GeneratedMessageLite {
    public static final int SCHEMA_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final SchemaStatus DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private TypeList schema_;
    /**
     * Bit 1 records that status_ has been set through setStatus.
     */
    private int bitField0_;
    private ErrorStatus status_;

    static {
        SchemaStatus defaultInstance = new SchemaStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SchemaStatus.class, defaultInstance);
    }

    public static SchemaStatus parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (SchemaStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaStatusBuilder newBuilder() {
        return (SchemaStatusBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.getMethodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info names the presence-bits field first, followed by status_ and
                // schema_.
                Object[] objArr = {"bitField0_", "status_", "schema_"};
                SchemaStatus defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SchemaStatus();
            case 4:
                return new SchemaStatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once with double-checked locking. Because PARSER is
                // volatile, other threads see the finished object.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }

    /**
     * An unset field reads as its type's default instance instead of null.
     */
    public final TypeList getSchema() {
        return this.schema_ == null ? TypeList.getDefaultInstance() : this.schema_;
    }

    public final ErrorStatus getStatus() {
        return this.status_ == null ? ErrorStatus.getDefaultInstance() : this.status_;
    }

    /**
     * Stores the value and sets presence bit 1.
     */
    public final void setStatus(ErrorStatus value) {
        this.status_ = value;
        this.bitField0_ |= 1;
    }
}
