/*
 * An edit command that sets a text buffer's selection, clamping both offsets into the content and
 * putting the smaller first. equals, hashCode and toString use only start and end.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;

public final class SetSelectionCommand implements EditCommand {
   public final int end;
   public final int start;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final void applyTo(ScalarField2 buffer) {
      int length = ((BitmapSource2)buffer.content).length();
      // Both offsets are clamped to 0 through the content length before they are ordered. For
      // start 8, end 3 and length 5, the values become 5 and 3, so setSelection(3, 5) is called.
      // Equal offsets take the else branch and set an empty selection at that point.
      int selectionStart = EditorUtils.coerceInInt(this.start, 0, length);
      length = ((BitmapSource2)buffer.content).length();
      int selectionEnd = EditorUtils.coerceInInt(this.end, 0, length);
      if (selectionStart < selectionEnd) {
         buffer.setSelection(selectionStart, selectionEnd);
      } else {
         buffer.setSelection(selectionEnd, selectionStart);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand command = (SetSelectionCommand)other;
         if (this.start != command.start) {
            return false;
         } else {
            return this.end == command.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      return CircleSolver.concatInts(this.start, "SetSelectionCommand(start=", this.end, ", end=",")");
   }
}
