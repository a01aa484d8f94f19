/*
 * A function reference to DefaultEntry's no-argument constructor: invoke builds a new DefaultEntry
 * on every call, and CONSTRUCTOR is a shared instance with arity 0.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class ConstructorReference extends FunctionBase implements Thunk {
    public static final ConstructorReference CONSTRUCTOR = new ConstructorReference(0, DefaultEntry.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultEntry();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
