/*
 * Constant holding an int that is typed as the unsigned UInt type; toString prints the stored int
 * in decimal.
 */
package unnamed;

public final class UnsignedIntValue extends TypeConstant {
    public UnsignedIntValue(int value) {
        super(value);
    }

    @Override
    public TypeRef getType(ModuleContext moduleContext) {
        ClassEntry entry = ClassLookup.find(moduleContext, UnsignedTypeIds.UINT);
        if (entry != null) {
            SimpleTypeRef type = entry.toType();
            if (type != null) {
                return type;
            }
        }
        // Reached when the module has no UInt class entry or that entry yields no type, so an
        // error type naming UInt is returned.
        String[] names = {"UInt"};
        return ErrorTypes.create(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, names);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + "";
    }
}
