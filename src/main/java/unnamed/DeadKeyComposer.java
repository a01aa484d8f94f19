/*
 * Combines an Android dead key with the key pressed after it. A dead-key event is stored and
 * yields null. The next character is composed with the stored accent through
 * KeyCharacterMap.getDeadChar, or returned unchanged when the pair has no combination.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    public Integer pendingDeadKey;

    public final Integer combineDeadKey(KeyEvent keyEvent) {
        int unicodeChar = keyEvent.getUnicodeChar();
        // getUnicodeChar sets the top bit (KeyCharacterMap.COMBINING_ACCENT) for a dead key;
        // masking that bit off leaves the accent code point to keep for the next event.
        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
            this.pendingDeadKey = Integer.valueOf(unicodeChar & 2147483647);
            return null;
        }
        Integer pending = this.pendingDeadKey;
        if (pending == null) {
            return Integer.valueOf(unicodeChar);
        }
        // The pending accent is used up by the next non-dead key, whether or not the two combine.
        this.pendingDeadKey = null;
        Integer combined = Integer.valueOf(KeyCharacterMap.getDeadChar(pending.intValue(), unicodeChar));
        // getDeadChar returns 0 when the pair has no composed form; the plain character is then
        // returned and the accent is dropped.
        if (combined.intValue() == 0) {
            combined = null;
        }
        return Integer.valueOf(combined != null ? combined.intValue() : unicodeChar);
    }
}
