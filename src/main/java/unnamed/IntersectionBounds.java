/*
 * Represents a type as a pair of SimpleType2 bounds, the lower in b and the upper in c, and prints
 * it as "(lower..upper)". Each nullability, attribute and refinement operation is applied to both
 * bounds, and a new pair is rebuilt from the results, either directly or through TypeFactory.d.
 * refineType does not use this object's bounds: it turns the given type into a bounded form and
 * hands it to EnhancementUtils.d together with that type.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class IntersectionBounds extends BoundedType implements TypeVariableMarker {

    public IntersectionBounds(SimpleType2 lowerBound, SimpleType2 upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final ClassifiedTypeImpl makeNullableAsSpecified(boolean newNullability) {
        // Both bounds get the same nullability, so a nullable request changes the lower and the
        // upper bound alike.
        return TypeFactory.d(this.b.withNullability(newNullability), this.c.withNullability(newNullability));
    }

    @Override
    public final KotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        // requireNonNull on each replaced bound throws NullPointerException before any new pair is
        // built.
        SimpleType2 lower = (SimpleType2) this.b.replaceAttributes(newAttributes);
        SimpleType2 upper = (SimpleType2) this.c.replaceAttributes(newAttributes);
        return new IntersectionBounds(Objects.requireNonNull(lower), Objects.requireNonNull(upper));
    }

    @Override
    public final boolean hasEqualBounds() {
        // Both conditions must hold: the lower bound's B().k() must be a TypeVariableDescriptor,
        // and B() must be equal for both bounds; a matching upper bound alone is not enough.
        return this.b.B().k() instanceof TypeVariableDescriptor && Intrinsics.areEqual(this.b.B(), this.c.B());
    }

    @Override
    public final String toString() {
        // For example, bounds printed as String and String? give "(String..String?)".
        SimpleType2 lower = this.b;
        SimpleType2 upper = this.c;
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(lower);
        sb.append("..");
        sb.append(upper);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final ClassifiedTypeImpl copyWithAttributes(TypeAttributeSet attrs) {
        return new IntersectionBounds((SimpleType2) Objects.requireNonNull(this.b.copyWithAttributes(attrs)), (SimpleType2) Objects.requireNonNull(this.c.copyWithAttributes(attrs)));
    }

    @Override
    public final ClassifiedTypeImpl refine(TypeRefiner kotlinTypeRefiner) {
        // The getClass call throws NullPointerException on a null refiner before either bound is
        // touched.
        kotlinTypeRefiner.getClass(); // Check for null
        return TypeFactory.d(this.b.refineBound(kotlinTypeRefiner), this.c.refineBound(kotlinTypeRefiner));
    }

    @Override
    public final ClassifiedTypeImpl refineType(KotlinType kotlinType) {
        kotlinType.getClass(); // Null check
        ClassifiedTypeImpl type = kotlinType.R();
        ClassifiedTypeImpl nullableType;
        // A type that is already bounded is used as it is.
        if ((type instanceof BoundedType)) {
            nullableType = type;
        } else if (type instanceof SimpleType2) {
            SimpleType2 simpleType = (SimpleType2) type;
            // A plain SimpleType2 becomes a pair whose lower bound is the type itself and whose
            // upper bound is its nullable form.
            nullableType = TypeFactory.d(simpleType, simpleType.withNullability(true));
        } else {
            // Any other kind of type reaches throwNoWhenBranchMatched; the null return after it
            // only satisfies the compiler.
            WindowCallbacks.throwNoWhenBranchMatched();
            return null;
        }
        return EnhancementUtils.d(nullableType, type);
    }
}
