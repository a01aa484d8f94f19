/*
 * Edit-history subclass that holds one lazily built value in store.
 */
package unnamed;

public final class StateHolder extends EditHistory {

    public final LazyValue store;

    public StateHolder() {
        store = new LazyValue(
                 new BlurConfig((byte) 4),
                null
        );
    }
}
