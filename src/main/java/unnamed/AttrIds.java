/*
 * Holds attribute-id arrays as static constants on an abstract class, so callers read them by
 * class name.
 */
package unnamed;

import com.zalnero.removal.R;

public abstract class AttrIds {
   /**
    * Six consecutive raw ids in ascending order.
    */
   public static final int[] circleAttrs = new int[]{2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196};
   /**
    * Three consecutive raw ids, also ascending.
    */
   public static final int[] indicatorAttrs = new int[]{2130970226, 2130970227, 2130970228};
   // SaveCheckButtonGroup's attributes, in the order of their first ids (2130968760 …
   // 2130969406, which aapt can't give to attributes).
   public static final int[] shapeAttrs = new int[]{R.attr.saveButtonOneContent1, R.attr.saveButtonOneContent2,
           R.attr.saveButtonOneVip, R.attr.saveButtonThreeContent1, R.attr.saveButtonThreeContent2,
           R.attr.saveButtonThreeVip, R.attr.saveButtonTwoContent1, R.attr.saveButtonTwoContent2,
           R.attr.saveButtonTwoVip, R.attr.saveGroupLabel1, R.attr.saveGroupLabel2, R.attr.saveGroupLabel3,
           R.attr.saveGroupTitle};
}
