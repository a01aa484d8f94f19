/*
 * Immutable description of how something is drawn: a mask border, a material value, and six floats
 * for scale, hue, saturation, brightness and X and Y offset. equals, hashCode and toString each
 * cover every field, so two instances with the same values compare equal and hash alike.
 */
package unnamed;

public final class Appearance {

    public final BorderParams mask;

    public final Value material;

    public final float scale;

    public final float hue;

    public final float saturation;

    public final float brightness;

    public final float offsetX;

    public final float offsetY;

    public Appearance(BorderParams maskStyle, Value rangeWrapper, float scaleParam, float hueParam, float saturationParam, float brightnessParam, float offsetXParam, float offsetYParam) {
        this.mask = maskStyle;
        this.material = rangeWrapper;
        this.scale = scaleParam;
        this.hue = hueParam;
        this.saturation = saturationParam;
        this.brightness = brightnessParam;
        this.offsetX = offsetXParam;
        this.offsetY = offsetYParam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Appearance)) {
            return false;
        }
        Appearance materialInfo = (Appearance) obj;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN while 0.0f and
        // -0.0f differ, which matches the Float.hashCode used for offsetY.
        return this.mask.equals(materialInfo.mask) && this.material.equals(materialInfo.material) && Float.compare(this.scale, materialInfo.scale) == 0 && Float.compare(this.hue, materialInfo.hue) == 0 && Float.compare(this.saturation, materialInfo.saturation) == 0 && Float.compare(this.brightness, materialInfo.brightness) == 0 && Float.compare(this.offsetX, materialInfo.offsetX) == 0 && Float.compare(this.offsetY, materialInfo.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the mask hash times 31 plus the material hash, times 31. It then
        // feeds scale, hue, saturation, brightness and offsetX in turn through
        // StringUtils4.mixFloat with 31, and finally adds Float.hashCode of offsetY.
        return Float.hashCode(this.offsetY) + StringUtils4.mixFloat(this.offsetX, StringUtils4.mixFloat(this.brightness, StringUtils4.mixFloat(this.saturation, StringUtils4.mixFloat(this.hue, StringUtils4.mixFloat(this.scale, (this.mask.hashCode() * 31 + this.material.hashCode()) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Appearance(mask=");
        sb.append(this.mask);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", scale=");
        MathUtils.appendFloatPair(sb, this.scale, ", hue=", this.hue, ", saturation=");
        MathUtils.appendFloatPair(sb, this.saturation, ", brightness=", this.brightness, ", offsetX=");
        return MathUtils.buildWithFloatPair(sb, this.offsetX, ", offsetY=", this.offsetY, ")");
    }
}
