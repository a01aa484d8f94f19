/*
 * Immutable value of a mode, an icon, a text and a vipTag flag, with equality, hashing and
 * printing over all four fields.
 */
package unnamed;

public final class ThinModeBean {
    public final int icon;
    public final byte mode;
    public final  int text;
    public final boolean vipTag;

    public ThinModeBean(int mode, int icon, int text, boolean vipTag) {
        // Only the low 8 bits of mode are kept. For example, 300 is stored as 44.
        this.mode = (byte) mode;
        this.icon = icon;
        this.text = text;
        this.vipTag = vipTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThinModeBean)) {
            return false;
        }
        ThinModeBean thinModeBean = (ThinModeBean) obj;
        // mode is compared as the stored byte, so beans built with modes 1 and 257 are equal if
        // the other fields match.
        return this.mode == thinModeBean.mode && this.icon == thinModeBean.icon && this.text == thinModeBean.text && this.vipTag == thinModeBean.vipTag;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order mode, icon, text, vipTag, with multiplier 31; equal
        // beans get equal hashes, because the same stored values feed in.
        return Boolean.hashCode(this.vipTag) + IntHasher.hashInt(this.text, IntHasher.hashInt(this.icon, Integer.hashCode(this.mode) * 31, 31), 31);
    }

    @Override
    public final  String toString() {
        int i = this.mode;
        int i2 = this.icon;
        int i3 = this.text;
        boolean z = this.vipTag;
        // The printed mode is the narrowed byte, so a bean built with 256 shows mode=0.
        StringBuilder p = DataClassHelpers.startToString(i, "ThinModeBean(mode=", i2, ", icon=", ", text=");
        p.append(i3);
        p.append(", vipTag=");
        p.append(z);
        p.append(")");
        return p.toString();
    }
}
