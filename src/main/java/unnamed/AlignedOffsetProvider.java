/*
 * Computes a position by letting the alignment place an anchor of anchorSize within containerSize
 * for the layout direction, then adding the fixed offset.
 */
package unnamed;

public final class AlignedOffsetProvider implements Positioner {
  public final LongTransform alignment;
  public final long offset;

  public AlignedOffsetProvider(LongTransform alignment, long offset) {
    this.alignment = alignment;
    this.offset = offset;
  }

  @Override
  public final long computePosition(
      ImageSpanAlignment anchor,
      long anchorSize,
      ff8 layoutDirection,
      long containerSize) {
    // getClass() throws NullPointerException if anchor or layoutDirection is null.
    anchor.getClass();
    layoutDirection.getClass();

    long aligned = alignment.transform(containerSize, anchorSize, layoutDirection);
    return PositionValue.plus(aligned, offset);
  }
}
