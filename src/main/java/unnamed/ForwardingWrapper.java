/*
 * Builder subtype that passes its message to AbstractBuilder's constructor unchanged.
 */
package unnamed;

public final class ForwardingWrapper extends AbstractBuilder {
    public ForwardingWrapper(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
