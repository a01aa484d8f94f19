/*
 * Holds request timeout settings as a generated message class: a name, metadata, a nested message,
 * connect, read and write timeouts, an overall timeout and a retry count. A single default
 * instance is built in the static initializer and registered with the base class. The constructor
 * sets connect, read and write timeouts to 1000 ms, while the overall timeout and retry count
 * start at 0. Setters record presence in bitField0_, and dispatch returns schema information, new
 * instances or a builder-style wrapper for the base class.
 */
package unnamed;

public final class RequestTimeoutConfig extends GeneratedMessage4 {
   public static final int CONNECT_TIMEOUT_MILLIS_FIELD_NUMBER = 2;
   public static final int METADATA_FIELD_NUMBER = 1;
   public static final int NAME_FIELD_NUMBER = 5;
   public static final int READ_TIMEOUT_MILLIS_FIELD_NUMBER = 3;
   public static final int RETRY_COUNT_FIELD_NUMBER = 8;
   public static final int TIMEOUTS_FIELD_NUMBER = 6;
   public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 7;
   public static final int WRITE_TIMEOUT_MILLIS_FIELD_NUMBER = 4;
   private static final RequestTimeoutConfig DEFAULT_INSTANCE;
   private int bitField0_;
   private int connectTimeoutMillis_;
   private GeneratedMessage3 metadata_;
   private String name_ = "";
   private NestedMessage nested_;
   private int readTimeoutMillis_;
   private int retryCount_;
   private int timeoutMillis_;
   private int writeTimeoutMillis_;

   static {
      // Registration must happen in static init so the base class can find the default instance
      // before any parsing.
      RequestTimeoutConfig defaultInstance = new RequestTimeoutConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage4.registerDefaultInstance(RequestTimeoutConfig.class, defaultInstance);
   }

   public RequestTimeoutConfig() {
      this.connectTimeoutMillis_ = 1000;
      this.readTimeoutMillis_ = 1000;
      this.writeTimeoutMillis_ = 1000;
   }

   public static RequestTimeoutConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void setMetadata(GeneratedMessage3 metadata) {
      this.metadata_ = metadata;
      // Bit value 8 marks metadata as set; setName uses bit value 1.
      this.bitField0_ |= 8;
   }

   @Override
   public final Object dispatch(int methodToDispatch, GeneratedMessage4 arg) {
      // Index 2 returns the field schema, 3 a new empty message and 4 a wrapper around the default
      // instance; any other index returns null.
      int type = ProtoMethods.toMethodIndex(methodToDispatch);
      Object result;
      if (type != 2) {
         if (type != 3) {
            if (type != 4) {
               result = null;
            } else {
               result = new DeferredDispatchWrapper(DEFAULT_INSTANCE);
            }
         } else {
            result = new RequestTimeoutConfig();
         }
      } else {
         result = new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ProtoFieldInfo2.INSTANCE, "", ProtoFieldInfo2.INSTANCE, "", ProtoFieldInfo2.INSTANCE});
      }

      return result;
   }

   public final void setName(String name) {
      this.bitField0_ |= 1;
      this.name_ = name;
   }
}
