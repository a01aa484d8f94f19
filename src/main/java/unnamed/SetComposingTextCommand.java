/*
 * An edit command that puts text into the buffer as composing text. It replaces the current
 * composition, or the selection when there is none, and marks the new text as the composition when
 * it is not empty. It then moves the cursor relative to that text. Equality and hashing use the
 * text and the cursor position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.EditCommand;

public final class SetComposingTextCommand implements EditCommand {
    public final ComposeMeasure composingText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.composingText = new ComposeMeasure(str);
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        String text = composingText.text;
        int compositionStart = buffer.compositionStart;
        int cursor = -1;
        // A compositionStart of -1 means there is no composition.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text);
            if (text.length() > 0) {
                buffer.setComposition(compositionStart, text.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.selectionStart;
            buffer.replace(selectionStart, buffer.selectionEnd, text);
            if (text.length() > 0) {
                buffer.setComposition(selectionStart, text.length() + selectionStart);
            }
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // Only a collapsed selection gives a cursor; otherwise -1 feeds the formula below.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int position = this.newCursorPosition;
        // Positive positions count from the end of the text and the others from its start, clamped
        // to the buffer length. Example: selectionEnd 8 with text "abc": position 1 gives 8, 0
        // gives 5, -2 gives 3.
        int newCursor = RangeUtils.coerceIn(position > 0 ? cursor + position - 1 : cursor + position - text.length(), 0, ((TextStorage) buffer.storage).length());
        buffer.setSelection(newCursor, newCursor);
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.composingText.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand other = (SetComposingTextCommand) obj;
        if (Intrinsics.areEqual(this.composingText.text, other.composingText.text) && this.newCursorPosition == other.newCursorPosition) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.composingText.text.hashCode() * 31) + this.newCursorPosition;
    }
}
