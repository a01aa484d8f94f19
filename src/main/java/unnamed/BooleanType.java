/*
 * Type descriptor named "Boolean", with one shared instance created at class load from
 * MappingOp.booleanReturnType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends TypeDescriptor {
    public static final BooleanType BOOLEAN;

    public BooleanType(final String name, final Function1 function) {
        super(name, function);
    }

    static {
        MappingOp ionReturnType = MappingOp.booleanReturnType;
        BOOLEAN = new BooleanType("Boolean", ionReturnType);
    }
}
