/*
 * Builder that forwards its message to AbstractBuilder and adds nothing.
 */
package unnamed;

public final class PassthroughWrapper extends AbstractBuilder {

    public PassthroughWrapper(GeneratedMessage4 message) {
        super(message);
    }
}
