/*
 * Wraps a CallbackAdapter4 and resolves to itself, ignoring the converter and attributes passed
 * in.
 */
package unnamed;

public final class KeyedAdapter implements Keyed2 {
    public final CallbackAdapter4 adapter;

    public KeyedAdapter(CallbackAdapter4 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object resolve(DensityConverter converter, Object attrs) {
        return this;
    }
}
