/*
 * Builds MeasuredItem values for a lazy layout. For an item index, it collects the content type,
 * the item and the measured list from the provider and scope, and takes the main-axis size from
 * fixed constraints. It adds the settings stored at construction. allocateFrame is the entry point
 * and passes the configured span count.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemFactory extends OutputWriter {
   public final MeasureParams params;
   public final DelegatingLayoutScope scope;
   public final DelegatingLayoutScope density;
   public final boolean forceFull;
   public final int maxLines;
   public final int spacing;
   public final long duration;
   public final int spanCount;
   public final LazyItemProvider itemProvider;

   public MeasuredItemFactory(LazyItemProvider itemProvider, DelegatingLayoutScope scope, int spanCount, MeasureParams params, boolean forceFull, int maxLines, int spacing, long duration) {
      super((byte) 5);
      this.itemProvider = itemProvider;
      this.scope = scope;
      this.spanCount = spanCount;
      // density and scope refer to the same DelegatingLayoutScope object.
      this.density = scope;
      this.params = params;
      this.forceFull = forceFull;
      this.maxLines = maxLines;
      this.spacing = spacing;
      this.duration = duration;
   }

   @Override
   public final ItemSource allocateFrame(long constraints, int index, int lane, int span) {
      return this.measureItem(index, lane, span, this.spanCount, constraints);
   }

   public final MeasuredItem measureItem(int index, int lane, int span, int spanCount, long constraints) {
      LazyItemProvider provider = this.itemProvider;
      Object contentType = provider.getContentType(index);
      Object item = provider.intervals.getItem(index);
      List list = this.getOrLoadList(this.scope, index, constraints);
      int mainAxisSize;
      // The main-axis size comes from a fixed width when there is one, otherwise from a fixed
      // height. Constraints fixed in neither direction go to Checks.fail.
      if (Constraints.hasFixedWidth(constraints)) {
         mainAxisSize = Constraints.fixedWidth(constraints);
      } else {
         if (!Constraints.hasFixedHeight(constraints)) {
            Checks.fail("does not have fixed height");
         }

         mainAxisSize = Constraints.fixedHeight(constraints);
      }

      // The layout direction is read from the scope at measure time, so each item gets the current
      // direction.
      LayoutDirection layoutDirection = this.density.density.getLayoutDirection();
      ItemPlacementAnimator solver = this.params.solver;
      int spacing = this.spacing;
      long duration = this.duration;
      boolean forceFull = this.forceFull;
      int maxLines = this.maxLines;
      return new MeasuredItem(index, contentType, forceFull, mainAxisSize, spanCount, layoutDirection, maxLines, spacing, list, duration, item, solver, constraints, lane, span);
   }
}
