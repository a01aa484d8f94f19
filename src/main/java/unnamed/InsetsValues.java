/*
 * Immutable holder of four integer edge values with value-based equals, hashCode and toString,
 * comparing left, top, right and bottom in that order.
 */
package unnamed;

public final class InsetsValues {

  public final int left;

  public final int top;

  public final int right;

  public final int bottom;

  public InsetsValues(final int left, final int top, final int right, final int bottom) {
    super();
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof InsetsValues)) {
      return false;
    } else {
      InsetsValues other = (InsetsValues) obj;
      if (this.left != other.left) {
        return false;
      } else if (this.top != other.top) {
        return false;
      } else {
        return this.right == other.right && this.bottom == other.bottom;
      }
    }
  }

  @Override
  public final int hashCode() {
    int i = Integer.hashCode(this.left);
    int j = Integer.hashCode(this.top);
    int k = Integer.hashCode(this.right);
    // The fields are folded in order with multiplier 31, so swapped edges hash differently: left 1
    // and top 2 give 1*31+2 = 33, while left 2 and top 1 give 2*31+1 = 63, before the last two
    // fields are folded in.
    return ((i * 31 + j) * 31 + k) * 31 + Integer.hashCode(this.bottom);
  }

  @Override
  public final String toString() {
    return "InsetsValues(left="
        + this.left
        + ", top="
        + this.top
        + ", right="
        + this.right
        + ", bottom="
        + this.bottom
        + ')';
  }
}
