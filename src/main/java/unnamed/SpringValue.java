/*
 * Mutable value and velocity pair, with the value starting at -4.2, that owns its own
 * FlingCalculator.
 */
package unnamed;

public final class SpringValue {
   
   public float value;
   public float velocity;
   public final FlingCalculator spring;
   
   public SpringValue() {
      this.value = -4.2F;
      this.spring = new FlingCalculator(0);
   }
}
