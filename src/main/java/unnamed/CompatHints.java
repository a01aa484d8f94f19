/*
 * Static helpers that set notification action emphasis and style hints to zero, read whether a
 * text suggestion is selected, and fill an accessibility event's text-change types from a node's
 * cached text-change and editable-text entries.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.TextAttribute;

public abstract class CompatHints {
    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }

    public static boolean isSuggestionSelected(TextAttribute textAttribute) {
        return textAttribute.isTextSuggestionSelected();
    }

    public static final void populateTextChangeTypes(AccessibilityNode accessibilityNode, AccessibilityEvent accessibilityEvent) {
        NodeCache nodeCache = accessibilityNode.cache;
        TextChangeInfo changeInfo = (TextChangeInfo) nodeCache.entries.getOrNull(PreferenceKeys.TEXT_CHANGE);
        TextConstants textConstants = (TextConstants) nodeCache.entries.getOrNull(PreferenceKeys.EDITABLE_TEXT);
        // Bit 1 marks that the node has editable text, bit 4 that the change was formatting, and
        // bit 2 that text was replaced; a missing change entry adds neither 4 nor 2.
        int i = textConstants != null ? 1 : 0;
        if (changeInfo != null && changeInfo.formatted) {
            i |= 4;
        }
        // The flags are OR-ed into the event's existing types, so this only ever adds bits; for
        // example, editable text with a replacement gives 1 | 2 = 3.
        accessibilityEvent.setTextChangeTypes((changeInfo != null && changeInfo.replaced ? i | 2 : i) | accessibilityEvent.getTextChangeTypes());
    }
}
