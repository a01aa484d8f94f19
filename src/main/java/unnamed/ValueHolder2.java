/*
 * Pairs a fixed initial ComposeMeasure with a mutable current one that starts as the same object.
 */
package unnamed;

public final class ValueHolder2 {
   public ComposeMeasure currentValue;
   public final ComposeMeasure initialValue;

   public ValueHolder2(ComposeMeasure initialValue) {
      this.initialValue = initialValue;
      this.currentValue = initialValue;
   }
}
