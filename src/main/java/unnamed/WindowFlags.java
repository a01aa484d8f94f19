/*
 * Immutable window settings: a packed WindowManager flag word plus allowCancel, keepOn, inherit,
 * enabled and priority values, with value equality. The five-argument constructor builds the flag
 * word from the focusable, secure-mode and modal choices, and the other constructors chain to it.
 * The int-mask constructor uses bits of its first argument to force individual booleans.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowFlags {
    public final int flags;

    public final boolean enabled;

    public final boolean allowCancel;

    public final boolean keepOn;

    public final boolean inherit;

    public final short priority;

    /**
     * The first argument becomes focusable and the last becomes modal. allowCancel and keepOn are
     * both passed as true.
     */
    public WindowFlags(boolean allowCancel, SecureFlagMode pressable, boolean allowCancel2) {
        this(allowCancel, true, true, pressable, allowCancel2);
    }

    public WindowFlags(boolean focusable, boolean allowCancel, boolean keepOn, SecureFlagMode secureMode, boolean modal) {
        Object bits = ModalSheet.DEFAULT_SLOT;

        // A non-focusable window adds 8 to the base 262144, giving 262152.
        int flags = !focusable ? 262152 : 262144;

        // Only SecureOn adds FLAG_SECURE. Inherit is recorded in the inherit field instead, and
        // any other mode adds nothing.
        if (secureMode == SecureFlagMode.SecureOn) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }

        boolean inherit = secureMode == SecureFlagMode.Inherit;

        // A non-modal window also gets 0x200. For example, focusable and not modal gives 262144 +
        // 512 = 262656.
        if (!modal) {
            flags |= 0x200;
        }

        this.flags = flags;
        this.inherit = inherit;
        this.allowCancel = allowCancel;
        this.keepOn = keepOn;
        // Every constructor chains to this one, so enabled is always true and priority is always
        // 1002.
        this.enabled = true;
        this.priority = 1002;
    }

    public WindowFlags(boolean focusable, boolean allowCancel, boolean keepOn, boolean modal) {
        this(focusable, allowCancel, keepOn, SecureFlagMode.Inherit, modal);
    }


    public final boolean isFocusable() {
        // Returns true exactly when 0x200 is clear, which the main constructor leaves clear only
        // when modal is true.
        return (this.flags & 0x200) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowFlags)) {
            return false;
        }
        WindowFlags dialogProperties = (WindowFlags) obj;
        if (this.flags != dialogProperties.flags || this.inherit != dialogProperties.inherit
                || this.allowCancel != dialogProperties.allowCancel || this.keepOn
                != dialogProperties.keepOn || this.enabled != dialogProperties.enabled) {
            return false;
        }
        return this.priority == dialogProperties.priority;
    }

    @Override
    public final int hashCode() {
        // Folds in flags, inherit, allowCancel, keepOn, enabled and a constant false, in that
        // order and each with multiplier 31, then adds priority and multiplies by 31. Equal
        // instances therefore hash equally.
        return (HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(this.flags * 31,
                        31, this.inherit), 31, this.allowCancel), 31, this.keepOn), 31, this.enabled),
                31, false) + this.priority) * 31;
    }

    /**
     * Each set bit of i forces one argument: bit 1 makes focusable false, bit 2 makes allowCancel
     * true, bit 4 makes keepOn true and bit 8 makes modal true. For example, i = 5 with all
     * arguments false gives focusable false, allowCancel false, keepOn true and modal false, so
     * the flag word is 262152 | 0x200 = 262664.
     */
    public WindowFlags(int i, boolean focusable, boolean allowCancel, boolean keepOn, boolean modal) {
        this((i & 1) != 0 ? false : focusable, (i & 2) != 0 ? true : allowCancel,
                (i & 4) != 0 ? true : keepOn, (i & 8) != 0 ? true : modal);
    }
}
