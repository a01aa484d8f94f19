/*
 * Sends one ScalarField2 to each handler in an array of FieldHandlers.
 */
package unnamed;

public final class CompositeHandler2 implements FieldHandler {
    public final FieldHandler[] handlers;

    @Override
    public final void handle(ScalarField2 scalarField2) {
        // Handlers run in array order. An empty array does nothing, and an exception stops the
        // handlers after it.
        for (FieldHandler handler : this.handlers) {
            handler.handle(scalarField2);
        }
    }

    public CompositeHandler2(FieldHandler[] handlers) {
        this.handlers = handlers;
    }
}
