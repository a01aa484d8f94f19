/*
 * AbstractBuilder subclass that adds no behavior and forwards its constructor argument.
 */
package unnamed;

public final class DelegatingAdapter extends AbstractBuilder {
    public DelegatingAdapter(GeneratedMessage4 gson) {
        super(gson);
    }
}
