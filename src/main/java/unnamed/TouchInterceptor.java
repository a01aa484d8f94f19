package unnamed;

/**
 * A tool that takes the photo view's touches itself (FocusFragment): whether editing is locked,
 * whether it works in crop mode, a state refresh, and the maker of its undo commands.
 */
public interface TouchInterceptor {
    boolean isEditingLocked();

    void refreshState();

    boolean isCropMode();

    CommandProvider getCallback();
}
