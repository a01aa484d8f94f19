package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/**
 * Where a matrix puts its content: scale, rotation in degrees, and the offset of the content's
 * centre from the view's centre (x's float bits in the high 32 bits, y's in the low 32 bits).
 */
public final class ViewTransform {
    public final float scale;
    public final float rotation;
    public final long offset;

    public ViewTransform(float scale, float rotation, long offset) {
        this.scale = scale;
        this.rotation = rotation;
        this.offset = offset;
    }

    /** No transform yet: the correction view's content transform before its view has a size. */
    public static final ViewTransform NONE = new ViewTransform(0.0f, 0.0f, 0L);

    /** A transform a matrix can be built from: a positive finite scale and finite rotation and offset. */
    public boolean isValid() {
        return scale > 0.0f && Float.isFinite(scale) && Float.isFinite(rotation)
                && Float.isFinite(Float.intBitsToFloat((int) (offset >> 32))) && Float.isFinite(Float.intBitsToFloat((int) offset));
    }

    /** Animates a transform as (scale, rotation, x, y of the offset). */
    public static final TwoWayConverter<ViewTransform, AnimationVector4D> VECTOR_CONVERTER = VectorConvertersKt.TwoWayConverter(
            transform -> new AnimationVector4D(transform.scale, transform.rotation,
                    Float.intBitsToFloat((int) (transform.offset >> 32)), Float.intBitsToFloat((int) transform.offset)),
            vector -> new ViewTransform(vector.getV1(), vector.getV2(),
                    (long) Float.floatToRawIntBits(vector.getV3()) << 32 | Float.floatToRawIntBits(vector.getV4()) & 0xffffffffL));

    /**
     * This transform after one step of a two-finger gesture: scaled by zoom and turned by rotation
     * degrees about where the centroid was before the step, then moved by pan to the centroid now
     * (offset and centroid in the same coordinates; each point x's float bits high, y's low).
     */
    public ViewTransform applyGesture(float zoom, float rotation, long pan, long centroid) {
        float centroidX = Float.intBitsToFloat((int) (centroid >> 32));
        float centroidY = Float.intBitsToFloat((int) centroid);
        float panX = Float.intBitsToFloat((int) (pan >> 32));
        float panY = Float.intBitsToFloat((int) pan);
        float dx = Float.intBitsToFloat((int) (offset >> 32)) - (centroidX - panX);
        float dy = Float.intBitsToFloat((int) offset) - (centroidY - panY);
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float x = centroidX + (dx * cos - dy * sin) * zoom;
        float y = centroidY + (dx * sin + dy * cos) * zoom;
        return new ViewTransform(scale * zoom, this.rotation + rotation,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewTransform)) {
            return false;
        }
        ViewTransform transform = (ViewTransform) other;
        return scale == transform.scale && rotation == transform.rotation && offset == transform.offset;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(scale) * 31 + Float.hashCode(rotation)) * 31 + Long.hashCode(offset);
    }

    @Override
    public String toString() {
        return "ViewTransform(scale=" + scale + ", rotation=" + rotation + ", offset=("
                + Float.intBitsToFloat((int) (offset >> 32)) + ", " + Float.intBitsToFloat((int) offset) + "))";
    }
}
