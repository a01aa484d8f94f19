/*
 * Protobuf-lite message holding four schema-store counts, with a bit field kept alongside them.
 * The static block registers the shared default instance with the base class. j answers the base
 * class's requests by ordinal: it returns the fixed byte 1, a field-info table, a new instance, a
 * builder helper, the default instance, or the parser.
 */
package unnamed;

public final class SchemaStoreInfo extends com.google.android.icing.protobuf.c {
    public static final int NUM_SCHEMA_TYPES_FIELD_NUMBER = 2;
    public static final int NUM_SCHEMA_TYPES_SECTIONS_EXHAUSTED_FIELD_NUMBER = 4;
    public static final int NUM_TOTAL_SECTIONS_FIELD_NUMBER = 3;
    public static final int SCHEMA_STORE_SIZE_FIELD_NUMBER = 1;
    private static final SchemaStoreInfo DEFAULT_INSTANCE = new SchemaStoreInfo();
    private int bitField0_;
    private int numSchemaTypesSectionsExhausted_;
    private int numSchemaTypes_;
    private int numTotalSections_;
    private long schemaStoreSize_;

    private static volatile MessageParser PARSER;

	static {
        com.google.android.icing.protobuf.c.u(SchemaStoreInfo.class, DEFAULT_INSTANCE);
    }

	@Override
	public final Object j(int i) {
        // Any ordinal outside 0..6 ends in the unsupported-operation helper.
        switch (CodeHelpers.ordinalOf(i)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // bitField0_ comes first, then the fields in field-number order 1 to 4; changing
                // this order breaks the mapping to the field-number constants above.
                final Object[] objectsToInclude = { "bitField0_", "schemaStoreSize_", "numSchemaTypes_", "numTotalSections_", "numSchemaTypesSectionsExhausted_" };
                return new MessageInfoTable(SchemaStoreInfo.DEFAULT_INSTANCE, "", objectsToInclude);
            }
            case 3: {
                return new SchemaStoreInfo();
            }
            case 4: {
                return new ProtoBuilderHelper(SchemaStoreInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return SchemaStoreInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                final MessageParser parser = PARSER;
                // Double-checked locking creates the parser at most once. PARSER is volatile, so
                // other threads see a fully built parser.
                if (parser == null) {
                    synchronized (SchemaStoreInfo.class) {
                        MessageParser parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new ProtoInitializer();
                            PARSER = parser2;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                WindowCallbacks.throwUnsupported();
                return null;
            }
        }
	}

}
