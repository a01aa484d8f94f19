package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation-passing suspend call. The Continuation argument is the caller's continuation.
 */
public interface FloatSuspendAction {
    Object emit(FloatClamper floatClamper, float f, Continuation continuation);
}
