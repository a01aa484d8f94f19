/*
 * An immutable description of one timeline segment: its start and end positions, two durations,
 * and whether it is first, last or dynamic. withTimes reuses the instance when the times are
 * unchanged.
 */
package unnamed;

public final class SegmentInfo {
  public final TimelineKey timeline;
  public final long startUs;
  public final long endUs;
  public final long durationUs;
  public final long windowDurationUs;
  public final boolean isFirst;
  public final boolean isLast;
  public final boolean isDynamic;

  public SegmentInfo(TimelineKey timeline, long startPositionUs, long timeUs, long durationUs, long windowDurationUs, boolean isFirst, boolean isLast, boolean isDynamic) {
    // Rejects a dynamic or last segment that is not also first. For example, isLast true with
    // isFirst false fails the check.
    Preconditions4.checkArgument(!isDynamic || isFirst);
    Preconditions4.checkArgument(!isLast || isFirst);
    this.timeline = timeline;
    this.startUs = startPositionUs;
    this.endUs = timeUs;
    this.durationUs = durationUs;
    this.windowDurationUs = windowDurationUs;
    this.isFirst = isFirst;
    this.isLast = isLast;
    this.isDynamic = isDynamic;
  }

  /**
   * Returns this when both times match. Otherwise it returns a copy with every other field kept,
   * which runs the constructor checks again.
   */
  public final SegmentInfo withTimes(long startPositionUs, long timeUs) {
    if (startPositionUs == this.startUs && timeUs == this.endUs) {
      return this;
    }
    return new SegmentInfo(this.timeline, startPositionUs, timeUs, this.durationUs, this.windowDurationUs, this.isFirst, this.isLast, this.isDynamic);
  }

  // endUs takes no part in equality or hashing.
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other != null) {
        Class otherClass = other.getClass();
        // Compares exact runtime classes rather than using instanceof.
        if (SegmentInfo.class == otherClass) {
          SegmentInfo info = (SegmentInfo) other;
          if (startUs == info.startUs && durationUs == info.durationUs && windowDurationUs == info.windowDurationUs
              && isFirst == info.isFirst && isLast == info.isLast && isDynamic == info.isDynamic
              && timeline.equals(info.timeline)) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier hash seeded with 17 (17 * 31 = 527). The (int) casts keep only the low 32
    // bits of each long, so values that differ by a multiple of 2^32 hash alike. 961 is 31
    // squared, an extra factor of 31 at that step.
    return ((((((this.timeline.hashCode() + 527)
        * 31
        + (int)this.startUs) * 31
        + (int)this.durationUs) * 31
        + (int)this.windowDurationUs) * 961
        + (this.isFirst ? 1 : 0)) * 31
        + (this.isLast ? 1 : 0)) * 31
        + (this.isDynamic ? 1 : 0);
  }
}
