/*
 * Wraps a StoreOwner; the getClass call rejects null with a NullPointerException.
 */
package unnamed;

public final class DelegatingWrapper4 extends CloseableViewModel {
    public final StoreOwner delegate;

    public DelegatingWrapper4(StoreOwner storeOwner) {
        storeOwner.getClass();
        this.delegate = storeOwner;
    }
}
