/*
 * Lets a vertical nested-scrolling child drag this layout into an offset state, and resets it when
 * the scroll stops. Deltas from the child arrive through onNestedScroll and onNestedPreScroll, and
 * both pass them to consumeScroll. consumeScroll clamps scrollOffset between getConsumeMin() and 0
 * and switches expanded on the way. expanded is set when the offset first leaves 0. It is cleared,
 * with the offset reset and a redraw, when the offset returns to 0 or either stop callback runs.
 * nestedScrollState keeps the accepted axes for each scroll type so that getNestedScrollAxes can
 * report them.
 */
package com.ralbenex.telsatec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.EditorUtils;
import unnamed.ItemBounds;
import unnamed.LayoutCallback;
import unnamed.ScrollListener;

public final class DropDownLayout extends FrameLayout implements LayoutCallback {
   /**
    * Out-array reused by onNestedScroll. It is allocated on first use with two slots, x and y.
    */
   public int[] nestedConsumed;
   /**
    * Set while scrollOffset has moved away from 0. onNestedPreScroll only takes scroll from the
    * child while this is set.
    */
   public boolean expanded;
   /**
    * Kept by consumeScroll within getConsumeMin() to 0; a negative value means the layout has been
    * dragged.
    */
   public int scrollOffset;
   public final ItemBounds nestedScrollState = new ItemBounds((byte) 3);

   public DropDownLayout(Context context) {
      this(context, null, 6);
   }

   public DropDownLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 4);
   }

   /**
    * With defaults 4 the attrs are kept, because 4 & 2 is 0; with 6 they are dropped, and the
    * one-argument constructor passes null anyway. defStyleAttr is always 0.
    */
   public DropDownLayout(Context context, AttributeSet attrs, int defaults) {
      // bit 2 of defaults drops the attribute set
      super(context, (defaults & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Integer division of the negated height truncates toward zero: a 900px view gives -300, and a
    * 100px view gives -33.
    */
   private final int getConsumeMin() {
      return -this.getHeight() / 3;
   }

   private final float getPercentage() {
      float percentage;
      if (this.expanded) {
         int range = 0 - this.getConsumeMin();
         if (range == 0) {
            percentage = 0.0F;
         } else {
            percentage = Math.abs((float)this.scrollOffset / (float)range);
         }
      } else {
         percentage = 0.0F;
      }

      return percentage;
   }

   // Moves the offset by dy within [getConsumeMin(), 0] and returns the part of dy that was consumed.
   public final int consumeScroll(int dy) {
      if (dy == 0) {
         dy = 0;
      } else {
         int min = this.getConsumeMin();
         // Example: with height 900 the minimum is -300. At offset -100 with dy 150, target clamps
         // to 0 and consumed is 100, so 50 of dy is not consumed here. The check below then
         // collapses the layout.
         int target = EditorUtils.coerceInInt(this.scrollOffset + dy, min, 0);
         int consumed = target - this.scrollOffset;
         if (consumed != 0) {
            // On the first movement away from rest, expanded is set and the offset restarts from 0
            // before target is applied.
            if (!this.expanded && !this.expanded) {
               this.expanded = true;
               this.scrollOffset = 0;
            }

            this.scrollOffset = target;
            this.invalidate();
         }

         // Returning to 0 resets the state and redraws, so the next drag starts as if the layout
         // had never been expanded.
         if (this.expanded && this.scrollOffset == 0 && this.expanded) {
            this.expanded = false;
            this.scrollOffset = 0;
            this.invalidate();
         }

         // Returns only the consumed part. A positive dy while already at 0 consumes nothing and
         // returns 0.
         dy = consumed;
      }

      return dy;
   }

   @Override
   public final void onStopNestedScroll2(int type, View target) {
      ItemBounds state = this.nestedScrollState;
      // Type 1 clears the length slot and any other type clears the position slot, the same split
      // used by onNestedScrollAccepted2.
      if (type == 1) {
         state.length = 0;
      } else {
         state.position = 0;
      }

      // Ending the scroll puts the layout back at offset 0 at once, with no animation in this
      // code.
      if (this.expanded) {
         this.expanded = false;
         this.scrollOffset = 0;
         this.invalidate();
      }
   }

   @Override
   public final void onNestedScrollAccepted2(View child, View target, int axes, int type) {
      ItemBounds state = this.nestedScrollState;
      if (type == 1) {
         state.length = axes;
      } else {
         state.position = axes;
      }

   }

   @Override
   public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
      // Only type 0 is intercepted, and only while expanded. Once dragged, the layout takes dy
      // back before the child scrolls; when collapsed, the child scrolls first. consumed[1] is the
      // y slot.
      if (type == 0 && this.expanded && consumed.length >= 2) {
         consumed[1] = this.consumeScroll(dy);
      }

   }

   @Override
   public final void onNestedScrollOffsets(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
      // The y distance the child left unconsumed drives the offset. The length check avoids
      // writing past a short array.
      if (consumed.length >= 2) {
         consumed[1] = this.consumeScroll(dyUnconsumed);
      }

   }

   @Override
   public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
      // Only type 0 is forwarded. The shared nestedConsumed array is overwritten on each call, and
      // its result is not read here.
      if (type == 0) {
         int[] consumed = this.nestedConsumed;
         if (consumed == null) {
            consumed = new int[2];
            this.nestedConsumed = consumed;
         }

         this.onNestedScrollOffsets(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
      }
   }

   @Override
   public int getNestedScrollAxes() {
      ItemBounds state = this.nestedScrollState;
      // ORs the axes stored for both scroll types, so an axis accepted for either type is
      // reported.
      return state.position | state.length;
   }

   @Override
   public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
      boolean accepted;
      // Accepts only vertical scrolling of type 0, where View.SCROLL_AXIS_VERTICAL is 2.
      // Horizontal scrolls and type-1 scrolls are declined.
      if (axes == 2 && type == 0) {
         accepted = true;
      } else {
         accepted = false;
      }

      return accepted;
   }

   @Override
   public final void onNestedScrollAccepted(View child, View target, int axes) {
      // This callback has no type argument and writes the position slot, the same slot that non-1
      // types use.
      this.nestedScrollState.position = axes;
   }

   @Override
   public final void onStopNestedScroll(View target) {
      // Clears the same slot as onStopNestedScroll2 does for non-1 types, then snaps the offset
      // back to 0.
      this.nestedScrollState.position = 0;
      if (this.expanded) {
         this.expanded = false;
         this.scrollOffset = 0;
         this.invalidate();
      }

   }

   public final void setListener(ScrollListener listener) {
   }
}
