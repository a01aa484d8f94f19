/*
 * Wraps a Function1 so that equality and hashing follow the wrapped function. Two wrappers are
 * equal when their functions are equal by ObjectEquality. The hash is the function's own, so a
 * null function makes hashCode throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegateWrapper implements FunctionDelegateProvider {
    public final Function1 function;

    public FunctionDelegateWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FunctionDelegateWrapper) && (obj instanceof FunctionDelegateProvider)) {
            return ObjectEquality.isEqual(this.function, ((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final ContentLambda14 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
