/*
 * Value type that pairs a curve type with selected and unselected icon resources and a content
 * description. Its equality, hash and text form are all built from these four fields.
 */
package unnamed;

public final class ToneCurveIcon {
    public final int selectedIconRes;
    public final int unselectedIconRes;
    public final String contentDescription;
    public final byte curveType;

    public ToneCurveIcon(int i, int i2, int i3, String str) {
        // curveType is narrowed to a byte, so, for example, 257 is stored as 1.
        this.curveType = (byte) i;
        this.selectedIconRes = i2;
        this.unselectedIconRes = i3;
        this.contentDescription = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneCurveIcon)) {
            return false;
        }
        ToneCurveIcon toneCurveIcon = (ToneCurveIcon) obj;
        // contentDescription must be non-null, because both equals and hashCode dereference it.
        return this.curveType == toneCurveIcon.curveType && this.selectedIconRes == toneCurveIcon.selectedIconRes && this.unselectedIconRes == toneCurveIcon.unselectedIconRes && this.contentDescription.equals(toneCurveIcon.contentDescription);
    }

    @Override
    public final int hashCode() {
        // Folds curveType and then the two resources, passing 31 to each IntHasher step, and adds
        // the description's hash last; objects that are equal therefore give equal hashes.
        return this.contentDescription.hashCode() + IntHasher.hashInt(this.unselectedIconRes, IntHasher.hashInt(this.selectedIconRes, Integer.hashCode(this.curveType) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        byte b = this.curveType;
        int i = this.selectedIconRes;
        int i2 = this.unselectedIconRes;
        String str = this.contentDescription;
        StringBuilder sb = new StringBuilder("ToneCurveIcon(curveType=");
        sb.append(b);
        sb.append(", selectedIconRes=");
        sb.append(i);
        sb.append(", unselectedIconRes=");
        sb.append(i2);
        sb.append(", contentDescription=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
