/*
 * Captures every argument of a BorderPanel.show call so the same call can be run again with a
 * given Composer. invoke replays the stored values unchanged and only recomputes the change flags
 * before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker3 implements ComposableInvoker2 {
   public final int flags;
   public final ComposableContent content;
   public final ShapeSpec shape;
   public final int sides;
   public final SliderState4 gradientStart;
   public final PuzzleViewModel colorScheme;
   /**
    * The caller's change mask; invoke ORs in bit 0 before passing it through ChangedFlags.update.
    */
   public final int changedBits;
   public final boolean enabled;
   public final SliderState4 gradientEnd;
   public final SliderState4 borderWidth;

   public ComposableInvoker3(int sides, boolean enabled, PuzzleViewModel colorScheme, SliderState4 gradientStart, SliderState4 gradientEnd, SliderState4 borderWidth, ShapeSpec shape, ComposableContent content, int flags, int changedBits) {
      this.sides = sides;
      this.enabled = enabled;
      this.colorScheme = colorScheme;
      this.gradientStart = gradientStart;
      this.gradientEnd = gradientEnd;
      this.borderWidth = borderWidth;
      this.shape = shape;
      this.content = content;
      this.flags = flags;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer)composer;
      ((Integer)changed).intValue();
      int updatedFlags = ChangedFlags.update(this.changedBits | 1);
      BorderPanel.show(this.sides, this.enabled, this.colorScheme, this.gradientStart, this.gradientEnd, this.borderWidth, this.shape, this.content, this.flags, uiComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
