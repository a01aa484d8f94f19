/*
 * Protobuf-style message holding a counter's count, limit, mode, status, timestamp, name and
 * enabled flag, with presence bits recording which fields were set. One default instance is built
 * and registered when the class loads. dynamicMethod hands that instance, fresh instances,
 * builders and schema data to the ProtoMessage3 runtime, chosen by method code. The static setters
 * write fields directly on the instance they are given.
 */
package unnamed;

public final class CounterStatusProto extends ProtoMessage3 implements StateCheck {
   /**
    * Presence flags set by the setters: 1 count, 2 limit, 4 mode, 8 status, 32 timestamp.
    */
   private int presenceBits;
   private int count;
   private long timestamp;
   private String name = "";
   private int limit;
   private int mode;
   private int status;
   private boolean enabled;
   private static final CounterStatusProto DEFAULT_INSTANCE;

   public CounterStatusProto() {
      super();
   }

   static {
      CounterStatusProto instance = new CounterStatusProto();
      DEFAULT_INSTANCE = instance;
      ProtoMessage3.registerDefaultInstance(CounterStatusProto.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessage3 other) {
      // Method codes are 1-based: code 1 reaches case 0, code 3 the schema data and code 6 the
      // default instance.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            // Schema data pairs the shared default instance with its field descriptors, including
            // the two enum verifiers.
            Object[] fields = new Object[]{"", "", "", "", EnumVerifiers.PRIMARY, "", EnumVerifiers.SECONDARY, "", "", ""};
            CounterStatusProto instance = DEFAULT_INSTANCE;
            return new MessageSchemaData(instance, "", fields);
         case 3:
            return new CounterStatusProto();
         case 4:
            return new CounterStatusBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static void setCount(CounterStatusProto obj, int value) {
      obj.presenceBits |= 1;
      obj.count = value;
   }

   public static void setLimit(CounterStatusProto obj, int value) {
      obj.presenceBits |= 2;
      obj.limit = value;
   }

   public static void setMode(CounterStatusProto obj, int value) {
      // Mode is stored one below the given value, so setMode(obj, 1) stores 0.
      obj.mode = value - 1;
      obj.presenceBits |= 4;
   }

   public static void setStatus(CounterStatusProto obj, int value) {
      // Status is shifted the same way: a value of 3 is stored as 2.
      obj.status = value - 1;
      obj.presenceBits |= 8;
   }

   public static void setTimestamp(CounterStatusProto obj, long value) {
      obj.presenceBits |= 32;
      obj.timestamp = value;
   }

   public static CounterStatusBuilder newBuilder() {
      return (CounterStatusBuilder) DEFAULT_INSTANCE.createBuilder();
   }
}
