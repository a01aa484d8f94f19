/*
 * Builder for GeneratedMessage4 messages that adds nothing to AbstractBuilder.
 */
package unnamed;

public final class ProtoWrapper3 extends AbstractBuilder {
    public ProtoWrapper3(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
