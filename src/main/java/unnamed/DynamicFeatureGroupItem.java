/*
 * Immutable value holding a group id, narrowed to a byte, and two int values, groupName and
 * groupIcon. Equality, hashing and the text form all use the same three fields.
 */
package unnamed;

public final class DynamicFeatureGroupItem {
    public final byte groupId;
    public final int groupName;
    public final int groupIcon;

    public DynamicFeatureGroupItem(int i, int i2, int i3) {
        // The cast keeps only the low 8 bits, so an int outside -128..127 wraps. For example, 200
        // is stored as -56, and items built from 200 and from -56 compare equal.
        this.groupId = (byte) i;
        this.groupName = i2;
        this.groupIcon = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DynamicFeatureGroupItem) && this.groupId == ((DynamicFeatureGroupItem) obj).groupId && this.groupName == ((DynamicFeatureGroupItem) obj).groupName && this.groupIcon == ((DynamicFeatureGroupItem) obj).groupIcon;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.groupIcon) + IntHasher.hashInt(this.groupName, Integer.hashCode(this.groupId) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.groupId;
        int i2 = this.groupName;
        return MathUtils2.appendValueAndClose(DataClassHelpers.startToString(i, "DynamicFeatureGroupItem(groupId=", i2, ", groupName=", ", groupIcon="), ")", this.groupIcon);
    }
}
