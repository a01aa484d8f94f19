/*
 * Builder subclass that adds nothing and passes its delegate straight to AbstractBuilder.
 */
package unnamed;

public final class WhitenProvider extends AbstractBuilder {
    public WhitenProvider(GeneratedMessage4 delegate) {
        super(delegate);
    }
}
