/*
 * Message-style class with a single string field, label, which starts empty. One shared default
 * instance is built and registered with the base class when the class loads, and dynamicMethod
 * answers the base class's requests by number.
 */
package unnamed;

public final class AssetPackLabel extends GeneratedMessageLite2 {
   private static final AssetPackLabel DEFAULT_INSTANCE;
   private int bitField0;
   private String label_ = "";

   static {
      AssetPackLabel instance = new AssetPackLabel();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite2.registerDefaultInstance(AssetPackLabel.class, instance);
   }

   public static AssetPackLabel getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getLabel() {
      return this.label_;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes shift down by one: 1 gives the byte 1, 3 the schema, 4 a new instance, 5 a builder
      // over the default, 6 the default itself; 2 and any other code throw NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
            throw null;
         case 2:
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new AssetPackLabel();
         case 4:
            return new AssetPackLabelBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
