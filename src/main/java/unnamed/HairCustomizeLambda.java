/*
 * Composable content for the hair customization card. On each recomposition it either skips or
 * renders a LookCard with a localized title. It remembers a toggle action keyed on the shared
 * state and the enabled flag, and it passes the nested HairCustomizeContent lambda the same state,
 * callback and list state, so the card and its contents observe one MutableState.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class HairCustomizeLambda implements ComposableLambda {
    public final float spacing;
    public final boolean enabled;
    public final boolean expanded;
    public final MutableState state;
    public final HairColorSelection callback;
    public final MutableState listState;

    public HairCustomizeLambda(float spacing, boolean enabled, boolean expanded, MutableState state, HairColorSelection callback, MutableState listState) {
        this.spacing = spacing;
        this.enabled = enabled;
        this.expanded = expanded;
        this.state = state;
        this.callback = callback;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope lookCard = (ComposeScope) scopeArg;
        Composer content = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        lookCard.getClass();
        // It skips only when bit 4 is set and bit 0 is clear. For example, changed 16 may skip,
        // while 17 or 0 must render.
        boolean shouldRender = (changed & 17) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) content;
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            String title = StringResources_androidKt.stringResource(R.string.ai_hair_customize, composer, 0);
            MutableState currentState = state;
            // The toggle is rebuilt only when state or enabled changed, or when nothing was
            // remembered yet. Otherwise the same instance is reused, which keeps LookCard from
            // seeing a new lambda.
            boolean invalid = composer.changed(currentState) | composer.changed(enabled);
            Object toggle = composer.rememberedValue();
            if (invalid || toggle == Composer.Companion.getEmpty()) {
                toggle = new ToggleAction3(currentState, enabled);
                composer.updateRememberedValue(toggle);
            }
            boolean isExpanded = expanded;

            TutorialUiHelper.LookCard(spacing, title, enabled, isExpanded, (Function0) toggle, ComposableLambda2.rememberLambda(732987638, new HairCustomizeContent(enabled, isExpanded, callback, currentState, listState), composer), composer, 196608, 0);
        } else {
            // Nothing relevant changed, so the composer jumps past this group without re-running
            // it.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
