/*
 * getType looks up classId in the given context. It returns the class's default type only when the
 * class is found and is of kind ENUM_CLASS. In every other case it returns an enum error type
 * built from the class id text and the entry name. toString prints the short class name, a dot and
 * the entry name.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * Enum entry constant whose type is the type of its enum class.
 */
public final class EnumTypeResolver extends TypedConstant {
    public final ClassId2 classId;
    public final ComposeHolder enumName;

    public EnumTypeResolver(ClassId2 classId, ComposeHolder enumName) {
        // The constant's value is the pair of class id and entry name.
        super(new ObjectPair2(classId, enumName));
        this.classId = classId;
        this.enumName = enumName;
    }

    @Override
    public KotlinType getType(TypeSystemContext context) {
        final ClassId2 classId = this.classId;
        ClassDescriptor descriptor = ModuleLookup.findClass(context, classId);
        if (descriptor != null) {
            int marker = DescriptorChecks.MARKER;
            // A class that exists but is not an enum is handled like a missing one.
            if (!DescriptorChecks.isKind(descriptor, DescriptorKind.ENUM_CLASS)) descriptor = null;
            if (descriptor != null) {
                SimpleType enumType = descriptor.getDefaultType();
                if (enumType != null) {
                    return enumType;
                }
            }
        }
        // The class id and entry text are passed for the error type's message.
        return EmptyList.createErrorType(ErrorTypeKind.ERROR_ENUM_TYPE, new String[]{classId.toString(), enumName.text});
    }

    @Override
    public final String toString() {
        return classId.getShortClassName() + "." + enumName;
    }
}
