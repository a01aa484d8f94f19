package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationLambda extends ContinuationImpl implements ArityFunction {
    final private int arity;

    public ContinuationLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion, the lambda is rendered through TypeRegistry; otherwise the
        // inherited text is used.
        if (getCompletion() == null) {
            return TypeRegistry.INSTANCE.renderLambdaToString(this);
        }

        return super.toString();
    }
}
