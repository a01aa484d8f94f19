package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;

public abstract class ContinuationLambda extends SuspendLambda {
    final private int arity;

    public ContinuationLambda(int arity, Continuation continuation) {
        super(arity, continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion, the lambda is rendered through Reflection; otherwise the
        // inherited text is used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }

        return super.toString();
    }

    /**
     * The raw form of a failed result, as a state machine's invokeSuspend receives it: Kotlin subclasses
     * take their Result through this to the raw state machine (kotlin.Result.Failure is hidden from Kotlin).
     */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
