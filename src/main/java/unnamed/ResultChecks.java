package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * The stdlib's throwOnFailure for Kotlin callers, which cannot call kotlin.ResultKt themselves:
 * rethrows the exception of a failed Result passed in raw form, and returns otherwise.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The stdlib's exceptionOrNull for a Result in raw form: a failure's exception, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
