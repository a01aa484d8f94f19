/*
 * Lite protobuf message for one named property, whose values sit in eight repeated lists: strings,
 * 64-bit integers, doubles, booleans, bytes, nested documents, vectors and blob handles. Each list
 * starts as a shared immutable empty list. The first add or set replaces it with a mutable copy,
 * so writes do not touch the shared defaults. Method j answers the protobuf runtime's requests for
 * schema, new instances, builders, the default instance and a lazily created parser. A default
 * instance is registered at class load, and newBuilder starts from it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PropertyProto extends com.google.android.icing.protobuf.GeneratedMessageLite {
   /**
    * Bit 1 records that the name was set; setName is the only method here that sets it.
    */
   private int bitField0_;
   public static final int NAME_FIELD_NUMBER = 1;
   private String name_ = "";
   public static final int STRING_VALUES_FIELD_NUMBER = 2;
   private MutableCopyableList stringValues_;
   public static final int INT64_VALUES_FIELD_NUMBER = 3;
   private LongValueList int64Values_;
   public static final int DOUBLE_VALUES_FIELD_NUMBER = 4;
   private DoubleValueList doubleValues_;
   public static final int BOOLEAN_VALUES_FIELD_NUMBER = 5;
   private TypedCallbackSource booleanValues_;
   public static final int BYTES_VALUES_FIELD_NUMBER = 6;
   private MutableCopyableList bytesValues_;
   public static final int DOCUMENT_VALUES_FIELD_NUMBER = 7;
   private MutableCopyableList documentValues_;
   public static final int VECTOR_VALUES_FIELD_NUMBER = 8;
   private MutableCopyableList vectorValues_;
   public static final int BLOB_HANDLE_VALUES_FIELD_NUMBER = 9;
   private MutableCopyableList blobHandleValues_;
   private static final PropertyProto DEFAULT_INSTANCE;
   /**
    * Volatile, so the double-checked creation in j publishes a fully built parser to other
    * threads.
    */
   private static volatile MessageParser PARSER;

   public PropertyProto() {
      super();
      // Each list starts as its type's shared EMPTY list, which the adders copy before their first
      // write.
      this.stringValues_ = EmptyProtoList.EMPTY;
      this.int64Values_ = LongProtoList.EMPTY;
      this.doubleValues_ = DoubleProtoList.EMPTY;
      this.booleanValues_ = BooleanProtoList.EMPTY;
      this.bytesValues_ = EmptyProtoList.EMPTY;
      this.documentValues_ = EmptyProtoList.EMPTY;
      this.vectorValues_ = EmptyProtoList.EMPTY;
      this.blobHandleValues_ = EmptyProtoList.EMPTY;
   }

   public final String getName() {
      return this.name_;
   }

   public final void setName(String name) {
      // Calling getClass on a null name throws NullPointerException, before any state changes.
      name.getClass();
      this.bitField0_ |= 1;
      this.name_ = name;
   }

   public final int getStringValuesCount() {
      return this.stringValues_.size();
   }

   public final String getStringValues(int index) {
      return (String)this.stringValues_.get(index);
   }

   public final void addStringValues(String value) {
      value.getClass();
      MutableCopyableList values = this.stringValues_;
      // Copy-on-write: the shared immutable list is swapped for a mutable copy before the add.
      if (!((AbstractProtoList)values).isMutable) {
         this.stringValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.stringValues_.add(value);
   }

   public final int getInt64ValuesCount() {
      return this.int64Values_.size();
   }

   public final long getInt64Values(int index) {
      return ((LongProtoList)this.int64Values_).getLong(index);
   }

   public final void addInt64Values(long value) {
      List values = this.int64Values_;
      // Before the first write, the backing array is copied with room to grow: an empty list gets
      // capacity 10, and a list of 4 values gets 8.
      if (!((AbstractProtoList)values).isMutable) {
         int size = values.size();
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size * 2;
         }

         LongProtoList current = (LongProtoList)values;
         // Trips only when the computed capacity is below the current size, for instance when
         // doubling a very large size overflows int.
         if (capacity < current.size) {
            CapacityErrors.tooSmall();
            return;
         }

         // The copy is created mutable, so later adds append directly without another copy.
         values = this.int64Values_ = new LongProtoList(Arrays.copyOf(current.array, capacity), current.size, true);
      }

      ((LongProtoList)values).addLong(value);
   }

   public final int getDoubleValuesCount() {
      return this.doubleValues_.size();
   }

   public final double getDoubleValues(int index) {
      return ((DoubleProtoList)this.doubleValues_).getDouble(index);
   }

   public final void addDoubleValues(double value) {
      List values = this.doubleValues_;
      // Grows the same way as the int64 list: 10 slots when empty, otherwise double the size.
      if (!((AbstractProtoList)values).isMutable) {
         int size = values.size();
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size * 2;
         }

         DoubleProtoList current = (DoubleProtoList)values;
         if (capacity < current.size) {
            CapacityErrors.tooSmall();
            return;
         }

         values = this.doubleValues_ = new DoubleProtoList(Arrays.copyOf(current.array, capacity), current.size, true);
      }

      ((DoubleProtoList)values).addDouble(value);
   }

   public final int getBooleanValuesCount() {
      return this.booleanValues_.size();
   }

   public final boolean getBooleanValues(int index) {
      BooleanProtoList values = (BooleanProtoList)this.booleanValues_;
      // The index is checked against the list size before the raw array is read, because the
      // array's spare capacity holds no values.
      values.ensureIndexInRange(index);
      return values.array[index];
   }

   public final void addBooleanValues(boolean value) {
      List values = this.booleanValues_;
      // Same copy-and-grow step as the int64 and double lists.
      if (!((AbstractProtoList)values).isMutable) {
         int size = values.size();
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size * 2;
         }

         BooleanProtoList current = (BooleanProtoList)values;
         if (capacity < current.size) {
            CapacityErrors.tooSmall();
            return;
         }

         values = this.booleanValues_ = new BooleanProtoList(Arrays.copyOf(current.array, capacity), current.size, true);
      }

      ((BooleanProtoList)values).addBoolean(value);
   }

   public final int getBytesValuesCount() {
      return this.bytesValues_.size();
   }

   public final ByteString4 getBytesValues(int index) {
      return (ByteString4)this.bytesValues_.get(index);
   }

   public final void addBytesValues(ByteStringInput value) {
      MutableCopyableList values = this.bytesValues_;
      if (!((AbstractProtoList)values).isMutable) {
         this.bytesValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.bytesValues_.add(value);
   }

   public final int getDocumentValuesCount() {
      return this.documentValues_.size();
   }

   public final GenericDocumentProto getDocumentValues(int index) {
      return (GenericDocumentProto)this.documentValues_.get(index);
   }

   public final void addDocumentValues(GenericDocumentProto value) {
      value.getClass();
      MutableCopyableList values = this.documentValues_;
      if (!((AbstractProtoList)values).isMutable) {
         this.documentValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.documentValues_.add(value);
   }

   public final void setDocumentValues(int index, GenericDocumentProto value) {
      MutableCopyableList values = this.documentValues_;
      // set replaces an existing position and does not append, so the index must already be within
      // the list.
      if (!((AbstractProtoList)values).isMutable) {
         this.documentValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.documentValues_.set(index, value);
   }

   public final int getVectorValuesCount() {
      return this.vectorValues_.size();
   }

   public final ModelParams getVectorValues(int index) {
      return (ModelParams)this.vectorValues_.get(index);
   }

   public final void addVectorValues(ModelParams value) {
      MutableCopyableList values = this.vectorValues_;
      if (!((AbstractProtoList)values).isMutable) {
         this.vectorValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.vectorValues_.add(value);
   }

   public final int getBlobHandleValuesCount() {
      return this.blobHandleValues_.size();
   }

   public final NamespaceDigest getBlobHandleValues(int index) {
      return (NamespaceDigest)this.blobHandleValues_.get(index);
   }

   public final void addBlobHandleValues(NamespaceDigest value) {
      MutableCopyableList values = this.blobHandleValues_;
      if (!((AbstractProtoList)values).isMutable) {
         this.blobHandleValues_ = com.google.android.icing.protobuf.GeneratedMessageLite.mutableCopy(values);
      }

      this.blobHandleValues_.add(value);
   }

   @Override
   public final Object j(int method) {
      // Cases 0 to 6 handle the runtime's known method codes; anything else goes to
      // ProtoErrors.unsupported.
      switch (ProtoMethods.ordinalOf(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // After bitField0_, the field names follow field numbers 1 to 9, and each
            // message-typed list is followed by its element class so the runtime can build its
            // entries.
            return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "name_", "stringValues_", "int64Values_", "doubleValues_", "booleanValues_", "bytesValues_", "documentValues_", GenericDocumentProto.class, "vectorValues_", ModelParams.class, "blobHandleValues_", NamespaceDigest.class});
         case 3:
            return new PropertyProto();
         case 4:
            return new PropertyProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: a fast unlocked read, then a re-check under the class lock,
            // so only one DefaultParser is created.
            MessageParser parserInstance = PARSER;
            if (parserInstance == null) {
               synchronized (PropertyProto.class) {
                  parserInstance = PARSER;
                  if (parserInstance == null) {
                     parserInstance = new DefaultParser();
                     PARSER = parserInstance;
                  }
               }
            }
            return parserInstance;
         }
         default:
            ProtoErrors.unsupported();
            return null;
      }
   }

   static {
      // Built and registered at class load, before j or newBuilder can hand it out.
      PropertyProto instance = new PropertyProto();
      DEFAULT_INSTANCE = instance;
      com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(PropertyProto.class, instance);
   }

   public static PropertyProtoBuilder newBuilder() {
      return (PropertyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
   }
}
