/*
 * Callback run with an animation handle that keeps a scroller in step with the handle's value.
 * While the position is outside the scroller's range, it feeds the value's change, capped at
 * fling, into the scroller, and it dismisses the handle when clamp consumes a different amount or
 * the value crosses the threshold. When isBefore holds for position and target, it sets the
 * scroller there, clears the state flag and dismisses. Otherwise a position inside the range
 * throws ScrollSyncException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ScrollSyncAction implements Function1 {
   public final Spring scroller;
    
   public final int position;
    
   public final float fling;
    
   public final FloatHolder offset;
    
   public final BoundHolder state;
    
   public final boolean reverse;
    
   public final float threshold;
    
   public final BoxedInt velocity;
    
   public final int margin;
    
   public final int target;
    
   public final AdRef errorSource;

   public ScrollSyncAction(Spring scroller, int position, float fling, FloatHolder offset, BoundHolder state, boolean reverse, float threshold, BoxedInt velocity, int margin, int target, AdRef errorSource) {
      this.scroller = scroller;
      this.position = position;
      this.fling = fling;
      this.offset = offset;
      this.state = state;
      this.reverse = reverse;
      this.threshold = threshold;
      this.velocity = velocity;
      this.margin = margin;
      this.target = target;
      this.errorSource = errorSource;
   }

   @Override
   public final Object invoke(Object arg) {
      ActionHandle handle = (ActionHandle)arg;
      Spring scroller = this.scroller;
      int position = this.position;
      boolean inRange = CurveBase.isInRange(scroller, position);
      BoundHolder state = this.state;
      boolean reverse = this.reverse;
      int target = this.target;
      Unit unit = Unit.INSTANCE;
      if (!inRange) {
         float limit = this.fling;
         float current;
         // limit becomes the current value but goes no further than fling: with fling 300, a value
         // of 350 is cut to 300 and 200 stays 200; a negative fling caps on the low side.
         if (limit > 0.0F) {
            current = ((Number)handle.valueState.getValue()).floatValue();
            if (!(current > limit)) {
               limit = current;
            }
         } else {
            current = ((Number)handle.valueState.getValue()).floatValue();
            if (!(current < limit)) {
               limit = current;
            }
         }

         FloatHolder offset = this.offset;
         // delta is the change since the last call; offset accumulates what has been applied so
         // far.
         float delta = limit - offset.value;
         float consumed = scroller.clamp(delta);
         if (!CurveBase.isInRange(scroller, position) && !CurveBase.isBefore(reverse, scroller, position, target)) {
            // If clamp consumed a different amount than delta, the handle is dismissed and the
            // state flag cleared before anything is applied.
            if (delta != consumed) {
               handle.dismiss();
               state.value = false;
               return unit;
            }

            offset.value += delta;
            float threshold = this.threshold;
            // Past the threshold in the scroll direction (above it when reverse, below its
            // negative otherwise) the handle is dismissed, but the rest of the call still runs.
            if (reverse) {
               if (((Number)handle.valueState.getValue()).floatValue() > threshold) {
                  handle.dismiss();
               }
            } else if (((Number)handle.valueState.getValue()).floatValue() < -threshold) {
               handle.dismiss();
            }

            // With a count of at least 2, the scroller moves by margin toward the position when
            // more than margin remains; in reverse, position 50, size 20 and margin 10 move it to
            // 40.
            int count = this.velocity.value;
            int margin = this.margin;
            if (reverse) {
               if (count >= 2 && position - scroller.getSize() > margin) {
                  scroller.setPosition(position - margin, 0);
               }
            } else if (count >= 2 && scroller.getLimit() - position > margin) {
               scroller.setPosition(margin + position, 0);
            }
         }
      }

      // This check runs whether or not the branch above ran, so reaching the target ends the
      // animation even on the first call.
      if (!CurveBase.isBefore(reverse, scroller, position, target)) {
         if (!CurveBase.isInRange(scroller, position)) {
            return unit;
         } else {
            int index = scroller.getIndex(position);
            AdRef errorSource = this.errorSource;
            throw new ScrollSyncException(index, (ScrollAnimationState) errorSource.value);
         }
      } else {
         scroller.setPosition(position, target);
         state.value = false;
         handle.dismiss();
         return unit;
      }
   }
}
