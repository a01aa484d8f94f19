/*
 * Pairs a group reference with a list of timed collections and a from/to index range, and gives
 * them value-based equals, hashCode and toString. The two indices are mutable and the list is held
 * by reference, so changing either one after the object is used as a hash key changes its hash and
 * equality.
 */
package unnamed;

import java.util.ArrayList;

public final class FilterEffectGroup {
    public final GroupRef name;
    public final ArrayList<TimedCollection> artEffectList;
    /**
     * Neither index is checked, so nothing here keeps fromIndex at or below toIndex.
     */
    public int fromIndex;
    public int toIndex;

    public FilterEffectGroup(GroupRef groupRef, ArrayList<TimedCollection> artEffectList, int fromIndex, int toIndex) {
        this.name = groupRef;
        this.artEffectList = artEffectList;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch decides the result; the
        // list uses ArrayList.equals, which compares element by element.
        var isEqual = true;
        var notEqual = false;
        if (this == other) {
        } else if (other instanceof FilterEffectGroup == false) {
            isEqual = notEqual;
        } else {
            var that = (FilterEffectGroup) other;
            if (!this.name.equals(that.name)) {
                isEqual = notEqual;
            } else if (!this.artEffectList.equals(that.artEffectList)) {
                isEqual = notEqual;
            } else if (this.fromIndex != that.fromIndex) {
                isEqual = notEqual;
            } else if (this.toIndex != that.toIndex) {
                isEqual = notEqual;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: ((name*31 + list)*31 +
        // from)*31 + to. For example, name hash 1, list hash 1, from 0 and to 0 give (32*31)*31 =
        // 30752.
        return Integer.hashCode(this.toIndex)
                + (Integer.hashCode(this.fromIndex) + (this.artEffectList.hashCode() + (this.name.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("FilterEffectGroup(name=")
                .append(this.name)
                .append(", artEffectList=")
                .append(this.artEffectList)
                .append(", fromIndex=");
        return sb.append(this.fromIndex).append(", toIndex=").append(this.toIndex).append(")").toString();
    }
}
