/*
 * Wraps a composable body for a BaseSource. Index 0 shows an AnimatedContent driven by that
 * source, and any other index calls ImageFixContainer with it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.AnimatedContentKt;

public final class LoadStateLambda implements Function2 {
    public final byte caseIndex;
    /**
     * Passed as the target state to AnimatedContent in case 0, and directly to ImageFixContainer
     * otherwise.
     */
    public final BaseSource source;

    public LoadStateLambda(BaseSource source) {
        this.caseIndex = (byte)0;
        this.source = source;
    }

    public LoadStateLambda(BaseSource source, int _unused_) {
        this.caseIndex = (byte)1;
        this.source = source;
    }

    @Override
    public final Object invoke(Object $composer_param, Object $changed) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Composer $composer = (Composer)$composer_param;
        Integer num = (Integer) $changed;
        switch (b) {
            case 0:
                int $default = num.intValue();
                ComposerImpl host = (ComposerImpl) $composer;
                // If the low two bits of the mask equal 2, false is passed, letting the Composer
                // skip the body when it can. Bit 0 is passed as the second argument.
                if (host.shouldExecute(($default & 3) != 2, $default & 1)) {
                    Object it = host.rememberedValue();
                    // The transition is built on the first composition and stored in the slot
                    // table, so later recompositions reuse the same ToolbarSlideTransition.
                    if (it == Composer.Companion.getEmpty()) {
                        it = new ToolbarSlideTransition();
                        host.updateRememberedValue(it);
                    }
                    AnimatedContentKt.AnimatedContent(this.source, Modifier.Companion, (Function1) it, null, null, null, (Function4) ImageFixToolbarContent.DEFAULT_SPEC, host, 1573296, 56);
                } else {
                    host.skipToGroupEnd();
                }
                return unit;
            default:
                // Uses a fixed mask of 1 rather than the incoming Integer, which this branch never
                // reads.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageFixToolbarKt.ImageFixContainer(this.source, $composer, $dirty);
                return unit;
        }
    }
}
