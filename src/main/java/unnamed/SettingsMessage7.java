/*
 * Message type with one count and two enum fields stored as raw numbers. A single default instance
 * is created and registered when the class loads. newBuilder, getDefaultInstance and dynamicMethod
 * all start from that instance. The enum getters translate the stored numbers back into StatusEnum
 * values.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessage4 {
   private static final SettingsMessage7 DEFAULT_INSTANCE;
   private int count;
   private int firstKind;
   private int secondKind;

   static {
      SettingsMessage7 instance = new SettingsMessage7();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage4.registerDefaultInstance(SettingsMessage7.class, instance);
   }

   public static SettingsMessage7Builder newBuilder() {
      return (SettingsMessage7Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static SettingsMessage7 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getCount() {
      return this.count;
   }

   public final StatusEnum getFirstKind() {
      // A stored number with no matching constant reads as UNRECOGNIZED, so this getter never
      // returns null.
      StatusEnum status = StatusEnum.forNumber(this.firstKind);
      if (status == null) {
         status = StatusEnum.UNRECOGNIZED;
      }

      return status;
   }

   public final StatusEnum getSecondKind() {
      StatusEnum status = StatusEnum.forNumber(this.secondKind);
      if (status == null) {
         status = StatusEnum.UNRECOGNIZED;
      }

      return status;
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setFirstKind(StatusEnum status) {
      this.firstKind = status.getNumber();
   }

   public final void setSecondKind(StatusEnum status) {
      this.secondKind = status.getNumber();
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage4 message) {
      // Method kinds 2, 3 and 4 return message info, a fresh empty instance and a builder on the
      // default instance; every other kind returns null.
      switch (ProtoMethods.getMethodKind(method)) {
         case 2:
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new SettingsMessage7();
         case 4:
            return new SettingsMessage7Builder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
