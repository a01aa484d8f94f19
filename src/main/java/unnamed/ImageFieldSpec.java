/*
 * A value type built from two Texture2 entries, image and mean, plus an integer width and height.
 * Equality, hashing and the labelled text form all use these four fields.
 */
package unnamed;

public final class ImageFieldSpec {
    public final Texture2 image;
    public final Texture2 mean;
    public final int width;
    public final int height;

    public ImageFieldSpec(Texture2 image, Texture2 mean, int width, int height) {
        this.image = image;
        this.mean = mean;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise all four fields must match, the
        // textures by equals and the sizes by value.
        if (this != obj) {
            if (obj instanceof ImageFieldSpec) {
                ImageFieldSpec other = (ImageFieldSpec) obj;
                if (this.image.equals(other.image) &&
                        this.mean.equals(other.mean) &&
                        this.width == other.width &&
                        this.height == other.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over the fields in declaration order, with the width step
        // delegated to IntHasher and the height hash added last.
        int h = this.image.hashCode() * 31;
        int h1 = (this.mean.hashCode() + h) * 31;
        int h2 = IntHasher.hashInt(this.width, h1, 31);
        return Integer.hashCode(this.height) + h2;
    }

    @Override
    public final String toString() {
        // The label reads Field rather than the class name.
        StringBuilder sb = new StringBuilder("Field(image=");
        sb.append(this.image);
        sb.append(", mean=");
        sb.append(this.mean);
        sb.append(", width=");
        return MathUtils2.finishLabel(this.width, this.height, ", height=", ")", sb);
    }
}
