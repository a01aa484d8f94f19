/*
 * Value object for a quadratic path segment with control point (x1, y1) and end point (x2, y2); it
 * passes 1 to the PathSegment constructor. Equality, hashing and the string form all cover the
 * four coordinates.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public QuadToSegment(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, keeping
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x1, quadToSegment.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, quadToSegment.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, quadToSegment.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, quadToSegment.y2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash of x1 is multiplied by 31, HashCombiner.combine folds in y1 and then x2 with
        // factor 31, and the hash of y2 is added last.
        return Float.hashCode(this.y2) + HashCombiner.combine(this.x2, HashCombiner.combine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // buildFloatsString starts the text with x1 and y1; the remaining fields are appended in
        // declaration order, and the text closes with a parenthesis.
        StringBuilder buildFloatsString = MiscUtils.buildFloatsString("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        buildFloatsString.append(this.x2);
        buildFloatsString.append(", y2=");
        buildFloatsString.append(this.y2);
        buildFloatsString.append(")");
        return buildFloatsString.toString();
    }
}
