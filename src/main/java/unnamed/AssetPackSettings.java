/*
 * Message-style class with two boolean fields and one int field. Each setter also marks its field
 * as set in bitField0. One default instance is registered when the class loads and is the source
 * for newBuilder.
 */
package unnamed;

public final class AssetPackSettings extends ProtoMessage {
   private static final AssetPackSettings DEFAULT_INSTANCE;
   public static final int OPTION_ONE = 1;
   public static final int OPTION_TWO = 2;
   public static final int OPTION_THREE = 3;
   private boolean enabled_ = false;
   private boolean compressed_ = false;
   /**
    * Presence bits are 1 for enabled, 2 for compressed and 4 for count. They are only ever set
    * here and never cleared.
    */
   private int bitField0;
   private int count_;

   static {
      AssetPackSettings instance = new AssetPackSettings();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(AssetPackSettings.class, instance);
   }

   public static AssetPackSettingsBuilder newBuilder() {
      return (AssetPackSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setEnabled(boolean enabled) {
      this.bitField0 |= 1;
      this.enabled_ = enabled;
   }

   public final void setCompressed(boolean compressed) {
      this.bitField0 |= 2;
      this.compressed_ = compressed;
   }

   public final void setCount(int count) {
      this.bitField0 |= 4;
      this.count_ = count;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessage argument) {
      // Maps the method ordinal to a result: 2 gives the schema, 3 a new instance, 4 a builder
      // over the default instance, and every other ordinal gives null.
      switch (ProtoMethods.ordinalOf(method)) {
         case 2:
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new AssetPackSettings();
         case 4:
            return new AssetPackSettingsBuilder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
