/*
 * Value pair of a slide offset function and an animation spec, compared field by field with
 * Intrinsics.areEqual and hashed with a 31 multiplier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Slide {
    public final SlideOffsetFunction slideOffset;
    public final AnimationSpecValue animationSpec;

    /**
     * Parameters come in the opposite order from the fields: the spec first, then the offset.
     */
    public Slide(AnimationSpecValue animationSpec, SlideOffsetFunction slideOffset) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        if (!Intrinsics.areEqual(this.slideOffset, slide.slideOffset)) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, slide.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The offset's hash is multiplied by 31 and the spec's hash added; for example, hashes 2
        // and 5 give 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
