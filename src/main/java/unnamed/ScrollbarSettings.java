/*
 * Immutable value object holding every scrollbar option: placement, thumb geometry and colors,
 * selection behaviour, and auto-hide timing. The constructor rejects a minimum thumb length larger
 * than the maximum. equals, hashCode and toString all walk the same sixteen fields. DEFAULT is
 * built once in the static block from fixed values and is the ready-made configuration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollbarSettings {
    public static final ScrollbarSettings DEFAULT;

    public final boolean enabled;
    public final ScrollbarSide side;
    public final boolean alwaysShowScrollbar;
    public final float scrollbarPadding;
    public final float thumbThickness;
    public final EventTarget thumbShape;
    /**
     * thumbMinLength and thumbMaxLength are plain floats. Unlike the padding, thickness and
     * displacement fields, they are compared with Float.compare in equals and printed raw in
     * toString, not through DimensionValue.
     */
    public final float thumbMinLength;
    public final float thumbMaxLength;
    public final long thumbUnselectedColor;
    public final long thumbSelectedColor;
    public final ScrollbarSelectionMode selectionMode;
    public final ScrollbarVisibility selectionActionable;
    public final int hideDelayMillis;
    public final float hideDisplacement;
    public final EasingAnimation hideEasingAnimation;
    public final int durationAnimationMillis;

    public ScrollbarSettings(boolean enabled, ScrollbarSide side, boolean alwaysShowScrollbar, float scrollbarPadding, float thumbThickness, EventTarget thumbShape, float thumbMinLength, float thumbMaxLength, long thumbUnselectedColor, long thumbSelectedColor, ScrollbarSelectionMode selectionMode, ScrollbarVisibility selectionActionable, int hideDelayMillis, float hideDisplacement, EasingAnimation hideEasingAnimation, int durationAnimationMillis) {
        this.enabled = enabled;
        this.side = side;
        this.alwaysShowScrollbar = alwaysShowScrollbar;
        this.scrollbarPadding = scrollbarPadding;
        this.thumbThickness = thumbThickness;
        this.thumbShape = thumbShape;
        this.thumbMinLength = thumbMinLength;
        this.thumbMaxLength = thumbMaxLength;
        this.thumbUnselectedColor = thumbUnselectedColor;
        this.thumbSelectedColor = thumbSelectedColor;
        this.selectionMode = selectionMode;
        this.selectionActionable = selectionActionable;
        this.hideDelayMillis = hideDelayMillis;
        this.hideDisplacement = hideDisplacement;
        this.hideEasingAnimation = hideEasingAnimation;
        this.durationAnimationMillis = durationAnimationMillis;

        // The check runs after all fields are assigned, and it fails whenever the comparison is
        // false. For example, min 0.5 with max 0.3 throws, and so does a NaN in either value,
        // because any comparison with NaN is false.
        if (thumbMinLength <= thumbMaxLength) {
            return;
        }

        final String message = "thumbMinLength (" + thumbMinLength + ") must be less or equal to thumbMaxLength (" + thumbMaxLength + ")";
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ScrollbarSettings)) {
                final ScrollbarSettings scrollbarSettings = (ScrollbarSettings)other;
                // Padding, thickness and hide displacement are compared through
                // DimensionValue.areEqual. The two thumb lengths use Float.compare, which treats
                // NaN as equal to NaN and 0.0 as different from -0.0. Shape and easing go through
                // Intrinsics.areEqual, which accepts nulls.
                if (this.enabled == scrollbarSettings.enabled && this.side == scrollbarSettings.side && this.alwaysShowScrollbar == scrollbarSettings.alwaysShowScrollbar && DimensionValue.areEqual(this.scrollbarPadding, scrollbarSettings.scrollbarPadding) && DimensionValue.areEqual(this.thumbThickness, scrollbarSettings.thumbThickness) && Intrinsics.areEqual(this.thumbShape, scrollbarSettings.thumbShape) && Float.compare(this.thumbMinLength, scrollbarSettings.thumbMinLength) == 0 && Float.compare(this.thumbMaxLength, scrollbarSettings.thumbMaxLength) == 0) {
                    long currentTint = this.thumbUnselectedColor;
                    int tintColor = PackedColor.unset;
                    // The two colors are packed longs compared with UnsignedLong.isEqual. The
                    // enums are compared by identity.
                    if (UnsignedLong.isEqual(currentTint, scrollbarSettings.thumbUnselectedColor) && UnsignedLong.isEqual(this.thumbSelectedColor, scrollbarSettings.thumbSelectedColor) && this.selectionMode == scrollbarSettings.selectionMode && this.selectionActionable == scrollbarSettings.selectionActionable && this.hideDelayMillis == scrollbarSettings.hideDelayMillis && DimensionValue.areEqual(this.hideDisplacement, scrollbarSettings.hideDisplacement) && Intrinsics.areEqual(this.hideEasingAnimation, scrollbarSettings.hideEasingAnimation) && this.durationAnimationMillis == scrollbarSettings.durationAnimationMillis) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same fields as equals, in the same order, with multiplier 31, so
        // equal settings give equal hashes. side, thumbShape, selectionMode, selectionActionable
        // and hideEasingAnimation are dereferenced directly here, so they must be non-null before
        // hashing.
        int computedHash = (this.side.hashCode() + Boolean.hashCode(this.enabled) * 31) * 31;
        int intermediateHash = HashCombiner.hashBoolean(computedHash, 31, this.alwaysShowScrollbar);
        intermediateHash = HashCombiner.hashFloat(this.scrollbarPadding, intermediateHash, 31);
        intermediateHash = HashCombiner.hashFloat(this.thumbThickness, intermediateHash, 31);
        computedHash = (intermediateHash + this.thumbShape.hashCode()) * 31;
        intermediateHash = HashCombiner.hashFloat(this.thumbMinLength, computedHash, 31);
        intermediateHash = HashCombiner.hashFloat(this.thumbMaxLength, intermediateHash, 31);
        int unsetColor = PackedColor.unset;
        // Each color long is folded in turn: the unselected color first, then the selected one.
        intermediateHash = MathUtils.hashLong(MathUtils.hashLong(intermediateHash, 31, this.thumbUnselectedColor), 31, this.thumbSelectedColor);
        intermediateHash += this.selectionMode.hashCode();
        intermediateHash = (intermediateHash * 31) + this.selectionActionable.hashCode();
        intermediateHash = CircleSolver.hashInt(this.hideDelayMillis, intermediateHash * 31, 31);
        intermediateHash = HashCombiner.hashFloat(this.hideDisplacement, intermediateHash, 31);
        intermediateHash = (intermediateHash + this.hideEasingAnimation.hashCode()) * 31;
        intermediateHash = Integer.hashCode(this.durationAnimationMillis) + intermediateHash;
        return intermediateHash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ScrollbarSettings(enabled=");
        builder.append(this.enabled);
        builder.append(", side=");
        builder.append(this.side);
        builder.append(", alwaysShowScrollbar=");
        builder.append(this.alwaysShowScrollbar);
        builder.append(", scrollbarPadding=");
        builder.append((Object)DimensionValue.format(this.scrollbarPadding));
        builder.append(", thumbThickness=");
        builder.append((Object)DimensionValue.format(this.thumbThickness));
        builder.append(", thumbShape=");
        builder.append(this.thumbShape);
        builder.append(", thumbMinLength=");
        builder.append(this.thumbMinLength);
        builder.append(", thumbMaxLength=");
        builder.append(this.thumbMaxLength);
        builder.append(", thumbUnselectedColor=");
        // appendColor receives a color together with the label of the field that follows it. That
        // is why the selectedColor and selectionMode labels appear here and not as separate append
        // calls.
        StringBuilderUtil.appendColor(this.thumbUnselectedColor, ", thumbSelectedColor=", builder);
        StringBuilderUtil.appendColor(this.thumbSelectedColor, ", selectionMode=", builder);
        builder.append(this.selectionMode);
        builder.append(", selectionActionable=");
        builder.append(this.selectionActionable);
        builder.append(", hideDelayMillis=");
        builder.append(this.hideDelayMillis);
        builder.append(", hideDisplacement=");
        builder.append((Object)DimensionValue.format(this.hideDisplacement));
        builder.append(", hideEasingAnimation=");
        builder.append(this.hideEasingAnimation);
        builder.append(", durationAnimationMillis=");
        // The final call appends the duration and the closing ')' and returns the finished string.
        return HashCombiner.appendAndBuild(builder, this.durationAnimationMillis, ')');
    }

    static {
        // The defaults pass the constructor's check, since thumbMinLength 0.1 is not above
        // thumbMaxLength 1.0. With these values the scrollbar starts enabled on the End side and
        // is not always shown, hides after 400 ms, and animates over 500 ms.
        float scrollbarPadding = 8.0F;
        float thumbThickness = 6.0F;
        ScrollbarSide side = ScrollbarSide.End;
        float thumbMinLength = 0.1F;
        float thumbMaxLength = 1.0F;
        long thumbUnselectedColor = ColorUtils2.fromArgb(4280965558L);
        long thumbSelectedColor = ColorUtils2.fromArgb(4283597258L);
        ScrollbarSelectionMode selectionMode = ScrollbarSelectionMode.Thumb;
        ScrollbarVisibility selectionActionable = ScrollbarVisibility.Always;
        int hideDelayMillis = 400;
        float hideDisplacement = 14.0F;
        EasingAnimation hideEasingAnimation = EasingCurves.standardCurve;
        int durationAnimationMillis = 500;
        DEFAULT = new ScrollbarSettings(true, side, false, scrollbarPadding, thumbThickness, ShapeKt.defaultShape, thumbMinLength, thumbMaxLength, thumbUnselectedColor, thumbSelectedColor, selectionMode, selectionActionable, hideDelayMillis, hideDisplacement, hideEasingAnimation, durationAnimationMillis);
    }
}
