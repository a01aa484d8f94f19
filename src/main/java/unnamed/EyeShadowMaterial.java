/*
 * Describes one eye shadow material as an id, name and icon resources and three colors, with value
 * equality over all six fields. The access type is always 0, and hashCode and toString include
 * that fixed value.
 */
package unnamed;

public final class EyeShadowMaterial implements Descriptor2 {
    public final String id;
    public final int nameRes;
    public final int iconRes;
    public final int innerColor;
    public final int middleColor;
    public final int outerColor;

    /**
     * The id comes last in the parameter list but first in equals, hashCode and toString.
     */
    public EyeShadowMaterial(int nameRes, int iconRes, int innerColor, int middleColor, int outerColor, String id) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.innerColor = innerColor;
        this.middleColor = middleColor;
        this.outerColor = outerColor;
    }

    @Override // unnamed.Descriptor2
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override // unnamed.Descriptor2
    public final int getNameRes() {
        return this.nameRes;
    }

    /**
     * Returns 0 for every instance; no field controls it.
     */
    @Override // unnamed.Descriptor2
    public final int getAccessType() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The id must be non-null, since equals and hashCode call its methods directly. The other
        // fields are plain int comparisons.
        if (obj instanceof EyeShadowMaterial) {
            EyeShadowMaterial eyeShadowMaterial = (EyeShadowMaterial) obj;
            if (this.id.equals(eyeShadowMaterial.id) && this.nameRes == eyeShadowMaterial.nameRes && this.iconRes == eyeShadowMaterial.iconRes && this.innerColor == eyeShadowMaterial.innerColor && this.middleColor == eyeShadowMaterial.middleColor && this.outerColor == eyeShadowMaterial.outerColor) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Descriptor2
    public final String getId() {
        return this.id;
    }

    /**
     * Folds each field into a 31-multiplier chain in the same order as equals, then adds the hash
     * of the constant access type 0.
     */
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int hash1 = CircleSolver.hashInt(this.nameRes, hash, 31);
        int hash2 = CircleSolver.hashInt(this.iconRes, hash1, 31);
        int hash3 = CircleSolver.hashInt(this.innerColor, hash2, 31);
        int hash4 = CircleSolver.hashInt(this.middleColor, hash3, 31);
        int hash5 = CircleSolver.hashInt(this.outerColor, hash4, 31);
        return Integer.hashCode(0) + hash5;
    }

    /**
     * Builds text shaped like EyeShadowMaterial(id=x, nameRes=1, iconRes=2, innerColor=3,
     * middleColor=4, outerColor=5, accessType=0). The middle and outer colors and their trailing
     * labels are handed to finishLabel.
     */
    public final String toString() {
        StringBuilder newBuilderFour = new StringBuilder("EyeShadowMaterial(id=").append(this.id).append(", nameRes=").append(this.nameRes).append(", iconRes=");
        newBuilderFour.append(this.iconRes).append(", innerColor=").append(this.innerColor).append(", middleColor=");
        return MathUtils2.finishLabel(this.middleColor, this.outerColor, ", outerColor=", ", accessType=0)", newBuilderFour);
    }
}
