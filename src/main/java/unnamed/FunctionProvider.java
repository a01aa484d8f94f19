package unnamed;

/** A search function's options: whether an entry's tip shows, and its dismissal. */
public interface FunctionProvider {
    boolean shouldShowTip(Object value);

    void dismissTip(Object value);
}
