/*
 * Protobuf-lite style message with one shared default instance registered in the static block.
 * dispatchMethod answers by number: 1 gives byte 1, 3 message info over the default, 4 a new
 * instance, 5 a builder over the default and 6 the default itself. Any other number, including 2,
 * ends in a thrown exception.
 */
package unnamed;

public final class ProtoDefaultMessage extends GeneratedMessageLite2 {
   private int bitField;
   private int size;
   /**
    * It is declared before the static block, so the instance already exists when registerDefault
    * runs.
    */
   private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();

   static {
      GeneratedMessageLite2.registerDefault(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoDefaultMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatchMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ValueVerifier.DEFAULT};
            return new MessageInfo(ProtoDefaultMessage.DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoDefaultMessage();
         case 4:
            return new MessageBuilder(ProtoDefaultMessage.DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
