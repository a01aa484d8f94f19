/*
 * Immutable value that pairs a label string with an action callback; equality, hashing and the
 * text form are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityActionInfo {
    public final String label;
    public final ContentLambda14 action;

    public AccessibilityActionInfo(String str, ContentLambda14 contentLambda14) {
        this.label = str;
        this.action = contentLambda14;
    }

    /**
     * Two instances are equal when their labels match and their actions match. Both use
     * null-tolerant equality, so two null labels count as equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityActionInfo)) {
            return false;
        }
        AccessibilityActionInfo other = (AccessibilityActionInfo) o;
        String str = other.label;
        String str2 = this.label;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.label;
        // Label hash times 31, plus the action hash, with null counting as 0; e.g. both fields
        // null give 0.
        int labelHash = (str == null ? 0 : str.hashCode()) * 31;
        ContentLambda14 contentLambda14 = this.action;
        return labelHash + (contentLambda14 != null ? contentLambda14.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
