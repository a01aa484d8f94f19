/*
 * Function0 that acts on a ShapeRenderer by mode. Mode 0 reports whether it is editable, mode 1
 * selects all its text and pushes the new value to its listener, and any other mode runs its
 * optional action callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateTask implements Function0 {
   public final ShapeRenderer owner;
   public final byte mode;

   public StateTask(ShapeRenderer owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return !this.owner.readOnly;
         case 1:
            ShapeRenderer owner = this.owner;
            // Build a value spanning the whole text and push it to the listener
            MatrixUtils callback = ShapeRenderer.createValue(owner.getValue().content, TextRanges.range(0, owner.getValue().content.text.length()));
            owner.onValueChange.invoke(callback);
            // The selection is copied into lastSelection and currentValue before refresh, so the
            // redraw uses it.
            long selection = callback.selection;
            owner.lastSelection = new TextConstants(selection);
            owner.currentValue = MatrixUtils.copy(owner.currentValue, null, selection, 5);
            owner.refresh(true);
            return Unit.INSTANCE;
         default:
            Function0 callback1 = this.owner.onAction;
            if (callback1 != null) {
               callback1.invoke();
            }
            return Unit.INSTANCE;
      }
   }
}
