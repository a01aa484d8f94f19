/*
 * Derives the four intrinsic sizes from the one abstract measure method. Each default wraps every
 * child in an IntrinsicWrapper tagged Min or Max and Width or Height, then builds constraints from
 * the given size. It measures with a DelegatingDensity carrying the scope's layout direction and
 * returns the result's width or height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface PlacementPolicy {
  default int maxIntrinsicWidth(LayoutDirectionDensity layoutDirectionDensity, List list,
      int width) {
    // The size is read once and children are fetched by index, so the list must not change during
    // the call; the caller's list itself is left as it is.
    int size = ((Collection) list).size();
    ArrayList arrayList = new ArrayList(size);
    for (int i2 = 0; i2 < size; i2++) {
      ts7 measurable = (ts7) list.get(i2);
      arrayList.add(
          new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicAxis.Width, (byte) 0));
    }
    // Built by ConstraintsFactory from the given size; the width variants pass it as the fourth
    // argument, the height variants as the second.
    long constraints = ConstraintsFactory.create(0, 0, 0, width, 7);
    return measure_3p2s80s(
        new DelegatingDensity(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()),
        arrayList, constraints).getWidth();
  }

  /**
   * Same as maxIntrinsicWidth, but with Height wrappers and reading the result's height.
   */
  default int maxIntrinsicHeight(LayoutDirectionDensity layoutDirectionDensity, List list,
      int height) {
    int size = ((Collection) list).size();
    ArrayList arrayList = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      ts7 measurable = (ts7) list.get(i);
      arrayList.add(
          new IntrinsicWrapper(measurable, IntrinsicBound.Max, IntrinsicAxis.Height, (byte) 0));
    }
    long constraints = ConstraintsFactory.create(0, height, 0, 0, 13);
    return measure_3p2s80s(
        new DelegatingDensity(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()),
        arrayList, constraints).getHeight();
  }

  /**
   * Same as maxIntrinsicWidth, with wrappers marked Min.
   */
  default int minIntrinsicWidth(LayoutDirectionDensity layoutDirectionDensity, List list,
      int width) {
    int size = ((Collection) list).size();
    ArrayList arrayList = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      ts7 measurable = (ts7) list.get(i);
      arrayList.add(
          new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicAxis.Width, (byte) 0));
    }
    long constraints = ConstraintsFactory.create(0, 0, 0, width, 7);
    return measure_3p2s80s(
        new DelegatingDensity(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()),
        arrayList, constraints).getWidth();
  }

  default int minIntrinsicHeight(LayoutDirectionDensity layoutDirectionDensity, List list,
      int height) {
    int size = ((Collection) list).size();
    ArrayList arrayList = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      ts7 measurable = (ts7) list.get(i);
      arrayList.add(
          new IntrinsicWrapper(measurable, IntrinsicBound.Min, IntrinsicAxis.Height, (byte) 0));
    }
    long constraints = ConstraintsFactory.create(0, height, 0, 0, 13);
    return measure_3p2s80s(
        new DelegatingDensity(layoutDirectionDensity, layoutDirectionDensity.getLayoutDirection()),
        arrayList, constraints).getHeight();
  }

  /**
   * Every intrinsic default above delegates here with its wrapped children.
   */
  al9 measure_3p2s80s(bl9 measurePolicy, List list, long constraints);
}
