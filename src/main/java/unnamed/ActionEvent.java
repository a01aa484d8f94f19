package unnamed;

/**
 * An event for the facial-remodeling proxy's event channel (the view
 * model's sendEvent): kind 2 carries an undo step, action, for the proxy's history.
 */
public final class ActionEvent {
    public final byte kind;
    public Object action;

    public ActionEvent(byte kind) {
        this.kind = kind;
    }
}
