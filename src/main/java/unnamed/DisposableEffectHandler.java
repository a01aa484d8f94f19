/*
 * Ties a disposable effect to remember callbacks: onRemembered runs effect with
 * RuntimeUtils.sharedInstance and keeps the returned Disposable2, onForgotten disposes it if
 * present and clears it, and onAbandoned does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectHandler implements RememberListener {
    public final Function1 effect;
    public Disposable2 disposable;

    public DisposableEffectHandler(Function1 effect) {
        this.effect = effect;
    }

    @Override // unnamed.RememberListener
    public final void onAbandoned() {
    }

    @Override // unnamed.RememberListener
    public final void onForgotten() {
        Disposable2 current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        this.disposable = null;
    }

    @Override // unnamed.RememberListener
    public final void onRemembered() {
        this.disposable = (Disposable2) this.effect.invoke(RuntimeUtils.sharedInstance);
    }
}
