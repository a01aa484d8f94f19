/*
 * Pairs a key with a callback list and with cancelled and completed flags. equals and hashCode
 * look only at the key and require exactly the same class, so wrappers with equal keys match in
 * hash collections whatever their state. A null key makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class KeyWrapper {
    public final Object key;
    public CallbackList callbacks;
    public boolean cancelled;
    public boolean completed;

    public KeyWrapper(Object key) {
        this.key = key;
        this.callbacks = new CallbackList((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && KeyWrapper.class == obj.getClass() && this.key.equals(((KeyWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
