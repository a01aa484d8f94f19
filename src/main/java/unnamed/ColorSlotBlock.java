/*
 * Acts as the AnimatedVisibility content of the colour page. On each run it wraps ColorSlotContent
 * in a restartable composable lambda and hands that to the SaveableStateHolder under a key. While
 * the page is hidden, the holder keeps the remembered state for that key, so the page comes back
 * as it was left.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The background panel's animated colour page (ScaffoldContentLambda, page 2): the colour slot
 * under its saved-state key.
 */
public final class ColorSlotBlock implements Function3 {
    public final boolean enabled;
    public final Object stateHolder;
    public final Object modifier;
    public final Object state;

    /**
     * The holder, flag, modifier and state are stored as Object fields and cast back on each
     * invoke, so the caller must pass these exact types.
     */
    public ColorSlotBlock(SaveableStateHolder adapter, boolean flag, Modifier modifier, BackgroundEditorState state) {
        this.stateHolder = adapter;
        this.enabled = flag;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SaveableStateHolder adapter = (SaveableStateHolder) this.stateHolder;
        Modifier modifier = (Modifier) this.modifier;
        BackgroundEditorState state = (BackgroundEditorState) this.state;
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        int param3 = (int) p3;
        // getClass() throws NullPointerException on a null scope before anything is composed.
        visibilityScope.getClass();
        // Three-argument bodies use mask 17. The body is skipped only when the masked bits
        // equal exactly 16.
        if (((ComposerImpl) composer).shouldExecute((param3 & 17) != 16, param3 & 1)) {
            // The key depends on the flag, so "colortrue" and "colorfalse" each keep their own
            // saved state, and changing the flag shows the other key's state instead of reusing
            // this one.
            adapter.SaveableStateProvider("color" + ColorSlotBlock.this.enabled, (Function2) AppUtils.composableLambda(1235406416, new ColorSlotContent(modifier, state), (ComposerImpl) composer), (ComposerImpl) composer, 48);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
