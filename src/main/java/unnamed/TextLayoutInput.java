/*
 * An immutable bundle of the inputs a text layout depends on: text, style, placeholders, line and
 * overflow settings, density, layout direction, font resolver and packed constraints. equals and
 * hashCode cover all ten fields, so inputs that compare equal also hash alike. toString prints
 * overflow and constraints through helpers rather than as raw numbers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextLayoutInput {
    public final ComposeMeasure text;
    public final ComposeState style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter density;
    public final LayoutDirection layoutDirection;
    public final ComposeModifier2 fontFamilyResolver;
    /**
     * Constraints packed into one long; they are compared through Constraints.equalsPacked and
     * printed through Constraints.describe.
     */
    public final long constraints;

    public TextLayoutInput(ComposeMeasure text, ComposeState style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityConverter density, LayoutDirection layoutDirection, ComposeModifier2 fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
        // Object fields are compared null-safely through Intrinsics.areEqual, ints and booleans by
        // value, and layoutDirection by reference.
        return Intrinsics.areEqual(this.text, textLayoutInput.text) && Intrinsics.areEqual(this.style, textLayoutInput.style) && Intrinsics.areEqual(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && this.overflow == textLayoutInput.overflow && Intrinsics.areEqual(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && Constraints.equalsPacked(this.constraints, textLayoutInput.constraints);
    }

    public final int hashCode() {
        // Combines the fields with a multiplier of 31, from text outward to constraints. text,
        // density, layoutDirection and fontFamilyResolver have hashCode called on them directly,
        // so hashing an input with any of them null throws NullPointerException.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + CircleSolver.hashCombine(this.overflow, HashCombiner.mixBoolean((StringBuilderUtil.mixList(HashCombiner.mixObject(this.style, this.text.hashCode() * 31, 31), 31, this.placeholders) + this.maxLines) * 31, 31, this.softWrap), 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // overflow is printed as a mode name through ThrowableUtils.ellipsizeModeName rather than
        // as its int.
        return "TextLayoutInput(text=" + this.text + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + ThrowableUtils.ellipsizeModeName(this.overflow) + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + Constraints.describe(this.constraints) + ')';
    }
}
