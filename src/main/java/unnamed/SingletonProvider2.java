/*
 * Provider3 with a shared INSTANCE whose get returns the EmptyStrings created in the constructor,
 * held in a Lazy3 and read from its value field.
 */
package unnamed;

public final class SingletonProvider2 implements Provider3 {
    public final Lazy3 lazy;
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public SingletonProvider2() {
        EmptyStrings emptyStrings = new EmptyStrings();
        this.lazy = new Lazy3(emptyStrings);
    }

    public final Object get() {
        return (EmptyStrings) this.lazy.value;
    }
}
