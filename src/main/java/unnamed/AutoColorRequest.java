/*
 * Carries a bitmap, a packed x/y position and a threshold as a BitmapSource that returns itself as
 * metadata and the bitmap as its image. isAnimated is true when the threshold is 0 or the position
 * lies outside the bitmap, or outside a 10000 by 10000 area when there is no bitmap. hasAlpha
 * needs a non-recycled bitmap and a threshold of 0 to 255. equals, hashCode and toString use all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class AutoColorRequest extends BitmapSource {
  public final long position;
  public final int threshold;
  public final Bitmap input;

  public AutoColorRequest(Bitmap input, long position, int threshold) {
    this.input = input;
    this.position = position;
    this.threshold = threshold;
  }

  // Each set bit in mask keeps the matching value of request instead of the given argument.
  public static AutoColorRequest copy(
      AutoColorRequest request, Bitmap bitmap, long position, int threshold, int mask) {
    // For example mask 5 keeps input and threshold from request and takes position from the
    // argument.
    Bitmap newInput = (mask & 1) != 0 ? request.input : bitmap;
    long newPosition = (mask & 2) != 0 ? request.position : position;
    int newThreshold = (mask & 4) != 0 ? request.threshold : threshold;
    return new AutoColorRequest(newInput, newPosition, newThreshold);
  }

  @Override
  public final AutoColorRequest getMetadata() {
    return this;
  }

  @Override
  public final Bitmap getBitmap() {
    return input;
  }

  @Override
  public final boolean isAnimated() {
    if (threshold == 0) {
      return true;
    }
    // position packs x in the high 32 bits and y in the low 32 bits
    long pos = position;
    Bitmap src = input;
    if (src != null) {
      // Example: position 0x0000000500000003 gives x=5 and y=3, so with a bitmap 4 pixels wide x
      // >= width and the result is true.
      return (int) (pos >> 32L) < 0 || (int) (pos & 0xffffffffL) < 0 ||
          (int) (pos >> 32L) >= src.getWidth() || (int) (pos & 0xffffffffL) >= src.getHeight();
    }
    return (int) (pos >> 32L) < 0 || (int) (pos & 0xffffffffL) < 0 ||
        (int) (pos >> 32L) >= 10000 || (int) (pos & 0xffffffffL) >= 10000;
  }

  @Override
  public final boolean hasAlpha() {
    Bitmap src = input;
    // A null or recycled bitmap, or a threshold below 0 or above 255, makes this false.
    return src != null && !src.isRecycled() && threshold >= 0 && threshold < 256;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AutoColorRequest)) return false;
    AutoColorRequest that = (AutoColorRequest) other;
    return Intrinsics.areEqual(input, that.input) &&
        PositionValue.isEqual(position, that.position) &&
        threshold == that.threshold;
  }

  @Override
  public final int hashCode() {
    // The input hash (0 when null) times 31 is combined with the position by combineLong, and the
    // threshold hash is added last.
    return Integer.hashCode(threshold) +
        ProtoMethods.combineLong(
            (input == null ? 0 : input.hashCode()) * 31,
            31,
            position);
  }

  @Override
  public final String toString() {
    String positionStr = PositionValue.format(position);
    return "AutoColorRequest(input=" + input + ", position=" + positionStr +
        ", threshold=" + threshold + ")";
  }
}
