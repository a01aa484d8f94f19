/*
 * Value wrapper whose equals, hashCode and toString use the int array's contents, so instances
 * holding equal elements compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class IndicatorsInfo {
   public final int[] data;

   public IndicatorsInfo(int[] data) {
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof IndicatorsInfo && Arrays.equals(this.data, ((IndicatorsInfo)other).data);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.data);
   }

   @Override
   public String toString() {
      return "IndicatorsInfo(data=" + Arrays.toString(this.data) + ")";
   }
}
