package unnamed;

/**
 * Pairs a class reference with its callback.
 */
public final class SourceCallbackBinding {
    public final KClassRef kClass;
    public final mf6 callback;

    public SourceCallbackBinding(KClassRef kClassRef, mf6 callback) {
        this.kClass = kClassRef;
        this.callback = callback;
    }
}
