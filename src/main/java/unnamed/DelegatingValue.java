/*
 * Number lookups pass straight to the delegate a subclass supplies.
 */
package unnamed;

public abstract class DelegatingValue extends KeyParams {
    public abstract ValueDelegate getDelegate();

    @Override
    public final Integer getNumber() {
        return getDelegate().getNumber();
    }
}
