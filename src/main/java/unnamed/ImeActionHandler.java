/*
 * Runs the keyboard callback bound to an IME action code, taken from keyboardActions. When no
 * callback is set, it falls back to moving focus or stopping playback. keyboardActions and
 * focusManager must be assigned before they are needed, since reading either while it is null
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImeActionHandler
{
    public FocusController focusManager;
    public final FallbackAction fallbackAction;
    public ThemeOverrides keyboardActions;
    
    public ImeActionHandler(final FallbackAction fallbackAction) {
        this.fallbackAction = fallbackAction;
    }
    
    public final ThemeOverrides getKeyboardActions() {
        final ThemeOverrides keyboardActions = this.keyboardActions;
        if (keyboardActions == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }
    
    /**
     * Codes 0 and 1 run no callback and return false. Codes other than 0 to 7 go to LogUtils.fail
     * and return false.
     */
    public final boolean performImeAction(final int imeAction) {
        // Codes map to callbacks as follows: 7 to start, 2 to end, 6 to top, 5 to bottom, 3 to
        // center and 4 to extra.
        Function1 extra = null;
        if (imeAction == 7) {
            extra = this.getKeyboardActions().start;
        }
        else if (imeAction == 2) {
            extra = this.getKeyboardActions().end;
        }
        else if (imeAction == 6) {
            extra = this.getKeyboardActions().top;
        }
        else if (imeAction == 5) {
            extra = this.getKeyboardActions().bottom;
        }
        else if (imeAction == 3) {
            extra = this.getKeyboardActions().center;
        }
        else if (imeAction == 4) {
            extra = this.getKeyboardActions().extra;
        }
        else if (imeAction != 1 && imeAction != 0) {
            LogUtils.fail("invalid ImeAction");
            return false;
        }
        // A set callback takes precedence over every fallback below and receives this handler as
        // its argument.
        if (extra != null) {
            extra.invoke(this);
            return true;
        }
        // Without a callback, code 6 moves focus with direction 1 and code 5 with direction 2, and
        // both need focusManager. Example: code 5 with bottom unset calls moveFocus(2, true) and
        // returns true.
        if (imeAction == 6) {
            final FocusController focusManager2 = this.focusManager;
            if (focusManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusManagerImpl)focusManager2).moveFocus(1, true);
            return true;
        }
        if (imeAction == 5) {
            final FocusController focusManager3 = this.focusManager;
            if (focusManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusManagerImpl)focusManager3).moveFocus(2, true);
            return true;
        }
        // Code 7 without a start callback stops playback when a fallbackAction was given.
        // Otherwise it returns false, as codes 2, 3 and 4 do when their callbacks are unset.
        if (imeAction == 7) {
            final FallbackAction fallbackAction = this.fallbackAction;
            if (fallbackAction != null) {
                ((PlaybackController)fallbackAction).stopPlayback();
                return true;
            }
        }
        return false;
    }
}
