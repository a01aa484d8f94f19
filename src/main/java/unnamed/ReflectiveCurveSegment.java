/*
 * An immutable path segment holding two points (x1, y1) and (x2, y2) with value equality. equals
 * uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches Float.hashCode in
 * hashCode.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);

        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveCurveSegment)) return false;
        else {
            // The cast is safe because the instanceof check above rejected every other type.
            if (Float.compare(this.x1, ((ReflectiveCurveSegment) other).x1) != 0) return false;
            if (Float.compare(this.y1, ((ReflectiveCurveSegment) other).y1) != 0) return false;
            if (Float.compare(this.x2, ((ReflectiveCurveSegment) other).x2) != 0) return false;
            return Float.compare(this.y2, ((ReflectiveCurveSegment) other).y2) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x1);
        result = StringUtils4.d(this.y1, result * 31, 31);
        result = StringUtils4.d(this.x2, result, 31);
        return result + Float.hashCode(this.y2);
    }

    @Override
    public final String toString() {
        return MathUtils.q(StringBuilders.o("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2="), this.x2, ", y2=", this.y2, ")");
    }
}
