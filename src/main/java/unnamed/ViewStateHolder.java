/*
 * A builder that only passes its GeneratedMessage4 to AbstractBuilder.
 */
package unnamed;

public final class ViewStateHolder extends AbstractBuilder {
    public ViewStateHolder(GeneratedMessage4 message) {
        super(message);
    }
}
