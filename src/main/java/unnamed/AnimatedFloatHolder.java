/*
 * Exposes the current float of a lazily built FloatAnimation as this value. Its composable body
 * remembers one CoroutineTask4 for this holder and passes it to ComposeRuntimeHelper.launchEffect
 * with this as key. When the scope recomposes, it calls back through LambdaDispatcher2 with the
 * same changed flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AnimatedFloatHolder implements AnimatedValue2 {

    public final LazyValue2 valueHolder = new LazyValue2(new LazyParams((byte) 11), null);

    public final EffectRegistry registry = new EffectRegistry();

    public final void composeContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-360450112);
        // The body runs unless the two low bits of changed equal 2, Compose's flag for unchanged
        // arguments, in which case the group is skipped.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CoroutineTask4(this, null, (byte) 9);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeRuntimeHelper.launchEffect(composerImpl, (EffectBlock) remembered, this);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaDispatcher2(this, changed, (byte) 27));
        }
    }

    @Override
    public final Object getValue() {
        return (Float) ((FloatAnimation) valueHolder.getValue()).state.getValue();
    }
}
