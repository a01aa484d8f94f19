/*
 * Immutable path segment holding two ellipse radii, a rotation theta, the isMoreThanHalf and
 * isPositiveArc flags and an x and y offset; PathSegment receives the constant 3. equals and
 * hashCode cover all seven values in declaration order.
 */
package unnamed;

public final class RelativeArcToSegment extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float xOffset;
    public final float yOffset;

    public RelativeArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float xOffset, float yOffset) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeArcToSegment)) return false;
        RelativeArcToSegment segment = (RelativeArcToSegment)other;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which keeps equals in
        // line with the Float.hashCode values used below.
        if (Float.compare(this.horizontalEllipseRadius, segment.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(this.verticalEllipseRadius, segment.verticalEllipseRadius) != 0) return false;
        if (Float.compare(this.theta, segment.theta) != 0) return false;
        if (this.isMoreThanHalf != segment.isMoreThanHalf) return false;
        if (this.isPositiveArc != segment.isPositiveArc) return false;
        if (Float.compare(this.xOffset, segment.xOffset) != 0) return false;
        return Float.compare(this.yOffset, segment.yOffset) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with Float.hashCode(horizontalEllipseRadius) * 31, folds in verticalEllipseRadius,
        // theta, both flags and xOffset through the StringUtils4 helpers with multiplier 31, then
        // adds Float.hashCode(yOffset); the order follows equals.
        return Float.hashCode(this.yOffset) + StringUtils4.hashFloat(this.xOffset, StringUtils4.hashBoolean(StringUtils4.hashBoolean(StringUtils4.hashFloat(this.theta, StringUtils4.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // buildFloatsString starts the text with the two labelled radii, the chain appends the
        // remaining values, and appendFloat closes with yOffset and ")".
        return MiscUtils.appendFloat(MiscUtils.buildFloatsString("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=")
                .append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc)
                .append("").append(this.xOffset).append(""), this.yOffset, ")");
    }
}
