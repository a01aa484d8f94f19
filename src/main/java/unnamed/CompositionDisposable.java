/*
 * Lifecycle callback that calls z() on the wrapped owner when it is forgotten or abandoned; being
 * remembered does nothing.
 */
package unnamed;

public final class CompositionDisposable implements ivc {
    public final androidx.compose.runtime.a_2 owner;

    public CompositionDisposable(androidx.compose.runtime.a_2 c) {
        this.owner = c;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.owner.z();
    }

    @Override
    public final void onAbandoned() {
        this.owner.z();
    }
}
