/*
 * Specialises CatchingFutureBase so that the fallback is a FallbackFunction applied to the caught
 * Throwable, and a produced result is stored through setValue.
 */
package unnamed;

public final class FallbackCatchingFuture extends CatchingFutureBase {
    @Override
    public void setResult(Object obj) {
        setValue(obj);
    }

    @Override
    public final Object applyFallback(Object fallback, Throwable cause) {
        return ((FallbackFunction) fallback).apply(cause);
    }

    public FallbackCatchingFuture(Future2 input, Class exceptionType, Object fallback) {
        super(input, exceptionType, fallback);
    }
}
