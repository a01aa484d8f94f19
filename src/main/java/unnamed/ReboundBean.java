/*
 * Mutable holder for a center point and a scale, all starting at zero, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class ReboundBean {
    public float centerX = 0.0f;
    public float centerY = 0.0f;
    public float scale = 0.0f;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReboundBean)) {
            return false;
        }
        ReboundBean reboundBean = (ReboundBean) obj;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ. This
        // keeps equals consistent with Float.hashCode.
        if (!Float.valueOf(this.centerX).equals(Float.valueOf(reboundBean.centerX))) {
            return false;
        }
        if (!Float.valueOf(this.centerY).equals(Float.valueOf(reboundBean.centerY))) {
            return false;
        }
        return Float.valueOf(this.scale).equals(Float.valueOf(reboundBean.scale));
    }

    @Override
    public final int hashCode() {
        // centerX's hash is multiplied by 31, centerY is folded in through hashFloat, and then
        // scale's hash is added. Because the fields are mutable, changing one changes the hash.
        return Float.hashCode(this.scale) + FloatHashHelpers.hashFloat(this.centerY, Float.hashCode(this.centerX) * 31, 31);
    }

    @Override
    public final String toString() {
        float f = this.centerX;
        float f2 = this.centerY;
        float f3 = this.scale;
        return "ReboundBean(centerX=" + f + ", centerY=" + f2 + ", scale=" + f3 + ")";
    }
}
