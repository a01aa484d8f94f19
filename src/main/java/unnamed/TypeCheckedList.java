/*
 * A ValueHolder over a list whose type is produced on demand by calling typeFactory with the
 * module passed to getType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class TypeCheckedList extends ValueHolder {
    public final Function1 typeFactory;

    public TypeCheckedList(List allExpensiveFunctions, Function1 typeFactory) {
        super(allExpensiveFunctions);
        this.typeFactory = typeFactory;
    }

    @Override
    public KotlinType getType(TypeModule module) {
        // Null-checks module before the factory is called.
        module.getClass();
        // Both return paths give back the factory's result unchanged, so the type comes from the
        // factory alone.
        KotlinType type = (KotlinType)this.typeFactory.invoke(module);
        // The array-type check is evaluated but its result is not used
        if (ArrayTypeChecks.isArray(type) || ArrayTypeChecks.isPrimitiveArray(type) || ArrayTypeChecks.isConstructedFrom(type, UnsignedArrayType.UBYTE.fqName) || ArrayTypeChecks.isConstructedFrom(type, UnsignedArrayType.USHORT.fqName) || ArrayTypeChecks.isConstructedFrom(type, UnsignedArrayType.UINT.fqName) || ArrayTypeChecks.isConstructedFrom(type, UnsignedArrayType.ULONG.fqName)) {
            return type;
        }

        return type;
    }
}
