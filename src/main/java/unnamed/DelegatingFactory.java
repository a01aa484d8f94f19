/*
 * A ComponentFactory that only stores the FactoryDelegate it is given.
 */
package unnamed;

public final class DelegatingFactory implements ComponentFactory {
    public final FactoryDelegate delegate;

    public DelegatingFactory(FactoryDelegate delegate) {
        this.delegate = delegate;
    }
}
