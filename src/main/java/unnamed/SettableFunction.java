/*
 * Callable mutable property that exposes a setter and a direct set.
 */
package unnamed;

public interface SettableFunction extends MutableProperty, Settable {
    @Override
    Object call(Object... objArr);

    ValueSetter getSetter();

    void set(Object obj);
}
