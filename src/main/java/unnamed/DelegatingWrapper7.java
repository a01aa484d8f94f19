/*
 * Builder over a GeneratedMessage4 that only passes it to AbstractBuilder.
 */
package unnamed;

public final class DelegatingWrapper7 extends AbstractBuilder {
    public DelegatingWrapper7(GeneratedMessage4 generatedMessage) {
        super(generatedMessage);
    }
}
