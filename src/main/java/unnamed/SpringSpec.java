/*
 * Immutable spring animation spec made of a damping ratio, a stiffness and an optional visibility
 * threshold. createAnimationState turns the threshold into a FloatTransform with the plan's
 * secondary function and builds a Binding from the three values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpringSpec implements InteractionSource {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(Object obj, int i) {
        // Uses damping ratio 1.0 and stiffness 1500. When bit 4 of the mask i is set, the
        // threshold argument is ignored and null is stored.
        this(1.0f, 1500.0f, (i & 4) != 0 ? null : obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal specs match on both floats and on the threshold, compared with
        // Intrinsics.areEqual.
        return (obj instanceof SpringSpec) && ((SpringSpec) obj).dampingRatio == this.dampingRatio && ((SpringSpec) obj).stiffness == this.stiffness && Intrinsics.areEqual(((SpringSpec) obj).visibilityThreshold, this.visibilityThreshold);
    }

    @Override // unnamed.InteractionSource
    public final Binding createAnimationState(FactoryPair plan) {
        Object obj = this.visibilityThreshold;
        // A null threshold is passed through as null without calling the converter.
        return new Binding(this.dampingRatio, this.stiffness, obj == null ? null : (FloatTransform) plan.getSecondary().invoke(obj));

    }

    @Override
    public final int hashCode() {
        Object obj = this.visibilityThreshold;
        return Float.hashCode(this.stiffness) + HashCombiner.combine(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }

    public SpringSpec(float f, float f2, Object obj) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.visibilityThreshold = obj;
    }
}
