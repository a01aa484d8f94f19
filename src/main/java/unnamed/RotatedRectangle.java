/*
 * Models an axis-aligned rectangle that is rotated by degrees about its own center. Points are
 * tested and centers are placed by rotating coordinates about that center, with each rotated point
 * packed into one long: x in the high 32 bits and y in the low 32 bits. The resize methods keep
 * one edge fixed when the rectangle is not rotated; when it is rotated, they compute a new center
 * and rebuild the bounds through setCenterSize.
 */
package unnamed;

public final class RotatedRectangle {
    /**
     * The four edges are stored in the unrotated frame, so getWidth and getHeight are right minus
     * left and bottom minus top, whatever the rotation.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float degrees;

    public RotatedRectangle(
            final float left,
            final float top,
            final float right,
            final float bottom,
            final float degrees) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.degrees = degrees;
    }

    /**
     * Rectangles with zero or negative width or height contain nothing; example: left 0, top 0,
     * right 10, bottom 10, degrees 90 and point (5,1) rotates by -90 to about (1,5), which lies
     * inside.
     */
    public final boolean containsPoint(
            final float x,
            final float y) {

        if(this.isEmpty())
            return false;

        final float pX;
        final float pY;
        {
            // Undo the rotation so the point can be tested against the unrotated bounds
            final long point = this.rotatePoint(x, y, -degrees);

            // The high word holds x, and the mask keeps only the low word, which holds y.
            pX = Float.intBitsToFloat((int) (point >> Integer.SIZE) );
            pY = Float.intBitsToFloat((int) (point & (long) 0xffffffff) );
        }

        return  left <= pX &&
                        pX <= right &&
                        top <= pY &&
                        pY <= bottom;
    }

    public final float getCenterX() {
        return (left+right) / 2f;
    }

    public final float getCenterY() {
        return (top+bottom) / 2f;
    }

    public final float getHeight() {
        return bottom-top;
    }

    public final float getWidth() {
        return right-left;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RotatedRectangle)) {
            return false;
        }

        final RotatedRectangle that = (RotatedRectangle) other;

        if(Float.compare(this.left, that.left) != 0) {
            return false;
        }

        if(Float.compare(this.top, that.top) != 0) {
            return false;
        }

        if(Float.compare(this.right, that.right) != 0) {
            return false;
        }

        if(Float.compare(this.bottom, that.bottom) != 0) {
            return false;
        }

        return (Float.compare(this.degrees, that.degrees) == 0);
    }

    public final boolean isEmpty() {
        return this.getWidth() <= 0f || this.getHeight() <= 0f;
    }

    /**
     * The given center is first rotated by degrees about the current center, and the edges are
     * then laid out half the width and half the height around that rotated point.
     */
    public final void setCenterSize(
            final float centerX,
            final float centerY,
            final float width,
            final float height) {

        final float msb;
        final float lsb;
        {
            final long point = this.rotatePoint(centerX, centerY, degrees);

            msb = Float.intBitsToFloat((int) (point >> Integer.SIZE) );
            lsb = Float.intBitsToFloat((int) (point & (long) 0xffffffff) );
        }

        final float halfWidth = width / 2f;
        left = msb - halfWidth;
        right = msb + halfWidth;

        final float halfHeight = height / 2f;
        top = lsb - halfHeight;
        bottom = lsb + halfHeight;
    }

    // Rotates the point around the center; the result packs x in the high and y in the low 32 bits
    public final long rotatePoint(final float x, final float y, final float degree) {
        // A zero angle skips the trigonometry and returns the point exactly, avoiding rounding.
        if(degree == 0f)
            return ((long) Float.floatToRawIntBits(x) << Integer.SIZE) |
                    (((long) Float.floatToRawIntBits(y)) & 0xffffffffL);

        final double radians = Math.toRadians(degree);
        final double cos = Math.cos(radians);
        final double sin = Math.sin(radians);
        final float centerX = (left + right) / 2f;
        final float centerY = (top + bottom) / 2f;
        // Worked example: bounds 0,0,10,10 and 90 degrees, so cos is 0, sin is 1 and the center is
        // (5,5); the point (10,5) gives x = 0 - 0 + 5 = 5 and y = 5 + 0 + 5 = 10.
        final double resultX = (cos * (x - centerX)) - (sin * (y - centerY)) + centerX;
        final double resultY = (sin * (x - centerX)) + (cos * (y - centerY)) + centerY;

        return (((long) Float.floatToRawIntBits((float) resultX)) << Integer.SIZE) |
                (((long) Float.floatToRawIntBits((float) resultY)) & 0xffffffffL);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the order left, top, right, bottom, degrees with a multiplier of
        // 31, the same fields that equals compares.
        int h = Float.hashCode(left) * 31;
        h = FloatHashHelpers.hashFloat(top, h, 31);
        h = FloatHashHelpers.hashFloat(right, h, 31);
        h = FloatHashHelpers.hashFloat(bottom, h, 31);

        return h + Float.hashCode(degrees);
    }

    /**
     * Returns false and changes nothing when the height already matches; example with no rotation:
     * top 0, bottom 10, new height 4 and upDivision true moves top to 6 and keeps bottom at 10.
     */
    public final boolean resizeHeight(float height, boolean upDivision) {
        if(height == this.getHeight()) {
            return false;
        } else if(degrees == 0f) {
            if(upDivision) {
                top = bottom - height;
            } else {
                bottom = top + height;
            }
        } else {
            float annotatedY;

            // When rotated, the new center y is taken half the new height from the kept edge, and
            // setCenterSize then rotates that center about the old one.
            if(upDivision)
                annotatedY = bottom+(-height/2);
            else
                annotatedY = top+(height/2);

            this.setCenterSize(
                    this.getCenterX(),
                    annotatedY,
                    this.getWidth(),
                    height
            );
        }

        return true;
    }

    /**
     * Mirrors resizeHeight on the x axis: downDivision keeps right fixed, otherwise left is kept;
     * example: left 0, right 10, new width 4 and downDivision true gives left 6.
     */
    public final boolean resizeWidth(float width, boolean downDivision) {
        if(width == this.getWidth()) {
            return false;
        } else if(degrees == 0f) {
            if(downDivision) {
                left = right - width;
            } else {
                right = left + width;
            }
        } else {
            final float annotatedX;

            if(downDivision)
                annotatedX = right+(-width/2);
            else
                annotatedX = left+(width/2);

            this.setCenterSize(
                    annotatedX,
                    this.getCenterY(),
                    width,
                    this.getHeight()
            );
        }

        return true;
    }

    /**
     * Prints the rotation under the key degree.
     */
    @Override
    public final String toString() {
        return  "Rectangle(" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", degree=" + degrees +
                ')';
    }
}
