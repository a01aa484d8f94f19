/*
 * One-component float vector: index 0 reads and writes value, any other index reads 0.0 and
 * ignores writes, and reset zeroes it. Equality, hashing and text all follow value.
 */
package unnamed;

public final class AnimationVector1D extends FloatTransform {
  public float value;

  public AnimationVector1D(float v) {
    value = v;
  }

  @Override
  public final float valueAt(int index) {
    return index == 0 ? value : 0.0F;
  }

  @Override
  public final void reset() {
    value = 0.0F;
  }

  @Override
  public final void setValueAt(float value, int index) {
    if (index == 0) {
      this.value = value;
    }
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof AnimationVector1D && ((AnimationVector1D)other).value == value;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(value);
  }

  @Override
  public final String toString() {
    return "AnimationVector1D: value = " + value;
  }
}
