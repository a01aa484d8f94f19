/*
 * Callable that also exposes its Setter and assigns a value on a receiver.
 */
package unnamed;

public interface SetterCallable extends Invocable2, Settable {
    @Override
    Object call(Object... args);

    Setter getSetter();

    void set(Object receiver, Object value);
}
