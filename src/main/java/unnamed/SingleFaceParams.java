/*
 * Immutable value for one face: its index, beauty parameters, a flag for customised parameters, a
 * mask mark byte and its bounds. Equality, hashing and the string form cover all five fields.
 */
package unnamed;

public final class SingleFaceParams {
    public final int faceIndex;
    public final BeautyParams params;
    public final boolean hasCustomizedParams;
    public final byte maskMarkColor;
    public final BodyBounds rect;

    public SingleFaceParams(int faceIndex, BeautyParams params, boolean hasCustomizedParams, byte maskMarkColor, BodyBounds rect) {
        this.faceIndex = faceIndex;
        this.params = params;
        this.hasCustomizedParams = hasCustomizedParams;
        this.maskMarkColor = maskMarkColor;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleFaceParams)) return false;
        SingleFaceParams that = (SingleFaceParams) other;
        // params and rect are dereferenced here, so both must be non-null on this object; the mask
        // byte and index compare by value.
        return this.faceIndex == that.faceIndex
            && this.params.equals(that.params)
            && this.hasCustomizedParams == that.hasCustomizedParams
            && this.maskMarkColor == that.maskMarkColor
            && this.rect.equals(that.rect);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with a multiplier of 31:
        // (((faceIndex*31+params)*31+flag)*31+mask)*31+rect. With faceIndex 1, params hash 0, flag
        // false (1237), mask 0 and rect hash 0, this gives 31, then 961, then 2198, then 68138,
        // then 2112278.
        int result = Integer.valueOf(faceIndex).hashCode() * 31;
        result = (Boolean.hashCode(hasCustomizedParams) + (params.hashCode() + result) * 31) * 31;
        result = (Byte.valueOf(maskMarkColor).hashCode() + result) * 31;
        return rect.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SingleFaceParams(faceIndex=" + faceIndex
            + ", params=" + params
            + ", hasCustomizedParams=" + hasCustomizedParams
            + ", maskMarkColor=" + maskMarkColor
            + ", rect=" + rect
            + ")";
    }
}
