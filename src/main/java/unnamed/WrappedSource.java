/*
 * Builder over a GeneratedMessage that adds nothing to AbstractBuilder.
 */
package unnamed;

public final class WrappedSource extends AbstractBuilder {

    public WrappedSource(GeneratedMessage message) {
        super(message);
    }

}
