/*
 * An immutable record of an image's width and height plus an optional TemplateCrop, compared and
 * hashed over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageMetadata {
    public final int width;
    public final int height;
    public final TemplateCrop crop;

    public ImageMetadata(int width, int height, TemplateCrop crop) {
        this.width = width;
        this.height = height;
        this.crop = crop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMetadata)) {
            return false;
        }
        ImageMetadata imageMetadata = (ImageMetadata) obj;
        if (this.width != imageMetadata.width) {
            return false;
        }
        if (this.height != imageMetadata.height) {
            return false;
        }
        // Width and height are checked first as int comparisons. crop is compared null-safely, so
        // equal sizes with two null crops are equal.
        return Intrinsics.areEqual(this.crop, imageMetadata.crop);
    }

    public final int hashCode() {
        int hashCombine = IntHasher.hashInt(this.height, Integer.hashCode(this.width) * 31, 31);
        TemplateCrop templateCrop = this.crop;
        // A null crop adds 0, which keeps the hash consistent with equals treating two null crops
        // as equal.
        return hashCombine + (templateCrop == null ? 0 : templateCrop.hashCode());
    }

    public final String toString() {
        StringBuilder newBuilderFour = DataClassHelpers.startToString(this.width, "ImageMetadata(width=", this.height, ", height=", ", crop=");
        newBuilderFour.append(this.crop);
        newBuilderFour.append(")");
        return newBuilderFour.toString();
    }
}
