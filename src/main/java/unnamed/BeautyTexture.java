/*
 * Immutable value holding a texture id, a width, a height and a generation number, compared and
 * hashed field by field, so two instances with the same four ints act as the same map key.
 */
package unnamed;

public final class BeautyTexture {
    public final int textureId;
    public final int width;
    public final int height;
    public final int generationId;

    public BeautyTexture(int textureId, int width, int height, int generationId) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.generationId = generationId;
    }

    @Override
    public final String toString() {
        // Two helpers build the string from the label pieces given here and the four field values.
        StringBuilder stringBuilder = DataClassHelpers.startToString(this.textureId, "BeautyTexture(textureId=", this.width, ", width=", ", height=");
        return MathUtils2.finishLabel(this.height, this.generationId, ", generationId=", ")", stringBuilder);
    }

    @Override
    public final int hashCode() {
        // The hash starts from textureId times 31, and Integer.hashCode returns the int itself, so
        // textureId 2 contributes 62 before IntHasher folds in width and height and generationId
        // is added last.
        int hash = Integer.hashCode(this.textureId) * 31;
        int hash2 = IntHasher.hashInt(this.width, hash, 31);
        int hash3 = IntHasher.hashInt(this.height, hash2, 31);
        return Integer.hashCode(this.generationId) + hash3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeautyTexture)) {
            return false;
        }
        BeautyTexture beautyTexture = (BeautyTexture) other;
        if (this.textureId != beautyTexture.textureId) {
            return false;
        }
        if (this.width != beautyTexture.width) {
            return false;
        }
        if (this.height != beautyTexture.height) {
            return false;
        }
        return this.generationId == beautyTexture.generationId;
    }
}
