/*
 * Holds the layout settings of a speech-bubble shape: corner radius, the anchor it points from,
 * the arrow shape, and the arrow's x offset, width and height. The alignment predicates sort the
 * anchor into left, top or bottom groups. equals, hashCode and toString cover only the constructor
 * values, plus a fixed arrowOffsetY of 0 and drawArrow of true. Two mutable fields, offsetState
 * and transitionState, start from defaults on each instance and take no part in equality.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class BubbleState {

    public final CornerRadiusSpec cornerRadius;
    public final AnchorPosition alignment;
    public final ArrowShape arrowShape;

    public final float arrowOffsetX;
    /**
     * A Compose snapshot state with structural equality, so writing a value equal to the current
     * one is not recorded as a change.
     */
    public final MutableState offsetState;
    public final float arrowWidth;
    public final float arrowHeight;
    public BubbleState(CornerRadiusSpec cornerRadius, AnchorPosition alignment, ArrowShape arrowShape, float arrowOffsetX, float arrowWidth, float arrowHeight) {
        // getClass forces a NullPointerException for a null alignment or arrow shape before any
        // field is set.
        alignment.getClass();
        arrowShape.getClass();
        this.cornerRadius = cornerRadius;
        this.alignment = alignment;
        this.arrowShape = arrowShape;
        this.arrowOffsetX = arrowOffsetX;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.transitionState = BodyBounds.DEFAULT;
        this.offsetState = SnapshotStateKt.mutableStateOf(new DistanceUtil(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
    }
    /**
     * Starts as BodyBounds.DEFAULT on every construction, copies included.
     */
    public BodyBounds transitionState;

    /**
     * Copies only the six constructor values, so the copy gets a fresh offsetState and
     * transitionState rather than those of state.
     */
    public static BubbleState withArrowOffsetX(BubbleState state, float arrowOffsetX) {
        return new BubbleState(state.cornerRadius, state.alignment, state.arrowShape, arrowOffsetX, state.arrowWidth, state.arrowHeight);
    }

    public final boolean isLeftAligned() {
        if (this.alignment != AnchorPosition.LeftTop && this.alignment != AnchorPosition.LeftBottom && this.alignment != AnchorPosition.LeftCenter) {
            return false;
        }
        return true;
    }

    public final boolean isBottomAligned() {
        if (this.alignment != AnchorPosition.BottomLeft && this.alignment != AnchorPosition.BottomRight && this.alignment != AnchorPosition.BottomCenter) {
            return false;
        }
        return true;
    }

    public final boolean isTopAligned() {
        if (this.alignment != AnchorPosition.TopLeft && this.alignment != AnchorPosition.TopRight && this.alignment != AnchorPosition.TopCenter) {
            return false;
        }
        return true;
    }

    // arrowOffsetY is always 0 and drawArrow always true
    @Override
    public final String toString() {
        String valueOf = DimensionValue.format(this.arrowOffsetX);
        String valueOf2 = DimensionValue.format(0f);
        String valueOf3 = DimensionValue.format(this.arrowWidth);
        String valueOf4 = DimensionValue.format(this.arrowHeight);
        StringBuilder builder = new StringBuilder("BubbleState(cornerRadius=");
        builder.append(this.cornerRadius);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", arrowShape=");
        builder.append(this.arrowShape);
        builder.append(", arrowOffsetX=");
        builder.append(valueOf);
        builder.append(", arrowOffsetY=");
        BuilderAppends.appendAll(builder, valueOf2, ", arrowWidth=", valueOf3, ", arrowHeight=");
        return StringBuilders.appendAll(builder, valueOf4, ", drawArrow=true)");
    }

    @Override
    public final int hashCode() {
        int result = this.cornerRadius.hashCode() * 31;
        result = (this.alignment.hashCode() + result) * 31;
        result = (this.arrowShape.hashCode() + result) * 31;
        // The fixed 0f is mixed in where arrowOffsetY would sit and true is added at the end, so
        // the hash follows the same field order as toString and equals.
        result = HashCombiner.mixFloat(0f, HashCombiner.mixFloat(this.arrowOffsetX, result, 31), 31);
        result = HashCombiner.mixFloat(this.arrowWidth, result, 31);
        result = HashCombiner.mixFloat(this.arrowHeight, result, 31);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BubbleState) {
            BubbleState bubbleState = (BubbleState) other;
            // Corner radius, alignment and arrow shape are compared by reference and the floats
            // through DimensionValue.areEqual. offsetState and transitionState are ignored, so two
            // bubbles that differ only in those compare equal.
            return this.cornerRadius == bubbleState.cornerRadius && this.alignment == bubbleState.alignment && this.arrowShape == bubbleState.arrowShape && DimensionValue.areEqual(this.arrowOffsetX, bubbleState.arrowOffsetX) && DimensionValue.areEqual(0f, 0f) && DimensionValue.areEqual(this.arrowWidth, bubbleState.arrowWidth) && DimensionValue.areEqual(this.arrowHeight, bubbleState.arrowHeight);
        }
        return false;
    }
}
