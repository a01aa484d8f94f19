/*
 * Transfer function that clamps negative input to 0 and raises it to either the reciprocal of the
 * exponent or the exponent itself.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
   public final double exponent;
   public final byte mode;

   public PowerCurve(double value, byte mode) {
      this.mode = mode;
      this.exponent = value;
   }

   @Override
   public final double evaluate(double value) {
      switch (mode) {
         case 0:
            // Mode 0 uses 1/exponent: with exponent 2.2, an input of 0.25 becomes about 0.533.
            return Math.pow(value < 0.0 ? 0.0 : value, 1.0 / exponent);
         default:
            return Math.pow(value < 0.0 ? 0.0 : value, exponent);
      }
   }
}
