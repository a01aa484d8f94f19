/*
 * Immutable value made of a shape, a feather amount, integer width and height, and an image, with
 * equals, hashCode and toString built from all five fields.
 */
package unnamed;

public final class BorderParams {
    public final BorderShape shape;
    public final float feather;
    public final int width;
    public final int height;
    public final BorderImage image;

    public BorderParams(BorderShape shape, float feather, int width, int height, BorderImage image) {
        this.shape = shape;
        this.feather = feather;
        this.width = width;
        this.height = height;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderParams)) return false;

        BorderParams otherParams = (BorderParams) other;

        // shape and image are dereferenced directly, so both must be non-null or equals and
        // hashCode throw NullPointerException.
        if (!shape.equals(otherParams.shape)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(feather, otherParams.feather) != 0) return false;
        if (width != otherParams.width) return false;
        if (height != otherParams.height) return false;
        return image.equals(otherParams.image);
    }

    @Override
    public int hashCode() {
        int result = shape.hashCode() * 31;
        result = MiscUtils.floatHashStep(feather, result, 31);
        result = HashUtils.intHashStep(width, result, 31);
        result = HashUtils.intHashStep(height, result, 31);
        return image.hashCode() + result;
    }

    public String toString() {
        // The output starts directly with the shape's text, without a class name, followed by the
        // remaining fields as name=value pairs.
        StringBuilder sb = new StringBuilder("");
        sb.append(this.shape);
        sb.append(", feather=");
        sb.append(this.feather);
        sb.append(", width=");
        LogUtil.appendPairs(this.width, this.height, ", height=", ", image=", sb);
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }
}
