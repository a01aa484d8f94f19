/*
 * Builder that only passes its GeneratedMessage4 up to AbstractBuilder.
 */
package unnamed;

public final class ProtoBuilderBase extends AbstractBuilder {
    public ProtoBuilderBase(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
