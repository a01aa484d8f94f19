/*
 * Final AbstractBuilder that passes its GeneratedMessage4 straight to the superclass.
 */
package unnamed;

public final class DelegatingBuilder extends AbstractBuilder {
    public DelegatingBuilder(GeneratedMessage4 base) {
        super(base);
    }
}
