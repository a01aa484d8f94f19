/*
 * Base for suspend lambdas that report a fixed arity. The arity is narrowed to a byte, so 200
 * would read back as -56. toString renders the lambda form only while completion is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendArityLambda extends ContinuationBase implements ArityFunction {
    public final byte arity;

    public SuspendArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if(this.getCompletion() == null) {
            return ReflectionSupport.FACTORY.renderLambda(this);
        }

        return super.toString();
    }
}
