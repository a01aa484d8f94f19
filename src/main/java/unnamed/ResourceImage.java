/*
 * Value holder for an image of a given size, with its pixel buffer and an optional crop. Equality
 * and hashing use the pixel contents rather than the identity of the buffer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ResourceImage {
    public final int width;
    public final int height;
    public final PixelBuffer pixels;
    public final TemplateCrop crop;

    public ResourceImage(int width, int height, PixelBuffer pixels, TemplateCrop crop) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.crop = crop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Size and crop are compared first, so the pixel arrays are compared only when those
            // match; the crop may be null on either side.
            if ((obj instanceof ResourceImage) && this.width == ((ResourceImage) obj).width && this.height == ((ResourceImage) obj).height && Intrinsics.areEqual(this.crop, ((ResourceImage) obj).crop)) {
                return Arrays.equals(this.pixels.pixelArray(), ((ResourceImage) obj).pixels.pixelArray());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes width, height, pixel contents and crop with factor 31; for example width 2 and
        // height 3 give (2*31+3)*31 = 2015 before the pixel hash is added.
        int sizeHash = ((this.width * 31) + this.height) * 31;
        int pixelsHash = Arrays.hashCode(this.pixels.pixelArray());
        TemplateCrop crop = this.crop;
        return ((sizeHash + pixelsHash) * 31) + (crop == null ? 0 : crop.hashCode());
    }

    @Override
    public final String toString() {
        return CircleSolver.buildPrefix(this.width, "ResourceImage(width=", this.height, ", height=", ", pixels=") + this.pixels + ", crop=" + this.crop + ")";
    }
}
