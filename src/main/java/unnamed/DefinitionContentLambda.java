/*
 * Supplies the composable body for a DefinitionActivity, with kind choosing the layer. Kind 0
 * wraps a kind-1 instance of this class in ThemeWrapper.apply, and kind 1 draws the screen by
 * calling DefinitionScreen.ViewModelContent with a modifier and two click handlers that are
 * remembered across recompositions. Both layers skip their work when the composer reports the
 * inputs unchanged.
 */
package unnamed;

import com.ralbenex.photorecover.DefinitionActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefinitionContentLambda implements Function2 {
    public final byte kind;
    public final DefinitionActivity activity;

    public DefinitionContentLambda(DefinitionActivity definitionActivity, byte b) {
        this.kind = b;
        this.activity = definitionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefinitionActivity definitionActivity = this.activity;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int i = DefinitionActivity.$stable;
                // Composition is skipped only when the low two bits of changed equal 2; e.g.
                // changed 2 gives false, while 0, 1 or 3 give true.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // A new kind-1 lambda is created on each executed call and passed to g2g.p
                    // together with a fixed integer before theming.
                    ThemeWrapper.apply(g2g.p(-353435493, new DefinitionContentLambda(definitionActivity, (byte) 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = DefinitionActivity.$stable;
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // The modifier chain is rebuilt on every composition that executes; only the
                    // click handlers are remembered.
                    Modifier n = eel.n(v19.c(x9e.c(Modifier.Companion, 1.0f), xo2.e, e6l.a));
                    boolean H = composerImpl.changedInstance(definitionActivity);
                    // The two rememberedValue reads use positional slots, so they must stay in
                    // this order: the kind-1 handler first, the kind-2 handler second.
                    Object value = composerImpl.rememberedValue();
                    zek empty = e03.a;
                    // remembered callbacks are recreated when the activity changes
                    if (H || value == empty) {
                        value = new DefinitionActivityClickHandler(definitionActivity, (byte) 1);
                        composerImpl.updateRememberedValue(value);
                    }
                    Function0 onFirstClick = (Function0) value;
                    boolean H2 = composerImpl.changedInstance(definitionActivity);
                    Object value2 = composerImpl.rememberedValue();
                    if (H2 || value2 == empty) {
                        value2 = new DefinitionActivityClickHandler(definitionActivity, (byte) 2);
                        composerImpl.updateRememberedValue(value2);
                    }
                    DefinitionScreen.ViewModelContent(n, null, onFirstClick, (Function0) value2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
