/*
 * An immutable value type that pairs a texture id with its width and height. Equality and hashing
 * use all three ints, so equal objects hash alike.
 */
package unnamed;

public final class FuTextureInfo {

    public final int texId;
    public final int width;
    public final int height;

    public FuTextureInfo(int i, int i2, int i3) {
        this.texId = i;
        this.width = i2;
        this.height = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true right away. Otherwise a non-FuTextureInfo or null gives
        // false.
        if (this != obj) {
            if (!(obj instanceof FuTextureInfo)) {
                return false;
            }
            FuTextureInfo fuTextureInfo = (FuTextureInfo) obj;
            if (this.texId != fuTextureInfo.texId || this.width != fuTextureInfo.width || this.height != fuTextureInfo.height) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from height, width and texId, the same fields that equals compares.
        return Integer.hashCode(this.height) + IntHasher.hashInt(this.width, Integer.hashCode(this.texId) * 31, 31);
    }

    @Override
    public final String toString() {
        return MathUtils2.appendValueAndClose(new StringBuilder("FUTexture(texId=").append(this.texId).append(", width=").append(this.width).append(", height="), ")", this.height);
    }
}
