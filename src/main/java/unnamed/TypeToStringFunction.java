/*
 * Wraps TypeNames.describe as a one-argument function object; the shared instance carries the
 * referenced method's owner, name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends MethodReferenceBase implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeNames.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object o) {
        Type type = (Type) o;
        // Calling getClass rejects a null argument with NullPointerException before describing it.
        type.getClass();
        return TypeNames.describe(type);
    }
}
