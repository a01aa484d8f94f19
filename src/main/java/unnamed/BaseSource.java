package unnamed;

/**
 * What the photo fix toolbar works on: the screen's history controller or a tool's controller.
 * The toolbar's undo and redo buttons call undo/redo, its compare button holds setEditing(true)
 * while pressed. The four flags pick the toolbar's buttons (ComposeContentLambda2 hands them to
 * ImageFixToolbar as showReset, showExtra, compareOnly and hideTools); a source that says nothing
 * gets undo, redo and compare.
 */
public interface BaseSource {
    void undo();

    void redo();

    void setEditing(boolean editing);

    default boolean isSelected() {
        return false;
    }

    default boolean isLive() {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isHighlighted() {
        return false;
    }
}
