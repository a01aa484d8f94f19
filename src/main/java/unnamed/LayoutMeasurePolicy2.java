/*
 * Measure policy that first copies the measure scope's layout direction, density and font scale
 * into the page state. It then runs the measure block in one of two scopes and wraps the result
 * together with the index the block reached.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutMeasurePolicy2 extends UnsupportedMeasurePolicy {
   public final PageState node;
   public final Function2 measureBlock;

   public LayoutMeasurePolicy2(PageState node, Function2 measureBlock, String message) {
      super(message);
      this.node = node;
      this.measureBlock = measureBlock;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
      PageState state = this.node;
      MeasureScopeValues scope = state.scope;
      scope.layoutDirection = measureScope.getLayoutDirection();
      scope.density = measureScope.getDensity();
      scope.fontScale = measureScope.getFontScale();
      MeasureResult result;
      // Outside lookahead, when a lookahead root exists, the post-lookahead scope and its counter
      // are used; otherwise the regular scope and counter are. Each counter is reset to 0 before
      // the block runs, so the wrapper gets only this pass's count, tagged 0 or 1 respectively.
      if (!measureScope.isLookingAhead() && state.root.lookaheadRoot != null) {
         state.postLookaheadIndex = 0;
         result = (MeasureResult)this.measureBlock.invoke(state.postLookaheadScope, new Constraints(constraints));
         int postLookaheadIndex = state.postLookaheadIndex;
         return new DelegatingWrapper5(result, state, postLookaheadIndex, result, (byte) 0);
      } else {
         state.currentIndex = 0;
         result = (MeasureResult)this.measureBlock.invoke(scope, new Constraints(constraints));
         int currentIndex = state.currentIndex;
         return new DelegatingWrapper5(result, state, currentIndex, result, (byte) 1);
      }
   }
}
