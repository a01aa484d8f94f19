/*
 * An immutable value that holds four animated values for a scrollbar layout: the active draggable
 * modifier, thumb colour, hide alpha and hide displacement, compared, hashed and printed by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollbarLayoutState {

    public final AnimatedValue2 activeDraggableModifier;

    public final AnimatedValue2 thumbColor;

    public final AnimatedValue2 hideAlpha;

    public final AnimatedValue2 hideDisplacement;

    public ScrollbarLayoutState(AnimatedValue2 activeDraggableModifier, AnimatedValue2 thumbColor, AnimatedValue2 hideAlpha, AnimatedValue2 hideDisplacement) {
        // Rejecting nulls here lets hashCode call hashCode on each field without null checks.
        activeDraggableModifier.getClass();
        thumbColor.getClass();
        hideAlpha.getClass();
        hideDisplacement.getClass();
        this.activeDraggableModifier = activeDraggableModifier;
        this.thumbColor = thumbColor;
        this.hideAlpha = hideAlpha;
        this.hideDisplacement = hideDisplacement;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScrollbarLayoutState)) {
                return false;
            }
            ScrollbarLayoutState scrollbarLayoutState = (ScrollbarLayoutState) obj;
            // Intrinsics.areEqual is a null-safe equals, so the result depends on how
            // AnimatedValue2 defines equals.
            if (!Intrinsics.areEqual(this.activeDraggableModifier, scrollbarLayoutState.activeDraggableModifier) || !Intrinsics.areEqual(this.thumbColor, scrollbarLayoutState.thumbColor) || !Intrinsics.areEqual(this.hideAlpha, scrollbarLayoutState.hideAlpha) || !Intrinsics.areEqual(this.hideDisplacement, scrollbarLayoutState.hideDisplacement)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Fields combine in declaration order as ((a * 31 + b) * 31 + c) * 31 + d, so swapping two
        // values changes the hash.
        return this.hideDisplacement.hashCode() + ((this.hideAlpha.hashCode() + ((this.thumbColor.hashCode() + (this.activeDraggableModifier.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "ScrollbarLayoutState(activeDraggableModifier=" + this.activeDraggableModifier + ", thumbColor=" + this.thumbColor + ", hideAlpha=" + this.hideAlpha + ", hideDisplacement=" + this.hideDisplacement + ")";
    }
}
