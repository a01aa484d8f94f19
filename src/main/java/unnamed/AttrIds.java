package unnamed;

public abstract class AttrIds {
   /**
    * Fixed attribute id tables. The entries within each array are in ascending order.
    */
   public static final int[] circleAttrs = new int[]{2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196};
   public static final int[] indicatorAttrs = new int[]{2130970226, 2130970227, 2130970228};
   public static final int[] shapeAttrs = new int[]{2130968760, 2130968761, 2130968762, 2130968769, 2130968770, 2130968771,
           2130968774, 2130968775, 2130968776, 2130969403, 2130969404, 2130969405, 2130969406};
}
