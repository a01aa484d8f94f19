/*
 * Wraps a ProfileSource under a unique name built from the source's name and a random UUID. Every
 * adjusted value is shifted back by timeOffsetUs, then passed through OffsetMath.normalize.
 */
package unnamed;

import java.util.UUID;

public final class VirtualSourceWrapper extends VirtualSource {
  /**
   * Subtracted from every adjusted value; the default 0 leaves values unshifted apart from
   * normalization.
   */
  public int timeOffsetUs = 0;
  public final String virtualName;

  public VirtualSourceWrapper(ProfileSource source) {
    super(source);
    // The random UUID keeps names distinct even when two wrappers share one source.
    virtualName = "virtual-" + source.getSourceName() + "-" + UUID.randomUUID().toString();
  }

  @Override
  public final String getName() {
    return this.virtualName;
  }

  @Override
  public final int getFirstValue() {
    return getAdjustedValue(0);
  }

  @Override
  public final int getAdjustedValue(int idx) {
    final int value = super.getAdjustedValue(idx);
    // For example, a value of 500 with an offset of 200 gives 300 before normalization.
    int newValue = value - timeOffsetUs;
    return OffsetMath.normalize(newValue);
  }
}
