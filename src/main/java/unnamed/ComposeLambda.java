/*
 * Serves as a single Function3 whose behaviour is picked by variant: values 0 to 4 are composable
 * content lambdas that each forward a row index to one FaceAdjustmentPanels or FaceLevelSlider
 * function for the shared controller, and any other value is a slider value-change callback. The
 * composable cases receive (index, Composer, change flags), decide from those flags whether the
 * content can be skipped, and otherwise call the target with the index's flag bits moved into its
 * slot. The callback case pushes user-made slider values into the controller's selected strength.
 * Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambda implements Function3 {
    public final byte variant;
    public final FaceAdjustmentController controller;

    public ComposeLambda(FaceAdjustmentController faceAdjustmentController, byte b) {
        this.variant = b;
        this.controller = faceAdjustmentController;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        FaceAdjustmentController faceAdjustmentController = this.controller;
        switch (b) {
            case 0:
                int intValue = ((Number) obj).intValue();
                Composer composer = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When the caller left the index's state bits (mask 6) unset, they are filled in
                // from the composer: 4 if the index differs from the last composition, 2 if it is
                // the same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !((ComposerImpl) composer).changed(intValue) ? 2 : 4;
                }
                boolean z2 = true;
                // Skipping is allowed only when the flags equal 18 under mask 19: force bit clear,
                // index marked same (2) and the next slot marked same (16); e.g. incoming 16 with
                // an unchanged index gives 18, so the group is skipped, while incoming 0 gives 2
                // and the content runs.
                if ((intValue2 & 19) == 18) {
                    z2 = false;
                }
                ComposerImpl c0 = (ComposerImpl) composer;
                if (c0.shouldExecute(z2, intValue2 & 1)) {
                    // Shifting by 3 and masking with 112 moves the index's three-bit state from
                    // bits 1 to 3 into bits 4 to 6, the slot of the callee's second parameter, and
                    // 8 is then or-ed into the first slot.
                    FaceAdjustmentPanels.PluginContent(faceAdjustmentController, intValue, c0, (intValue2 << 3) & 112 | 8);
                    break;
                } else {
                    c0.skipToGroupEnd();
                    break;
                }
            case 1:
                int intValue3 = ((Number) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !((ComposerImpl) composer2).changed(intValue3) ? 2 : 4;
                }
                boolean z3 = true;
                if ((intValue4 & 19) == 18) {
                    z3 = false;
                }
                ComposerImpl c02 = (ComposerImpl) composer2;
                if (c02.shouldExecute(z3, intValue4 & 1)) {
                    FaceAdjustmentPanels.drawHslList(faceAdjustmentController, intValue3, c02, (intValue4 << 3) & 112 | 8);
                    break;
                } else {
                    c02.skipToGroupEnd();
                    break;
                }
            case 2:
                int intValue5 = ((Number) obj).intValue();
                Composer composer3 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= !((ComposerImpl) composer3).changed(intValue5) ? 2 : 4;
                }
                boolean z4 = true;
                if ((intValue6 & 19) == 18) {
                    z4 = false;
                }
                ComposerImpl c03 = (ComposerImpl) composer3;
                if (c03.shouldExecute(z4, intValue6 & 1)) {
                    FaceLevelSlider.levelSlider(faceAdjustmentController, intValue5, c03, (intValue6 << 3) & 112 | 8);
                    break;
                } else {
                    c03.skipToGroupEnd();
                    break;
                }
            case 3:
                int intValue7 = ((Number) obj).intValue();
                Composer composer4 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= !((ComposerImpl) composer4).changed(intValue7) ? 2 : 4;
                }
                boolean z5 = true;
                if ((intValue8 & 19) == 18) {
                    z5 = false;
                }
                ComposerImpl c04 = (ComposerImpl) composer4;
                if (c04.shouldExecute(z5, intValue8 & 1)) {
                    // Unlike the other cases, the index state is shifted by 6 into bits 7 to 9
                    // (mask 896).
                    FaceAdjustmentPanels.ColorHistoryRow(faceAdjustmentController, intValue7, c04, (intValue8 << 6) & 896 | 8);
                    break;
                } else {
                    c04.skipToGroupEnd();
                    break;
                }
            case 4:
                int intValue9 = ((Number) obj).intValue();
                Composer composer5 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= !((ComposerImpl) composer5).changed(intValue9) ? 2 : 4;
                }
                boolean z6 = true;
                if ((intValue10 & 19) == 18) {
                    z6 = false;
                }
                ComposerImpl c05 = (ComposerImpl) composer5;
                if (c05.shouldExecute(z6, intValue10 & 1)) {
                    FaceAdjustmentPanels.renderSelectFaceTip(faceAdjustmentController, intValue9, c05, (intValue10 << 3) & 112 | 8);
                    break;
                } else {
                    c05.skipToGroupEnd();
                    break;
                }
            default:
                // SliderState (nowhere in this form) is the built SliderState4, whose onValueChanged
                // is invoked as (state, snapped value, fromUser).
                SliderState4 sliderState = (SliderState4) obj;
                float floatValue = ((Float) obj2).floatValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                sliderState.getClass();
                // Programmatic changes are ignored; only user-driven values reach the controller.
                if (booleanValue) {
                    // The raw value is passed through the selected option's clampStrength before
                    // it is compared or stored.
                    float sliderValue = ((FaceWarpParamOption) faceAdjustmentController.getSelectedItem().getValue()).clampStrength(floatValue);
                    // strengthState (a MutableFloatHolder, nowhere) is the controller's selectedValue.
                    androidx.compose.runtime.MutableFloatState strengthState = faceAdjustmentController.getSelectedValue();
                    // Writing and syncing happen only when the clamped value differs from the
                    // stored one, so a repeated identical value triggers no sync.
                    if (sliderValue != strengthState.getFloatValue()) {
                        strengthState.setFloatValue(sliderValue);
                        faceAdjustmentController.syncSelectedValue(true);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
