/*
 * Protocol-buffer-lite message with an optional string alias (field 1) and a repeated list of
 * schema types (field 2). The base class drives it through j. Depending on the requested method, j
 * returns the default instance, a new instance, a builder wrapping the default, the field-name
 * schema info or the shared parser. The two mutators below change this instance in place.
 */
package unnamed;

public final class AliasSchemaTypes extends com.google.android.icing.protobuf.c {
    public static final int ALIAS_SCHEMA_TYPE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int SCHEMA_TYPES_FIELD_NUMBER = 2;
    /**
     * Shared empty instance. Case 5 of j returns it, and cases 2 and 4 build the schema info and
     * the builder from it.
     */
    private static final AliasSchemaTypes DEFAULT_INSTANCE = new AliasSchemaTypes();
    private int bitField0_;
    private String aliasSchemaType_ = "";
    /**
     * Starts as the shared immutable empty list; addAllSchemaTypes swaps in a private mutable copy
     * before the first add.
     */
    private MutableCopyableList schemaTypes_ = ProtoArrayLists.EMPTY;

    static {
        com.google.android.icing.protobuf.c.u(AliasSchemaTypes.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteWrapper newBuilder() {
        return (MessageLiteWrapper) DEFAULT_INSTANCE.i();
    }

    // Generated-message dispatch by method ordinal
    @Override
    public final Object j(int method) {
        switch (ProtoMethods.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Field names in declaration order: the presence bits first, then the fields
                    // numbered 1 and 2.
                    Object[] fieldNames = {"bitField0_", "aliasSchemaType_", "schemaTypes_"};
                    AliasSchemaTypes defaultInstance = DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance, "",
                            fieldNames);
                }
            case 3:
                return new AliasSchemaTypes();
            case 4:
                return new MessageLiteWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Lazy parser creation with double-checked locking. The volatile read skips
                    // the lock once PARSER is set, and the re-read inside the lock stops two
                    // threads from each installing their own parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (AliasSchemaTypes.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new AliasSchemaTypesParser();
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            default:
                Errors.unsupported();
                return null;
        }
    }

    public final void addAllSchemaTypes(Iterable iterable) {
        MutableCopyableList schemaTypes_ = this.schemaTypes_;
        // Copy-on-write: the default EMPTY list, or any list not marked mutable, is replaced by a
        // mutable copy from c.q and stored back before anything is added, so the shared list is
        // left untouched.
        if (!((AbstractProtoList) schemaTypes_).isMutable) {
            schemaTypes_ = com.google.android.icing.protobuf.c.q(schemaTypes_);
            this.schemaTypes_ = schemaTypes_;
        }
        CollectionHelper.addAll(iterable, schemaTypes_);
    }

    public final void setAliasSchemaType(String aliasSchemaType_) {
        // getClass() throws NullPointerException on a null argument before any state changes; bit
        // 1 of bitField0_ then records that the alias was explicitly set.
        aliasSchemaType_.getClass();
        bitField0_ |= 1;
        this.aliasSchemaType_ = aliasSchemaType_;
    }
}
