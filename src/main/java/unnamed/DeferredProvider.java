/*
 * A Function0 whose mode byte chooses what invoke computes from the fragment. Mode 0 returns
 * Lazy2.resolve of it, mode 1 builds a Tip and adds it to the fragment's DrawableManager, and any
 * other mode resolves the plum_tip string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

public final class DeferredProvider implements Function0 {
    public final byte mode;
    public final BodyBeautifyFragment8 source;

    public DeferredProvider(BodyBeautifyFragment8 bodyBeautifyFragment8, byte b) {
        this.mode = b;
        this.source = bodyBeautifyFragment8;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        BodyBeautifyFragment8 bodyBeautifyFragment8 = this.source;
        switch (b) {
            case 0:
                return Lazy2.resolve(bodyBeautifyFragment8);
            case 1:
                DrawableManager drawableManager = (DrawableManager) ((LazyValue) bodyBeautifyFragment8.secondaryState).getValue();
                drawableManager.getClass();
                // The tip's show provider is a mode 2 instance, so its text is resolved only when
                // the tip calls it; each mode 1 invoke adds and returns a new Tip.
                DeferredTipAction produceHideProvider = new DeferredTipAction(bodyBeautifyFragment8, (byte) 0);
                DeferredProvider produceShowProvider = new DeferredProvider(bodyBeautifyFragment8, (byte) 2);
                Tip tip = new Tip(null, null, Integer.MAX_VALUE, 5000L, produceShowProvider, produceHideProvider);
                drawableManager.addTip(tip);
                return tip;
            default:
                return Lazy2.resolveString(bodyBeautifyFragment8, R.string.plum_tip);
        }
    }
}
