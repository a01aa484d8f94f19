/*
 * A message type with a list of items, a name and three int levels, each level starting at 1000. A
 * bit field records which fields were set. dispatchMethod picks what to return from a method
 * ordinal: a field schema, a fresh instance or a builder over the shared default. The static
 * default instance is registered with GeneratedMessage4 when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class ExportOptions extends GeneratedMessage4 {
   public static final int LEVEL_2 = 2;
   public static final int LEVEL_1 = 1;
   public static final int LEVEL_3 = 3;
   public static final int LEVEL_5 = 5;
   private static final ExportOptions DEFAULT_INSTANCE = new ExportOptions();
   private int bitField;
   private ProtoList items;
   private String name;
   private int defaultLevel;
   private int minLevel;
   private int maxLevel;
   public static final int LEVEL_4 = 4;

   public ExportOptions() {
      super();
      this.items = EmptyList3.EMPTY;
      this.name = "";
      this.defaultLevel = 1000;
      this.minLevel = 1000;
      this.maxLevel = 1000;
   }

   public final void setName(String value) {
      Objects.requireNonNull(value);
      // Bit 1 marks the name as explicitly set, even when the value equals the empty default.
      this.bitField |= 1;
      this.name = value;
   }

   @Override
   public final Object dispatchMethod(int method, GeneratedMessage4 arg) {
      // Ordinal 2 returns the schema: the item class at index 3 and the shared verifier at indices
      // 5, 7 and 9. Ordinal 3 returns a new instance and ordinal 4 a builder. Any other ordinal
      // returns null.
      switch (ProtoMethods.toOrdinal(method)) {
         case 2:
            Object[] objects = new Object[10];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = ExportOptionItem.class;
            objects[4] = "";
            ProtoFieldInfo2 verifier = ProtoFieldInfo2.VERIFIER;
            objects[5] = verifier;
            objects[6] = "";
            objects[7] = verifier;
            objects[8] = "";
            objects[9] = verifier;
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ExportOptions();
         case 4:
            return new ExportOptionsBuilder(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      // Registration happens once at class load, so lookups by class find DEFAULT_INSTANCE.
      GeneratedMessage4.registerDefaultInstance(ExportOptions.class, DEFAULT_INSTANCE);
   }

   public static ExportOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
