package unnamed;

public interface HasCoroutineContext {
    /**
     * Implementers expose their context as a Callback2.
     */
    public abstract Callback2 getContext();
}
