/*
 * Holds two fixed arrays of integer attribute ids, filled once by the static initializer and read
 * directly through the public fields.
 */
package unnamed;

public abstract class ThemeAttrIds {
   public static final int[] themeAttributeIds;
   public static final int[] layoutAttributeIds;

   static {
      themeAttributeIds = new int[]{2130969138, 2130970557, 2130970569};
      layoutAttributeIds = new int[]{
         2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558
      };
   }
}
