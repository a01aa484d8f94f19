/*
 * Prepares Kotlin types by reshaping captured types and nullable intersection types. prepareType
 * unwraps the given marker and runs prepareType2 on a simple type, or on both bounds of a flexible
 * type. It then carries over any enhancement after preparing it with the same method. prepareType2
 * turns a captured-type constructor into a CapturedSimpleType for subtyping, caching the new
 * constructor on its holder. It turns a nullable intersection into one whose members are all
 * nullable, and passes every other type through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TypePreparer extends ProcessingPanels {
    public static final TypePreparer INSTANCE = new TypePreparer();

    public static SimpleTypeNode prepareType2(SimpleTypeNode type) {
        TypeAliasSource constructor = type.getConstructor();
        boolean captured = constructor instanceof CapturedTypeHolder;
        ClassifiedTypeImpl alternative = null;
        IntersectionType newIntersection = null;
        if (captured) {
            CapturedTypeHolder holder = (CapturedTypeHolder) constructor;
            TypeArgument projection = holder.projection;
            TypeArgument inProjection;
            // Only an in-projection supplies a lower type; with any other projection kind,
            // lowerType stays null.
            if (projection.getProjectionKind() == Variance.IN_VARIANCE) {
                inProjection = projection;
            } else {
                inProjection = null;
            }
            KotlinType projectionType;
            ClassifiedTypeImpl lowerType;
            if (inProjection != null && (projectionType = inProjection.getType()) != null) {
                lowerType = projectionType.unwrap();
            } else {
                lowerType = null;
            }
            CapturedTypeImpl newConstructor = holder.capturedConstructor;
            // The new constructor is built once per holder from its supertypes, each one
            // unwrapped, and stored back so later calls on the same holder reuse it.
            if (newConstructor == null) {
                Iterable supertypes = (Iterable) holder.getSupertypes();
                int capacity = CollectionUtils.sizeOrDefault(supertypes, 10);
                ArrayList unwrapped = new ArrayList(capacity);
                for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                    unwrapped.add(supertype.unwrap());
                }
                ListSupplier supplier = new ListSupplier(unwrapped, (byte) 1);
                newConstructor = new CapturedTypeImpl(projection, supplier, null, 8);
                holder.capturedConstructor = newConstructor;
            }
            TypeAttributes attributes = type.getAttributes();
            boolean nullable = type.isMarkedNullable();
            CaptureMode mode = CaptureMode.FOR_SUBTYPING;
            // The result keeps the original attributes and nullability, with FOR_SUBTYPING as the
            // capture mode.
            return new CapturedSimpleType(mode, newConstructor, lowerType, attributes, nullable, 32);
        }
        // Only nullable intersections are rewritten; a non-nullable intersection or any other
        // constructor returns type unchanged.
        if (constructor instanceof IntersectionType && type.isMarkedNullable()) {
            IntersectionType intersection = (IntersectionType) constructor;
            Iterable types = intersection.types;
            int capacity = CollectionUtils.sizeOrDefault(types, 10);
            ArrayList nullableTypes = new ArrayList(capacity);
            int changed = 0;
            for (KotlinType member : (Iterable<KotlinType>) types) {
                member.getClass();
                ClassifiedTypeImpl nullableMember = TypeUtils.makeNullable(member);
                nullableMember.getClass();
                nullableTypes.add(nullableMember);
                // changed becomes 1 once any member is seen. With no members, newIntersection
                // stays null and the type is recreated from the original intersection.
                changed = 1;
            }
            if (changed != 0) {
                KotlinType oldAlternative = intersection.alternative;
                if (oldAlternative != null) {
                    // An existing alternative is made nullable as well, so the new intersection
                    // carries a nullable alternative alongside its nullable members.
                    alternative = TypeUtils.makeNullable(oldAlternative);
                    alternative.getClass();
                }
                nullableTypes.isEmpty();
                // The LinkedHashSet keeps member order while dropping members that are equal after
                // being made nullable.
                LinkedHashSet set = new LinkedHashSet(nullableTypes);
                set.hashCode();
                newIntersection = new IntersectionType(set);
                newIntersection.alternative = alternative;
            }
            type = (newIntersection != null ? newIntersection : intersection).createType();
        }
        return type;
    }

    /**
     * Any marker that is not a KotlinType ends in an illegal-argument error.
     */
    @Override
    public final ClassifiedTypeImpl prepareType(Event3 marker) {
        marker.getClass();
        boolean isKotlinType = marker instanceof KotlinType;
        KotlinType noEnhancement = null;
        if (isKotlinType) {
            ClassifiedTypeImpl unwrapped = ((KotlinType) marker).unwrap();
            ClassifiedTypeImpl prepared;
            if (unwrapped instanceof SimpleTypeNode) {
                prepared = prepareType2((SimpleTypeNode) unwrapped);
            } else {
                // An unwrapped type that is neither simple nor flexible ends in a
                // no-branch-matched error.
                if (!(unwrapped instanceof FlexibleTypeNode)) {
                    WindowCallbacks.throwNoWhenBranchMatched();
                    return null;
                }
                FlexibleTypeNode flexible = (FlexibleTypeNode) unwrapped;
                SimpleTypeNode upper = flexible.upperBound;
                SimpleTypeNode lower = flexible.lowerBound;
                SimpleTypeNode preparedLower = prepareType2(lower);
                SimpleTypeNode preparedUpper = prepareType2(upper);
                // When both prepared bounds are the same objects as before, the original flexible
                // type is returned, so input that needs no change comes back as itself.
                prepared = preparedLower == lower && preparedUpper == upper ? unwrapped : FlexibleTypes.create(preparedLower, preparedUpper);
            }
            // Callable referring to this prepareType method. It is applied to the enhancement when
            // one exists; otherwise null is passed to wrapEnhancement.
            ReceiverAction action = new ReceiverAction(1, this, TypePreparer.class, "prepareType",
                    "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lkotlin/reflect/jvm/internal/impl/types/UnwrappedType;",
                    0, (byte) 18);
            KotlinType enhancement = RowLayout.getEnhancement(unwrapped);
            return RowLayout.wrapEnhancement(prepared, enhancement != null ? (KotlinType) action.invoke(enhancement) : noEnhancement);
        }
        LogUtils.throwIllegalArgument("Failed requirement.");
        return null;
    }
}
