/*
 * Passes its GeneratedMessage4 straight to the AbstractBuilder constructor and adds nothing else.
 */
package unnamed;

public final class DelegatingWrapper6 extends AbstractBuilder {
    public DelegatingWrapper6(GeneratedMessage4 generatedMessage4) {
        super(generatedMessage4);
    }
}
