/*
 * Adapts an EffectController update to a one-argument function: invoke ignores its argument, calls
 * EffectController.updateEffect with the stored controller, effect group and coroutine scope plus
 * the fixed arguments false, false, 0 and 14, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ActionInvoker3 implements Function1 {
    public final byte kind;
    public final EffectController owner;
    public final EffectGroup state;
    public final CoroutineScope scope;

    public ActionInvoker3(EffectController effectController, EffectGroup effectGroup, CoroutineScope scope, byte code) {
        this.kind = code;
        this.owner = effectController;
        this.state = effectGroup;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The 0 branch and every other kind make the same call with the same arguments, so kind
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                EffectController effectController = this.owner;
                EffectController.updateEffect(effectController, this.state, false, false, 0, this.scope, 14);
                return unit;
            default:
                EffectController controller = this.owner;
                EffectController.updateEffect(controller, this.state, false, false, 0, this.scope, 14);
                return unit;
        }
    }
}
