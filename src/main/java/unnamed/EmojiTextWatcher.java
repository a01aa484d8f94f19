/*
 * Watches text edits of an EditText and runs emoji processing on newly inserted text through the
 * shared CodePointBreaker instance. onTextChanged acts only when enabled, outside edit mode, on a
 * Spannable, and when the edit does not shrink the text. At status 1 it processes the changed
 * range directly. At status 0 or 3 it installs a lazily built EmojiSpanWatcher, and any other
 * status does nothing. reprocessEmoji processes the whole text and then restores the selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    public EmojiSpanWatcher watcher;
    public final EditText editText;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        super();
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, final int start, final int before, final int count) {
        EditText editText = this.editText;
        if (!editText.isInEditMode()) {
            // before <= count limits the work to edits that insert at least as many characters as
            // they remove, so pure deletions are skipped.
            if (this.enabled
                    && CodePointBreaker.isSupported()
                    && before <= count
                    && s instanceof Spannable) {
                int status = CodePointBreaker.getInstance().getStatus();
                if (status != 0) {
                    if (status == 1) {
                        // The range runs from start to start + count, so typing 2 characters at
                        // index 5 processes [5, 7).
                        CodePointBreaker.getInstance().process(
                                start, count + start, 0, (Spannable) s);
                        return;
                    }
                    if (status != 3) {
                        return;
                    }
                }

                CodePointBreaker breaker = CodePointBreaker.getInstance();

                // One watcher is created per EditText and reused on every later edit.
                EmojiSpanWatcher watcher;
                if ((watcher = this.watcher) == null) {
                     watcher = new EmojiSpanWatcher(editText);
                     this.watcher = watcher;
                }

                breaker.install(watcher);
            }
        }

    }

    public static void reprocessEmoji(final EditText editText, int deleteAction) {
        // Work happens only for deleteAction 1 and a non-null EditText attached to a window.
        if (deleteAction == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // Both selection ends are read before processing and written back after it. A negative
            // value means that end is absent, so each branch restores only the ends that exist.
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            final CodePointBreaker instance = CodePointBreaker.getInstance();

            int length;
            // A null editable gives length 0, so process covers an empty range.
            if (editable == null) {
                length = 0;
            } else {
                instance.getClass();
                length = editable.length();
            }

            instance.process(0, length, 0, editable);

            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }

        }

    }
}
