/*
 * Holds a class-literal constant and works out its type as KClass of some class type. A
 * local-class value supplies that type directly. A normal value names an element class and an
 * array depth: the class is resolved in the context and wrapped in one array type per dimension,
 * and an unresolvable class gives an error type.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ClassLiteralValue extends ConstantValueBase {
    /**
     * Stores the class id and array depth as a NormalClass value.
     */
    public ClassLiteralValue(ClassId2 classId, int arrayDimensions) {
        super((Object)(new NormalClass(new ArrayTypeKey(classId, arrayDimensions))));
    }

    @Override
    public KotlinType getType(TypeSystemContext ctx) {
        ctx.getClass();
        Annotations2.Companion.getClass();
        Annotations2 annotations = Annotations2.EMPTY;
        DescriptorUtils descriptorUtils = ctx.getDescriptorUtils();
        descriptorUtils.getClass();
        ClassId2 enumId = BuiltInNames.kClass.toClassId();
        // Looks up the KClass descriptor, which becomes the constructor of the result type.
        ClassDescriptor enumEntry = descriptorUtils.getClassDescriptor(enumId);
        Object rawValue = this.value;
        KClassValueKind valueKind = (KClassValueKind) rawValue;
        KotlinType idType;
        if (valueKind instanceof LocalClass) {
            idType = ((LocalClass) rawValue).getType();
        } else {
            // Any value kind other than the two handled ones raises the no-matching-branch error.
            if (!(valueKind instanceof NormalClass)) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }

            ArrayTypeKey key = ((NormalClass) rawValue).key;
            ClassId2 elementType = key.elementType;
            int dimensions = key.dimensions;
            ClassDescriptor descriptor = ModuleLookup.findClass(ctx, elementType);
            if (descriptor == null) {
                // The error type records the class id and dimension count so the unresolved
                // literal can be reported.
                idType = EmptyList.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, new String[]{elementType.toString(), String.valueOf(dimensions)});
            } else {
                DefaultType defaultType = descriptor.getDefaultType();
                defaultType.getClass();
                ClassifiedTypeImpl type = TypeConversions.toClassifiedType(defaultType);

                // wrap the element type once per array dimension
                for (int i = 0; i < dimensions; ++i) {
                    type = ctx.getDescriptorUtils().getArrayType(type);
                }

                idType = type;
            }
        }

        // The result is a non-null KClass type with a single argument, the type computed above.
        return TypeFactory.simpleNotNullType(annotations, enumEntry, Lists2.listOf(new TypeArgument(idType)));
    }

    /**
     * The raw value must be a KClassValueKind, or getType throws ClassCastException.
     */
    public ClassLiteralValue(Object value) {
        super(value);
    }
}
