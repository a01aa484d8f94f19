/*
 * Wraps one reference of any type, fixed at construction.
 */
package unnamed;

public final class Holder<T> {
    public final T value;

    public Holder(T t) {
        this.value = t;
    }
}
