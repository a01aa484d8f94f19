/*
 * Composable body called with a column scope, an int, the Composer and change flags. It reads the
 * controller's state and the two providers, builds or reuses six remembered callbacks, and passes
 * everything to EditorComposablesKt.AnimatedPanel. The remembered slots are read in a fixed order,
 * so adding, removing or reordering one shifts every later slot between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * The body slot of the adjust tool's intensity card (AdjustmentComposables.ImageAdjustmentCard calls
 * it with its column scope and the screen's adaptive value): one AnimatedPanel, followed by a
 * divider unless the value is 1 (landscape).
 * The adjust tool's intensity card body (IntensityCardContent, its one caller): its types were named
 * after the camera's beauty panel (BeautyController, ColorPanelState, BeautyPanelState, BeautyPreset),
 * one thing under other names: AdjustFragment, HslAdjustController, ImageAdjustments, SliderSource,
 * as AnimatedPanel takes them.
 */
public final class BeautySettingsLambda implements Function4 {
    /**
     * Passed through unchanged as AnimatedPanel's second argument.
     */
    public final int type;
    public final AdjustFragment controller;
    public final Function0 modeProvider;
    /**
     * Cast to LazyValue when handed to AnimatedPanel, so the Lazy given here must be of that type.
     */
    public final Lazy config;
    public final ImageAdjustments panelState;
    public final Function0 valueProvider;
    public final Function1 onChange;

    public BeautySettingsLambda(int n2, AdjustFragment beautyController, Function0 modeProvider, Lazy lazy, ImageAdjustments beautyPanelState, Function0 valueProvider, Function1 function1) {
        this.type = n2;
        this.controller = beautyController;
        this.modeProvider = modeProvider;
        this.config = lazy;
        this.panelState = beautyPanelState;
        this.valueProvider = valueProvider;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ColumnScope itemScope = (ColumnScope) object;
        int index = (Integer) object2;
        Composer composer = (Composer) object3;
        int changed = (Integer) object4;
        itemScope.getClass();
        // If the caller left the index's change bits (0x30) unset, the index is compared with the
        // last composition: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when bits 0x80 and 0x10 are both set and bit 0 is clear; for
        // example changed = 0x90 gives 0x90 & 0x91 = 144, so shouldRender is false.
        boolean shouldRender = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
            AdjustFragment controller = this.controller;
            // The panel is editable only while the controller reports it is not processing.
            boolean editable = !controller.isProcessing();
            HslAdjustController colorState = controller.getColorState();
            Function0 modeProvider = this.modeProvider;
            // Only a mode value of 1 sets the flag; any other value leaves it false.
            boolean singleMode = ((Number) modeProvider.invoke()).intValue() == 1;
            ImageAdjustments panelState = this.panelState;
            // Current value of the panel's state holder, cast to SliderSource.
            SliderSource preset = (SliderSource) panelState.stateHolder.getValue();
            Function0 valueProvider = this.valueProvider;
            int value = ((Number) valueProvider.invoke()).intValue();
            // Each callback is remembered and only recreated when its inputs change
            boolean controllerChanged = composerImpl.changed(controller);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot is rebuilt when the controller differs from the last composition, or when
            // the slot is still empty on first composition.
            if (controllerChanged || remembered == empty) {
                // The byte selects which controller action the lambda performs; 1, 2, 3 and 4 give
                // the four Function1 callbacks.
                remembered = new BeautyControllerLambda(controller, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 firstAction = (Function1) remembered;
            boolean controllerChanged1 = composerImpl.changed(controller);
            Object remembered1 = composerImpl.rememberedValue();
            if (controllerChanged1 || remembered1 == empty) {
                remembered1 = new BeautyControllerLambda(controller, (byte) 2);
                composerImpl.updateRememberedValue(remembered1);
            }
            Function1 secondAction = (Function1) remembered1;
            boolean controllerChanged2 = composerImpl.changed(controller);
            Object remembered2 = composerImpl.rememberedValue();
            if (controllerChanged2 || remembered2 == empty) {
                remembered2 = new AdjustSliderChange(controller);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function2 toggleAction = (Function2) remembered2;
            Function1 onChange = this.onChange;
            // Uses non-short-circuit | so every changed and changedInstance call runs and records
            // its slot each time; with || an early true would skip later calls and misalign the
            // slot table.
            boolean inputsChanged = composerImpl.changedInstance(onChange) | composerImpl.changed(controller) | composerImpl.changed(panelState) | composerImpl.changedInstance(modeProvider) | composerImpl.changedInstance(valueProvider);
            Object remembered3 = composerImpl.rememberedValue();
            if (inputsChanged || remembered3 == empty) {
                // Unlike the other callbacks, this one captures onChange, the panel state and both
                // providers, so it is rebuilt when any of them changes.
                AdjustSwatchPick swatchPick = new AdjustSwatchPick(onChange, controller, panelState, modeProvider, valueProvider);
                composerImpl.updateRememberedValue(swatchPick);
                remembered3 = swatchPick;
            }
            Function2 changeAction = (Function2) remembered3;
            boolean controllerChanged3 = composerImpl.changed(controller);
            Object remembered4 = composerImpl.rememberedValue();
            if (controllerChanged3 || remembered4 == empty) {
                remembered4 = new BeautyControllerLambda(controller, (byte) 3);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function1 thirdAction = (Function1) remembered4;
            boolean controllerChanged4 = composerImpl.changed(controller);
            Object remembered5 = composerImpl.rememberedValue();
            if (controllerChanged4 || remembered5 == empty) {
                remembered5 = new BeautyControllerLambda(controller, (byte) 4);
                composerImpl.updateRememberedValue(remembered5);
            }
            Function1 fourthAction = (Function1) remembered5;
            // The two trailing ints are change and default flags passed through to AnimatedPanel.
            EditorComposablesKt.AnimatedPanel(null, this.type, editable, colorState, singleMode, (LazyValue) this.config, preset, value, firstAction, secondAction, toggleAction, changeAction, thirdAction, fourthAction, composerImpl, 4096, 1);
            // Both branches open a replace group with distinct keys, so Compose can tell the
            // divider and no-divider layouts apart when the index changes.
            if (index != 1) {
                composerImpl.startReplaceGroup(1424228401);
                Dividers.HorizontalDivider(null, 0.0f, ColorUtils2.fromArgb(252647210), composerImpl, 384, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1424301437);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the output this group produced last time is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
