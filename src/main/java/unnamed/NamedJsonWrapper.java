/*
 * Builder that only passes its default message instance to its base builder.
 */
package unnamed;

public final class NamedJsonWrapper extends AbstractBuilder {
    public NamedJsonWrapper(GeneratedMessage4 defaultInstance) {
        super(defaultInstance);
    }
}
