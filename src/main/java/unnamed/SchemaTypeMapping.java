/*
 * Protocol buffer message holding a schema type string (field 1) and a list of paths (field 2). j
 * answers the runtime's per-operation requests for this message. newBuilder, addAllPaths,
 * getSchemaType and setSchemaType create builders and read or change the fields.
 */
package unnamed;

public final class SchemaTypeMapping extends com.google.android.icing.protobuf.c {
   private static volatile MessageParser PARSER;
   public static final int PATHS_FIELD_NUMBER = 2;
   public static final int SCHEMA_TYPE_FIELD_NUMBER = 1;
   private static final SchemaTypeMapping DEFAULT_INSTANCE = new SchemaTypeMapping();
   private int bitField0_;
   private String schemaType_ = "";
   private MutableCopyableList paths_ = ArrayBackedList.EMPTY;

   static {
      com.google.android.icing.protobuf.c.u(SchemaTypeMapping.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object j(int method) {
      // Each ordinal gets one answer: 0 a byte 1, 1 null, 2 the field layout, 3 a new empty
      // message, 4 a builder, 5 the shared default, 6 the parser; any other ordinal goes to
      // Failures.throwUnsupported.
      switch (ProtoMethods.methodOrdinal(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            // Field names are listed in declaration order (bitField0_, schemaType_, paths_) and
            // paired with this default instance in the schema info.
            Object[] fieldNames = new Object[]{"bitField0_", "schemaType_", "paths_"};
            SchemaTypeMapping defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fieldNames);
         }
         case 3:
            return new SchemaTypeMapping();
         case 4:
            return new SchemaTypeMappingBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking on the volatile PARSER means threads racing here create at
            // most one ProtoInitializer and all get the same one.
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (SchemaTypeMapping.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new ProtoInitializer();
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         default:
            Failures.throwUnsupported();
            return null;
      }
   }

   public static SchemaTypeMappingBuilder newBuilder() {
      return (SchemaTypeMappingBuilder)DEFAULT_INSTANCE.i();
   }

   public final void addAllPaths(Iterable values) {
      MutableCopyableList paths_ = this.paths_;
      // A list whose mutable flag is off is never written to: paths_ is first replaced by the list
      // returned for it, and the values are added to that replacement.
      if (!((MutabilityTrackingList)paths_).mutable) {
         paths_ = com.google.android.icing.protobuf.c.q(paths_);
         this.paths_ = paths_;
      }
      Codec.addAll(values, paths_);
   }

   public final String getSchemaType() {
      return this.schemaType_;
   }

   public final void setSchemaType(String schemaType_) {
      // getClass() throws NullPointerException for a null argument before any field changes.
      schemaType_.getClass();
      // Bit 1 of bitField0_ is set whenever a schema type is stored.
      this.bitField0_ |= 1;
      this.schemaType_ = schemaType_;
   }
}
