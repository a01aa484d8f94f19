/*
 * Immutable ellipse description: a packed (u, v) center, two radii and a rotation, checked when
 * constructed and compared by value. The constructor requires both center coordinates in [0, 1],
 * both radii finite and above zero, and a finite rotation, and otherwise calls failRequirement.
 * equals and hashCode use all four fields, and toString formats the center through PointEncoder.
 */
package unnamed;

public final class IrisOutline {
    public final long center;
    public final float radiusX;
    public final float radiusY;
    public final float rotation;

    public IrisOutline(long packedCenterUv, float radiusX, float radiusY, float rotation) {
        this.center = packedCenterUv;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.rotation = rotation;
        boolean centerInRange;
        // u is unpacked through PointEncoder; v is the float whose bits fill the low 32 bits of
        // center. A NaN coordinate fails both comparisons and counts as out of range.
        float u = PointEncoder.unpackX(this.center);
        if (0.0f <= u && u <= 1.0f) {
            float v = Float.intBitsToFloat((int) (this.center & 4294967295L));
            if (0.0f <= v && v <= 1.0f) {
                centerInRange = true;
            } else {
                centerInRange = false;
            }
        } else {
            centerInRange = false;
        }
        if (!centerInRange) {
            LogUtils.failRequirement("Failed requirement.");
            throw null;
        } else if (!(Math.abs(this.radiusX) <= 3.4028235E38f) || !(this.radiusX > 0.0f) || !(Math.abs(this.radiusY) <= 3.4028235E38f) || !(this.radiusY > 0.0f) || !(Math.abs(this.rotation) <= 3.4028235E38f)) {
            LogUtils.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IrisOutline)) {
                return false;
            }
            IrisOutline outline = (IrisOutline) other;
            if (this.center != outline.center) {
                return false;
            }
            // Float.compare treats 0.0 and -0.0 as different, which matches Float.hashCode; this
            // matters only for rotation, since both radii are positive.
            if (!(Float.compare(this.radiusX, outline.radiusX) == 0) || !(Float.compare(this.radiusY, outline.radiusY) == 0) || !(Float.compare(this.rotation, outline.rotation) == 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int int0 = Long.hashCode(this.center) * 31;
        // Folds radiusX and then radiusY into the running hash through HashCombiner.combine, then
        // adds the rotation's Float.hashCode.
        int m = HashCombiner.combine(this.radiusX, int0, 31);
        int m2 = HashCombiner.combine(this.radiusY, m, 31);
        return Float.hashCode(this.rotation) + m2;
    }

    @Override
    public final String toString() {
        String center = PointEncoder.format(this.center);
        StringBuilder outline = new StringBuilder();
        outline.append("IrisOutline(center=");
        outline.append(center);
        outline.append(", radiusX=");
        outline.append(this.radiusX);
        outline.append(", radiusY=");
        outline.append(this.radiusY);
        outline.append(", rotation=");
        outline.append(this.rotation);
        outline.append(")");
        return outline.toString();
    }
}
