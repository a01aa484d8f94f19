/*
 * Places a popup against an anchor. The x position comes from MiscUtils.mapRange, and y is the
 * anchor height minus the reference height minus 8dp. When x would fall inside a 10dp left margin,
 * x is clamped to the margin and the bubble's arrow offset shifts back by the overflow in dp. The
 * result packs x into the high 32 bits and y into the low 32 bits.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class OffsetPositioner implements Positioner {

  public final DensityConverter density;

  public final OffsetStateHolder stateHolder;

  public OffsetPositioner(DensityConverter density, OffsetStateHolder stateHolder) {
    this.density = density;
    this.stateHolder = stateHolder;
  }

  @Override
  public final long position(ImageSpanAlignment alignment, long constraints, LayoutDirection direction, long referenceSize) {
    // referenceSize packs the width into the high 32 bits and the height into the low 32 bits.
    int referenceWidth = (int) (referenceSize >> 32);
    int xPosition = MiscUtils.mapRange(alignment.getValue(), referenceWidth, 2, alignment.width);
    int yPosition = alignment.height - (int) (referenceSize & 4294967295L) -
            density.dpToRoundedPx(8.0f);

    // At a density of 3, the margin is 30px. An x of 12 becomes 30, and the arrow offset becomes
    // -6dp.
    if (xPosition < density.dpToRoundedPx(10.0f)) {
      int overflow = density.dpToRoundedPx(10.0f) - xPosition;
      xPosition = density.dpToRoundedPx(10.0f);
      float offsetValue = -density.pxIntToDp(overflow);
      MutableState stateObserver = stateHolder.state;
      // The state is written only when the offset differs, so repeated layouts with the same
      // overflow set no new value.
      if (!DimensionValue.isEqual(offsetValue, ((BubbleState)stateObserver.getValue()).arrowOffsetX)) {
        stateObserver.setValue(BubbleState.withArrowOffsetX((BubbleState)stateObserver.getValue(), offsetValue));
      }

    }
    // Masking y keeps a negative y from overwriting the high 32 bits that hold x.
    return yPosition & 4294967295L | (long)xPosition << 32;
  }

}
