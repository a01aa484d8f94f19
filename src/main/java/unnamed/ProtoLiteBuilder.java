/*
 * A builder for GeneratedMessage4 messages that adds only its constructor to AbstractBuilder.
 */
package unnamed;

public final class ProtoLiteBuilder extends AbstractBuilder {
    public ProtoLiteBuilder(GeneratedMessage4 generatedMessage) {
        super(generatedMessage);
    }
}
