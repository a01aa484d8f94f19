/*
 * Picks the background panel's content for the page index that AnimatedContent passes in. Page 1
 * composes ComposeLambda8 inside a saveable state slot. Page 2 shows ColorSlotBlock with a fade
 * and a vertical slide. Page 0 and any page above 2 emit an empty group. The constructor's
 * arguments are kept as plain Objects and cast back inside invoke. The whole body is skipped when
 * the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The background panel's page content (BackgroundPanel.BackgroundScaffold's AnimatedContent,
 * keyed by the selected tab): a slot holder, the landscape flag, the editor state and two
 * modifiers.
 */
public final class ScaffoldContentLambda implements Function4 {
    /**
     * The flag also goes into page 1's saveable key, so each value of the flag keeps its own saved
     * state.
     */
    public final boolean flag;
    /**
     * invoke casts these back by position: A is the state holder, B the editor state, C the first
     * modifier, D the second. The constructor must keep assigning them in that pairing.
     */
    public final Object contentA;
    public final Object contentB;
    public final Object contentC;
    public final Object contentD;

    public ScaffoldContentLambda(SaveableStateHolder slotRenderer, boolean flag, BackgroundEditorState backgroundEditorState, Modifier firstModifier, Modifier secondModifier) {
        this.contentA = slotRenderer;
        this.flag = flag;
        this.contentB = backgroundEditorState;
        this.contentC = firstModifier;
        this.contentD = secondModifier;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerArg, Object changedArg) {
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object contentD = this.contentD;
        Object contentC = this.contentC;
        Object contentB = this.contentB;
        Object contentA = this.contentA;
        AnimatedContentScope animatedScope = (AnimatedContentScope) receiver;
        int page = ((Integer) value).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        animatedScope.getClass();
        // When the caller left the page's changed bits unset, the composer compares the page with
        // its last value and records "different" (32) or "same" (16).
        if ((flags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(page) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer says this call can be skipped, skipToGroupEnd keeps the previous
        // output unchanged.
        if (composerImpl.shouldExecute((flags & 145) != 144, flags & 1)) {
            // For example, page 1 gives the proportion content and page 2 the colour content. Each
            // branch opens its own replace group, so switching pages never mixes their remembered
            // slots.
            if (page != 0) {
                if (page != 1) {
                    if (page != 2) {
                        composerImpl.startReplaceGroup(-1105372791);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1106078909);
                        // The panel is visible when the state's isEnabled is true or
                        // flag is set.
                        boolean visible = ((Boolean) ((BackgroundEditorState) contentB).isEnabled.getValue()).booleanValue() || z;
                        ExitTransition exitAnimation = Dimension.fadeOut(null, 3);
                        // rememberedValue returns EMPTY only on first composition, so the
                        // lambda is created once and reused. The two remembered reads must
                        // stay in the same order on every composition. The slide offset is
                        // the content's own height.
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = (Function1<Integer, Integer>) height -> height;
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The exit joins the fade with a vertical slide that uses the remembered
                        // offset function.
                        ExitTransition exit = exitAnimation.plus(Dimension.exitVertically(1, (Function1) remembered));
                        EnterTransition enterAnimation = Dimension.fadeIn(null, 3);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = (Function1<Integer, Integer>) height -> height;
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        // Only the second modifier reaches the colour content. The first one goes
                        // to page 1 alone.
                        AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) null, enterAnimation.plus(Dimension.enterVertically(1, (Function1) remembered2)), exit, (String) null,
                                (Function3) AppUtils.composableLambda(-54056751, new ColorSlotBlock((SaveableStateHolder) contentA, z, (Modifier) contentD, (BackgroundEditorState) contentB), composerImpl), composerImpl, 200064, 18);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1106629407);
                    ((SaveableStateHolder) contentA).SaveableStateProvider("proportion" + z, (Function2) AppUtils.composableLambda(-482608935, new ComposeLambda8((Modifier) contentC, (BackgroundEditorState) contentB, z), composerImpl), composerImpl, 48);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1106734404);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Every page, including the skipped and empty cases, returns Unit.
        return unit;
    }
}
