/*
 * Function reference that wraps Class.getComponentType as a one-argument Kotlin function: invoke
 * casts its argument to Class and returns the element type, or null for a class that is not an
 * array.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComponentTypeGetter extends mh6 implements Function1 {
    public static final ComponentTypeGetter INSTANCE = new ComponentTypeGetter(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        Class type = (Class) arg;
        // Throws NullPointerException on a null argument before the lookup.
        type.getClass();
        return type.getComponentType();
    }
}
