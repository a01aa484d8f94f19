/*
 * Composable content that draws one color button inside a layout scope, chosen by switching_field.
 * Value 0 binds the button to the editor state's goPickerColor, 1 binds it to goPaletteColor, and
 * any other value draws nothing. Both cases skip their body when the composer reports no change.
 * Both also remember the action, so it is rebuilt only when the editor state changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PickerLambda

        implements ComposableLambda {
    public final byte switching_field;
    public final BackgroundEditorState state;

    public PickerLambda(BackgroundEditorState backgroundEditorState, byte b) {
        this.switching_field = b;
        this.state = backgroundEditorState;
    }

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        boolean z = false;
        switch (b) {
            case 0: {
                LayoutScope scope = (LayoutScope) obj;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // shouldRun is false only when bit 4 is set and bit 0 is clear, for example
                // changed 16 or 18. In that case shouldExecute, given changed & 1 = 0, decides
                // whether to skip; values such as 0 or 17 always run.
                boolean shouldRun = (changed & 17) != 16 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Fraction 1.0 and ratio 1.0 are applied to the base Modifier.
                    Modifier fill = Intrinsics.applyRatio(SizeModifiers.fillFraction(modifier, 1.0f), 1.0f);
                    BackgroundEditorState backgroundEditorState = this.state;
                    boolean stateChanged = composerImpl.changed(backgroundEditorState);
                    Object remembered = composerImpl.rememberedValue();
                    // The action is rebuilt when the state object changed or nothing is remembered
                    // yet (the composer's empty sentinel). It is stored back so later passes reuse
                    // the same instance.
                    if (stateChanged || remembered == empty) {
                        // Function reference that calls goPickerColor on the captured state; the
                        // two strings give its name and signature.
                        ViewActionFunction function = new ViewActionFunction(0, backgroundEditorState, BackgroundEditorState.class, "goPickerColor", "goPickerColor()V", 0, (byte) 2);
                        composerImpl.updateRememberedValue(function);
                        remembered = function;
                    }
                    // The remembered value is cast through KPropertyAccessor to Function0 and
                    // passed as the button's action. BeautyPanelUi.SkinLevelLambda is passed as
                    // the composable argument.
                    ColorButtons.colorButton(fill, 0L, 0L, (Function0) (KPropertyAccessor) remembered, BeautyPanelUi.SkinLevelLambda, composerImpl, 24582);
                } else {
                    // When skipping, the composer jumps to the end of this group, so the earlier
                    // output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope scope = (LayoutScope) obj;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 17) != 16 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    Modifier fill = Intrinsics.applyRatio(SizeModifiers.fillFraction(modifier, 1.0f), 1.0f);
                    BackgroundEditorState backgroundEditorState = this.state;
                    boolean stateChanged = composerImpl.changed(backgroundEditorState);
                    Object remembered = composerImpl.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        // Same as case 0, but bound to goPaletteColor and passing
                        // SaveQualityLambda to the button.
                        ViewActionFunction function = new ViewActionFunction(0, backgroundEditorState, BackgroundEditorState.class, "goPaletteColor", "goPaletteColor()V", 0, (byte) 3);
                        composerImpl.updateRememberedValue(function);
                        remembered = function;
                    }
                    ColorButtons.colorButton(fill, 0L, 0L, (Function0) (KPropertyAccessor) remembered, BeautyPanelUi.SaveQualityLambda, composerImpl, 24582);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any other selector value emits nothing.
            default:
                return unit;
        }
    }
}
