package unnamed;

/**
 * A listener told of a state code (StateChangeListener is one, the
 * facial-remodeling editor's listener on its view model's BackgroundExecutorHolder).
 */
public interface IntListener {
    void onStateChanged(int state);
}
