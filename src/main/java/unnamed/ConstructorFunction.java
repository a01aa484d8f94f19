/*
 * Wraps ReflectiveConstructor's one-argument constructor as a Kotlin function reference. Invoking
 * the shared CONSTRUCTOR with a Method casts the argument and returns a new ReflectiveConstructor
 * around it.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;

public final class ConstructorFunction extends FunctionReference
        implements Function1 {

    /**
     * Arity 1 matches invoke's single argument. The signature is the JVM descriptor of a
     * constructor taking a java.lang.reflect.Method.
     */
    public static final ConstructorFunction CONSTRUCTOR = new ConstructorFunction(1, ReflectiveConstructor.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);
        @Override
        public final Object invoke(Object o) {
            Method method = (Method) o;
            return new ReflectiveConstructor(method);
        }

    public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }


}
