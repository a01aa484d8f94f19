/*
 * Mutable box for a single object, null until a caller assigns it.
 */
package unnamed;

public final class ValueHolder4 {
    public Object value;

    public ValueHolder4() {
    }
}
