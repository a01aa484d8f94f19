/*
 * Renders one of two prompt cards as a Compose content lambda, with the variant fixed at
 * construction: the ImageOptions constructor selects mode 0 and the Function0 constructor selects
 * mode 1. invoke receives the scope, the Composer and the changed-flags integer. It then either
 * skips the group, or builds a title from a string resource, a remembered click handler and a
 * remembered slot lambda and hands them to TutorialUiHelper.LookCard. The remembered handler is
 * rebuilt only when a captured state value changes, so recompositions reuse the same instance.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AiHairPromptContent implements ComposableLambda {
    /**
     * Selects the branch in invoke: 0 comes from the ImageOptions constructor, 1 from the
     * Function0 constructor, and the default branch handles 1.
     */
    public final byte mode;
    public final float strength;
    public final boolean enabled;
    public final Object content;
    public final StateValue callback;
    public final boolean showIndicator;

    public AiHairPromptContent(final float n, final boolean b, final ImageOptions content, final boolean showIndicator, final StateValue callback) {
        this.mode = 0;
        this.strength = n;
        this.enabled = b;
        this.content = content;
        this.showIndicator = showIndicator;
        this.callback = callback;
    }

    /**
     * Takes callback before showIndicator, the reverse of the other constructor, so callers must
     * match the argument order to the overload they pick.
     */
    public AiHairPromptContent(final float strength, final boolean enabled, final Function0 content, final StateValue callback, final boolean showIndicator) {
        this.mode = 1;
        this.strength = strength;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.showIndicator = showIndicator;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        StateValue callback = this.callback;
        switch (mode) {
            case 0: {
                final ImageOptions imageOptions = (ImageOptions)this.content;
                final ComposeScope composeScope = (ComposeScope)o;
                final Composer composer = (Composer)o1;
                final int intValue = ((Integer)o2).intValue();
                composeScope.getClass();
                // (intValue & 0x11) != 0x10 is true unless the 0x10 bit is set and bit 0 is clear;
                // shouldExecute combines this with bit 0, and a false result goes to
                // skipToGroupEnd so the previous output is kept.
                final boolean changed = (intValue & 0x11) != 0x10;
                final int skipFlag = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    final String title = StringResources_androidKt.stringResource(R.string.ai_hair_no_need, composerImpl, 0);
                    // The card is active only when enabled is false and no image options were
                    // supplied: enabled=false with a null ImageOptions gives true, while any
                    // non-null ImageOptions gives false.
                    final boolean active = !this.enabled && imageOptions == null;
                    final boolean stateChanged = composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    // Comparing against the Composer's empty sentinel catches the first
                    // composition, when nothing is stored yet; the handler is also rebuilt
                    // whenever callback changes, so it captures the current state object.
                    if (stateChanged || remembered == empty) {
                        remembered = new StateUpdateAction(callback, (byte)7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0)remembered;
                    final ComposableContent slot = ComposableLambda2.rememberLambda(677383086, new PlaceholderContent((byte)2), composerImpl);
                    TutorialUiHelper.LookCard(this.strength, title, active, this.showIndicator, onClick, slot, composerImpl, 196608, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Function0 function0 = (Function0)this.content;
                final ComposeScope composeScope = (ComposeScope)o;
                final Composer composer = (Composer)o1;
                final int intValue = ((Integer)o2).intValue();
                composeScope.getClass();
                final boolean changed = (intValue & 0x11) != 0x10;
                final int skipFlag = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    final String title = StringResources_androidKt.stringResource(R.string.ai_hair_one_click_try, composerImpl, 0);
                    // A non-short-circuit OR makes both changed() calls run on every pass, so the
                    // composer reads its remembered inputs in the same order each time.
                    final boolean inputsChanged = composerImpl.changed(function0) | composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ActionRunner3(function0, callback, (byte)0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0)remembered;
                    final boolean enabled = this.enabled;
                    final ComposableContent slot = ComposableLambda2.rememberLambda(-687802665, new PanelSlotLambda(this.showIndicator, enabled, function0), composerImpl);
                    // Unlike mode 0, the active argument is fixed at false here, and enabled fills
                    // the position that mode 0 gives to showIndicator; showIndicator goes into the
                    // slot lambda instead.
                    TutorialUiHelper.LookCard(this.strength, title, false, enabled, onClick, slot, composerImpl, 196992, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
