/*
 * Compose content lambda that renders one option of a skin-tone list. It is invoked with a scope,
 * the Composer and the changed-flags int, and it either skips the group or draws the option with
 * an indicator modifier keyed by key. The option is marked selected when previous equals current.
 * The click handler is a SelectOptionAction remembered in the composition and rebuilt only when
 * the callback or the current item changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ChoiceLambda implements Function3 {
    public final byte variant;
    public final int key;
    public final OptionItem previous;
    public final OptionItem current;
    public final ItemScope scope;
    public final Function1 callback;

    public ChoiceLambda(int key, OptionItem previous, OptionItem current, ItemScope scope, Function1 callback, byte variant) {
        this.variant = variant;
        this.key = key;
        this.previous = previous;
        this.current = current;
        this.scope = scope;
        this.callback = callback;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // case 0 (the skin-tone grid's custom tone) is ContentRenderer4.invoke.
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = (Integer) obj3;
                composeScope.getClass();
                // Flags 16 give false, which lets the composer skip when it is allowed to; flags 0
                // or 17 give true and force the body to run.
                boolean shouldRun2 = (changedFlags2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, changedFlags2 & 1)) {
                    Modifier createIndicatorModifier2 = SkinToneUiKt.createIndicatorModifier(this.key);
                    OptionItem currentItem2 = this.current;
                    boolean selected2 = Intrinsics.areEqual(this.previous, currentItem2);
                    // The non-short-circuit | makes both changed() calls run, so each argument is
                    // recorded on every pass.
                    boolean invalid2 = composerImpl2.changed(this.callback) | composerImpl2.changed(currentItem2);
                    Object onClick2 = composerImpl2.rememberedValue();
                    // The stored handler is reused unless an input changed or nothing has been
                    // remembered yet, as on first composition.
                    if (invalid2 || onClick2 == Composer.Companion.getEmpty()) {
                        onClick2 = new SelectOptionAction(this.callback, currentItem2, (byte) 0);
                        composerImpl2.updateRememberedValue(onClick2);
                    }
                    SkinToneUiKt.renderSkinToneOption(createIndicatorModifier2, this.scope, currentItem2, selected2, (Function0) onClick2, composerImpl2, 0);
                } else {
                    // When execution is skipped, the whole group is jumped over and the previous
                    // output stays.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
