/*
 * Control payload that holds slow motion segments and checks their order on construction.
 * Equality, hash code and text all defer to the list.
 */
package unnamed;

import java.util.ArrayList;

/** Slow motion segments; no segment may start before the previous one ends. */
public final class SlowMotionSegments implements ControlPayload {
  public final ArrayList<SlowMotionSegment> segments;

  public SlowMotionSegments(ArrayList<SlowMotionSegment> segments) {
    // The list is kept by reference, so later changes to it are not checked again.
    this.segments = segments;
    boolean isUnordered = false;

    if (!segments.isEmpty()) {
      long currentEndTime = segments.get(0).endTime;
      for (int i = 1; i < segments.size(); i++) {
        // Each start is compared only with the previous segment's end, so touching segments pass.
        // For example, end 1000 followed by start 1000 passes, and start 999 fails.
        if (segments.get(i).startTime < currentEndTime) {
          isUnordered = true;
          break;
        }
        currentEndTime = segments.get(i).endTime;
      }
    }
    // An empty list or a single segment always passes, since the loop never finds a conflict.
    Preconditions2.checkStateTrue(!isUnordered);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SlowMotionSegments.class != o.getClass()) {
      return false;
    }
    SlowMotionSegments that = (SlowMotionSegments) o;
    return segments.equals(that.segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
