/*
 * Resolves a type by asking the context's module for its built-ins and returning their default
 * type, requested with true. A null default type is never returned: DescriptorUtils.fail is called
 * with 50, and if that call returns, throw null raises a NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the default type of the built-ins of the context's module.
 */
public final class TypeResolver extends BaseResolver {
    public TypeResolver(Object subclassName) {
        super(subclassName);
    }

    @Override
    public ResolvedType getType(TypeSystemContext typeSystemContext) {
        Intrinsics.checkNotNullParameter(typeSystemContext, "<this>");
        ModuleContext builtIns = typeSystemContext.getModule().getBuiltIns();
        ResolvedType defaultType = builtIns.getDefaultType(true);
        if (defaultType != null) {
            return defaultType;
        }
        DescriptorUtils.fail(50);
        throw null;
    }
}
