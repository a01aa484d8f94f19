/*
 * Passes its GeneratedMessage4 argument to the AbstractBuilder constructor and adds nothing else.
 */
package unnamed;

public final class LiteMessageOptions extends AbstractBuilder {
    public LiteMessageOptions(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
