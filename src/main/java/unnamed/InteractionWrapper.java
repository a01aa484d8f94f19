/*
 * Thin builder subclass that passes the given message straight to AbstractBuilder and adds no
 * behavior.
 */
package unnamed;

public final class InteractionWrapper extends AbstractBuilder {
    public InteractionWrapper(GeneratedMessage4 message) {
        super(message);
    }
}
