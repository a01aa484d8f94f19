package unnamed;

/**
 * Continuation-passing suspend call. The Continuation2 argument is the caller's continuation.
 */
public interface FloatSuspendAction {
    Object emit(FloatClamper floatClamper, float f, Continuation2 continuation);
}
