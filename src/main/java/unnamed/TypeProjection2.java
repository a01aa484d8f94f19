/*
 * Star projection for a type variable: it is always out-variant, substitution returns it
 * unchanged, and its type is computed lazily on the first getType.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public final class TypeProjection2 extends TypeProjection {
    public final TypeVariableDescriptor source;
    public final LazyValue typeLazy;

    public TypeProjection2(TypeVariableDescriptor typeVariableDescriptor) {
        this.source = typeVariableDescriptor;
        DispatchInvoker3 initializer = new DispatchInvoker3(this, (byte) 26);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
        // then sees the first value stored.
        this.typeLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final TypeSubstitution substitute(TypeSubstitutionContext qd) {
        return this;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final Object3 getVariance() {
        return Object3.OUT_VARIANCE;
    }

    @Override
    public KotlinType getType() {
        return (KotlinType) this.typeLazy.getValue();
    }
}
