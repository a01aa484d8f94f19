/*
 * Builder that passes the given message straight to the base builder.
 */
package unnamed;

public final class WrappedStateHolder extends AbstractBuilder {
    public WrappedStateHolder(GeneratedMessage4 message) {
        super(message);
    }
}
