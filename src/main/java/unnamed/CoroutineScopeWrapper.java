package unnamed;

/**
 * Holds one fixed context, and toString includes that context's own text.
 */
public final class CoroutineScopeWrapper implements CoroutineScope4 {
    public final Callback2 context;

    public CoroutineScopeWrapper(Callback2 context) {
        this.context = context;
    }

    @Override // unnamed.CoroutineScope4
    public final Callback2 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
