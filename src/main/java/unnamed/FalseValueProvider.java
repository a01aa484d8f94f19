/*
 * Resolves any key to Boolean.FALSE at once, without using the key or the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FalseValueProvider implements KeyedContinuationRunner {
    @Override
    public final Object resolve(String str, ContinuationImpl fVar) {
        return Boolean.FALSE;
    }
}
