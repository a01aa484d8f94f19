package unnamed;

/**
 * Resolves every key to Boolean.FALSE and ignores the continuation.
 */
public final class FalseValueProvider implements KeyedContinuationRunner {
    @Override
    public final Object resolve(String str, ContinuationImpl4 fVar) {
        return Boolean.FALSE;
    }
}
