/*
 * Function whose result depends on mode. Mode 0 updates the owner's size and returns Unit, and
 * mode 1 wraps the owner's cached offset. Any other mode wraps the root position of the owner's
 * content coordinates.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TaskInvoker3 implements Function0 {
  public final byte mode;
  public final SharedBoundsNode owner;

  public TaskInvoker3(SharedBoundsNode owner, byte mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    SharedBoundsNode owner = this.owner;
    switch (mode) {
      case 0:
        owner.updateSize();
        return Unit.INSTANCE;

      case 1:
        long offset = owner.offsetCache;
        return new DistanceUtil(offset);

      default:
        Point2 displayRectSize = (Point2) owner.contentState.getValue();
        // The fixed constant is the value used when contentState holds null.
        long j = displayRectSize != null ? displayRectSize.localToRoot(0L) : 9205357640488583168L;
        return new DistanceUtil(j);
    }
  }
}
