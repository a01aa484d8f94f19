/*
 * Describes an array type and, at construction, builds an adapter for its element type chosen by
 * what kind of type the element is. Primitive elements get PrimitiveArrayAdapter, elements that
 * are arrays themselves get a nested GenericArrayAdapter, wildcards get WildcardAdapter and
 * everything else gets zrc. Nesting recurses once per array dimension: for String[][] the outer
 * adapter holds a GenericArrayAdapter for String[], which holds zrc for String.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class GenericArrayAdapter extends TypeKeyedAnnotated {
    public final Type arrayType;
    public final TypeKeyedAnnotated componentAdapter;

    public GenericArrayAdapter(Type arrayType) {
        this.arrayType = arrayType;
        TypeKeyedAnnotated adapter;

        // A GenericArrayType such as List<String>[] has a parameterized element, which reaches the
        // final zrc branch.
        if (arrayType instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) arrayType).getGenericComponentType();

            if (componentType instanceof Class) {
                Class classRef = (Class) componentType;
                if (classRef.isPrimitive()) {
                    adapter = new PrimitiveArrayAdapter(classRef);
                } else if (!(componentType instanceof GenericArrayType) && !((Class<?>) componentType).isArray()) {
                    adapter = (componentType instanceof WildcardType)
                            ? new WildcardAdapter((WildcardType) componentType)
                            : new zrc(componentType);
                } else {
                    adapter = new GenericArrayAdapter(componentType);
                }
            } else if (componentType instanceof GenericArrayType || componentType instanceof Class && ((Class<?>) componentType).isArray()) {
                adapter = new GenericArrayAdapter(componentType);
            } else if (componentType instanceof WildcardType) {
                adapter = new WildcardAdapter((WildcardType) componentType);
            } else {
                adapter = new zrc(componentType);
            }

        } else if (arrayType instanceof Class && ((Class<?>) arrayType).isArray()) {
            Class classRef = ((Class<?>) arrayType).getComponentType();
            if (classRef.isPrimitive()) {
                adapter = new PrimitiveArrayAdapter(classRef);
            } else if (!((Object) classRef instanceof GenericArrayType) && !classRef.isArray()) {
                adapter = ((Object) classRef instanceof WildcardType)
                        ? new WildcardAdapter((WildcardType) (Object) classRef)
                        : new zrc(classRef);
            } else {
                adapter = new GenericArrayAdapter(classRef);
            }
        } else {
            // Any type that is neither kind makes construction fail. The helper is called and, if
            // it returns, throw null raises a NullPointerException.
            ExceptionHelper.illegalArgument("Not an array type (", arrayType.getClass(), "): ", arrayType);
            throw null;
        }

        this.componentAdapter = adapter;
    }

    /**
     * No annotations are ever reported for array types.
     */
    public Collection getAnnotations() {
        return (Collection) EmptyList2.INSTANCE;
    }

    public Type getType() {
        return this.arrayType;
    }
}
