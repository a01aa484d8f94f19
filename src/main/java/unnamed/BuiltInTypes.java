/*
 * Holds shared type descriptors, built once by the static initializer, for Object, nullable
 * Object, Cloneable and Serializable, plus a ready-made TypeInfo describing Unit.
 */
package unnamed;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Collections;

public abstract class BuiltInTypes {
    public static final ListStateSource ANY_NULLABLE_TYPE;
    public static final TypeInfo UNIT_TYPE_INFO;
    public static final ListStateSource ANY_TYPE;
    public static final ListStateSource CLONEABLE_TYPE;
    public static final ListStateSource SERIALIZABLE_TYPE;

    static {
        ANY_TYPE = TypeRegistry.typeOf(Object.class);
        TypeRegistryImpl registry = TypeRegistry.factory;
        // Built directly through the factory with no type arguments and nullable set to true,
        // which sets it apart from ANY_TYPE.
        ANY_NULLABLE_TYPE = registry.createType(registry.classOf(Object.class), Collections.EMPTY_LIST, true);
        CLONEABLE_TYPE = TypeRegistry.typeOf(Cloneable.class);
        SERIALIZABLE_TYPE = TypeRegistry.typeOf(Serializable.class);
        ClickHandler unitClass = registry.classOf(Unit.class);
        EmptyList3 emptyList = EmptyList3.INSTANCE;
        InitializedLazy lazyArguments = new InitializedLazy(emptyList);
        NoOpFactory factory = NoOpFactory.DEFAULT;
        // Unit has no type arguments, so the lazy argument holder is created already filled with
        // the same empty list.
        TypeInfo unitTypeInfo = new TypeInfo(unitClass, emptyList, false, lazyArguments, null, false, false, false, null, factory);
        UNIT_TYPE_INFO = unitTypeInfo;
    }
}
