/*
 * Value holder pairing an int name with a list of beans, with equality and hashing defined over
 * both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BeautyGroup {
    public final int name;
    public final ArrayList beans;

    public BeautyGroup(int i, ArrayList arrayList) {
        this.name = i;
        this.beans = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BeautyGroup) {
                BeautyGroup beautyGroup = (BeautyGroup) obj;
                if (this.name == beautyGroup.name && this.beans.equals(beautyGroup.beans)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * name + beans.hashCode(), so equal groups hash equally; e.g. name 2 with an
        // empty list gives 62 + 1 = 63.
        return this.beans.hashCode() + (Integer.hashCode(this.name) * 31);
    }

    @Override
    public final String toString() {
        return "BeautyGroup(name=" + this.name + ", beans=" + this.beans + ")";
    }
}
