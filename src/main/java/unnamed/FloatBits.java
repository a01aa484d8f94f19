/*
 * Constants: int zero and a long with float NaN's raw bits in both halves.
 */
package unnamed;

public abstract class FloatBits {
 public static final int ZERO;
 public static final long NAN_BITS =
     (long) Float.floatToRawIntBits(Float.NaN) << 32 | (Float.floatToRawIntBits(Float.NaN) & 0xffff_ffffL);
 static {
  ZERO=0;
 }
}
