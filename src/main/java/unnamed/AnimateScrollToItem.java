/*
 * Runs one step of an animated scroll toward the item at index, called with the animation handle
 * on each frame. It scrolls the list by the change in animated value since the last step, which is
 * tracked in density. It stops the animation once the target is reached, when the list takes a
 * different amount than requested, or when a distance threshold is passed. Shared holders carry
 * state out: itemRef keeps the last looked-up item and scrollInProgress is cleared when scrolling
 * stops.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.ralbenex.commont.utils.LazyAnimateScrollScopeEx$ItemFoundInScroll;
import androidx.compose.animation.core.AnimationScope;

public final class AnimateScrollToItem implements Function1 {
   public final AdRef itemRef;
   public final SpanLayoutAdapter lazyListState;
   public final int index;
   public final float targetOffset;
   /**
    * Holds the animated value already applied as scroll, so each step scrolls only the difference.
    */
   public final FloatHolder density;
   public final BoundHolder scrollInProgress;
   public final boolean reverseLayout;
   public final float scrollThreshold;
   public final BoxedInt scrollConfig;
   public final AdRef itemRefResult;
   public final Function2 scope;
   public final AlbumSelectionState animationSpec;

   public AnimateScrollToItem(
      AdRef itemRef,
      SpanLayoutAdapter lazyListState,
      int index,
      float targetOffset,
      FloatHolder density,
      BoundHolder scrollInProgress,
      boolean reverseLayout,
      float scrollThreshold,
      BoxedInt scrollConfig,
      AdRef itemRefResult,
      Function2 scope,
      AlbumSelectionState animationSpec
   ) {
      this.itemRef = itemRef;
      this.lazyListState = lazyListState;
      this.index = index;
      this.targetOffset = targetOffset;
      this.density = density;
      this.scrollInProgress = scrollInProgress;
      this.reverseLayout = reverseLayout;
      this.scrollThreshold = scrollThreshold;
      this.scrollConfig = scrollConfig;
      this.itemRefResult = itemRefResult;
      this.scope = scope;
      this.animationSpec = animationSpec;
   }

   @Override
   public final Object invoke(Object arg) {
      ActionHandle handle = (ActionHandle)arg;
      SpanLayoutAdapter state = this.lazyListState;
      int index = this.index;
      FreezeItem item = state.findItemByIndex(index);
      AdRef itemRef = this.itemRef;
      // itemRef is overwritten on every step, with null when the lookup finds no item.
      itemRef.value = item;
      Integer offset;
      if (item != null) {
         offset = item.getOffset();
      } else {
         offset = null;
      }

      BoundHolder scrollInProgress = this.scrollInProgress;
      boolean reverseLayout = this.reverseLayout;
      Integer foundOffset = null;
      Function2 scope = this.scope;
      AlbumSelectionState animationSpec = this.animationSpec;
      Unit unit = Unit.INSTANCE;
      if (offset == null) {
         float target = this.targetOffset;
         float current;
         // clamp the animated value so it never passes the target
         if (target > 0.0F) {
            current = ((Number)handle.valueState.getValue()).floatValue();
            // With target 300 and current value 120 the step aims at 120; with current value 350
            // it stays at 300.
            if (!(current > target)) {
               target = current;
            }
         } else {
            current = ((Number)handle.valueState.getValue()).floatValue();
            if (!(current < target)) {
               target = current;
            }
         }

         FloatHolder density = this.density;
         // Only the change since the last step is scrolled: a previous value of 100 and a target
         // of 120 give a delta of 20.
         float delta = target - density.value;
         float consumed = state.toPixels(delta);
         // The item is looked up again because the scroll just done may have brought it into the
         // layout.
         item = state.findItemByIndex(index);
         itemRef.value = item;
         if (item != null) {
            foundOffset = item.getOffset();
         }

         if (foundOffset == null && !ScrollTargets.isReached(reverseLayout, state, index, itemRef, scope, animationSpec)) {
            // If the amount the list took differs from delta, the animation is dismissed and the
            // scroll ends here.
            if (delta != consumed) {
               handle.dismiss();
               scrollInProgress.value = false;
               return unit;
            }

            density.value += delta;
            float threshold = this.scrollThreshold;
            // Past the threshold in the scroll direction the animation is dismissed, but the jump
            // and target checks below still run for this step.
            if (reverseLayout) {
               if (((Number)handle.valueState.getValue()).floatValue() > threshold) {
                  handle.dismiss();
               }
            } else if (((Number)handle.valueState.getValue()).floatValue() < -threshold) {
               handle.dismiss();
            }

            // after repeated passes, jump close to the target instead of scrolling through everything
            int loops = this.scrollConfig.value;
            if (reverseLayout) {
               // For index 5000 and a minimum index of 3500 the gap is 1500, so from the second
               // pass on the list jumps to 4000.
               if (loops >= 2 && index - state.layoutInfo.getMinIndex() > 1000) {
                  state.scrollTo(index - 1000, 0);
               }
            } else if (loops >= 2 && state.getMaxIndex() - index > 1000) {
               state.scrollTo(index + 1000, 0);
            }
         }
      } else {
         foundOffset = offset;
      }

      // Once the target counts as reached, the final offset comes from ScrollOffsets.compute and
      // the scroll ends.
      if (ScrollTargets.isReached(reverseLayout, state, index, itemRef, scope, animationSpec)) {
         state.scrollTo(index, ScrollOffsets.compute(itemRef, scope, animationSpec));
         scrollInProgress.value = false;
         handle.dismiss();
         return unit;
      } else if (foundOffset != null) {
         // A found but not yet reached item ends the step by throwing, carrying its offset and the
         // itemRefResult value out of the animation.
         throw new LazyAnimateScrollScopeEx$ItemFoundInScroll(foundOffset, (AnimationScope)this.itemRefResult.value);
      } else {
         // Returning without dismissing leaves the animation running.
         return unit;
      }
   }
}
