/*
 * Immutable value object describing an outline selection: an all-checked flag, a flag limiting
 * mask changes to the outline, and the set of selected outline states. equals, hashCode and
 * toString all cover exactly these three fields.
 */
package unnamed;

import androidx.collection.IntSet;

public final class OutlineSaveData {
    public final boolean checkedAll;
    public final boolean onlyChangeMaskByOutline;
    public final IntSet outlineSelectedStates;

    public OutlineSaveData(boolean checkedAll, boolean onlyChangeMaskByOutline, IntSet outlineSelectedStates) {
        this.checkedAll = checkedAll;
        this.onlyChangeMaskByOutline = onlyChangeMaskByOutline;
        this.outlineSelectedStates = outlineSelectedStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OutlineSaveData) {
            OutlineSaveData outlineSaveData = (OutlineSaveData) obj;
            // Two instances are equal only when both flags match and the state sets are equal.
            // outlineSelectedStates must be non-null here and in hashCode.
            if (this.checkedAll == outlineSaveData.checkedAll && this.onlyChangeMaskByOutline == outlineSaveData.onlyChangeMaskByOutline && this.outlineSelectedStates.equals(outlineSaveData.outlineSelectedStates)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: (h(checkedAll)*31 + h(onlyChange))*31 +
        // h(states).
        return (Boolean.hashCode(this.checkedAll) * 31 + Boolean.hashCode(this.onlyChangeMaskByOutline)) * 31 + this.outlineSelectedStates.hashCode();
    }

    @Override
    public final String toString() {
        // Labels in the output use "SaveData" and "is..." names that differ from the field names.
        return "SaveData(isCheckedAll=" + this.checkedAll + ", isOnlyChangeMaskByOutline=" + this.onlyChangeMaskByOutline + ", " + "outlineSelectedStates=" + this.outlineSelectedStates + ")";
    }
}
