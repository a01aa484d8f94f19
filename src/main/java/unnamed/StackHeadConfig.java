/*
 * Immutable value object of three modifiers, two flags and two dimension floats. Its equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class StackHeadConfig {

    public final Modifier backgroundModifier;

    public final Modifier columnPaddingModifier;

    public final Modifier contentPaddingModifier;

    public final boolean isLandscape;

    public final boolean showDivider;

    public final float circleRadius;

    public final float contentPadding;

    public StackHeadConfig(Modifier backgroundModifier, Modifier columnPaddingModifier, Modifier contentPaddingModifier, boolean isLandscape, boolean showDivider, float circleRadius, float contentPadding) {
        this.backgroundModifier = backgroundModifier;
        this.columnPaddingModifier = columnPaddingModifier;
        this.contentPaddingModifier = contentPaddingModifier;
        this.isLandscape = isLandscape;
        this.showDivider = showDivider;
        this.circleRadius = circleRadius;
        this.contentPadding = contentPadding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StackHeadConfig config)) return false;
        return Intrinsics.areEqual(this.backgroundModifier, config.backgroundModifier)
                && Intrinsics.areEqual(this.columnPaddingModifier, config.columnPaddingModifier)
                && Intrinsics.areEqual(this.contentPaddingModifier, config.contentPaddingModifier)
                && this.isLandscape == config.isLandscape
                && this.showDivider == config.showDivider
                && DimensionValue.areEqual(this.circleRadius, config.circleRadius)
                && DimensionValue.areEqual(this.contentPadding, config.contentPadding);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.contentPadding) +
                HashCombiner.mixFloat(
                        this.circleRadius,
                        HashCombiner.mixBoolean(
                                HashCombiner.mixBoolean(
                                        (this.contentPaddingModifier.hashCode() + (this.columnPaddingModifier.hashCode() + (this.backgroundModifier.hashCode() * 31)) * 31) * 31,
                                        31,
                                        this.isLandscape
                                ),
                                31,
                                this.showDivider
                        ),
                        31
                );
    }

    @Override
    public final String toString() {
        String circleRadiusText = DimensionValue.asString(this.circleRadius);
        String contentPaddingText = DimensionValue.asString(this.contentPadding);
        return MathUtils2.appendToString(new StringBuilder("StackHeadConfig(backgroundModifier=").append(this.backgroundModifier)
                .append(", columnPaddingModifier=").append(this.columnPaddingModifier).append(", contentPaddingModifier=").append(this.contentPaddingModifier)
                .append(", isLandscape=").append(this.isLandscape).append(", showDivider=").append(this.showDivider).append(", circleRadius=")
                .append(circleRadiusText).append(", contentPadding="), contentPaddingText, ")");
    }
}
