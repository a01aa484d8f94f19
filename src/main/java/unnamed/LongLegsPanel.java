package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;

/**
 * The long legs' panel (BodyBeautifyFragment8 kind 2): ContentLambda19 case 26, under
 * the body screen's names (ToolShape = BodyBeautifyFragment8, Tool = its PullLongLegsTouchProxy,
 * its primary and secondary the strength and angle sliders, FlagUpdate 4 = BeautifyComposeLambda
 * case 4, PhaseChange 0 and 1 = a slider drag's start and end).
 */
public final class LongLegsPanel {
    private LongLegsPanel() {
    }

    public static void content(final BodyBeautifyFragment8 toolShape, final int pageIndex, final Composer composer, final int flags) {
        final Object empty = Composer.Companion.getEmpty();
        final boolean mustRun = (flags & 3) != 2;
        final int forceBit = flags & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRun, forceBit)) {
            Object toolValue = composerImpl.rememberedValue();
            if (toolValue == empty) {
                // The tool is created once per composition. Every handler below is keyed
                // on that instance, so each handler is rebuilt only when the tool itself
                // changes.
                toolValue = toolShape.createTool();
                composerImpl.updateRememberedValue(toolValue);
            }
            final PullLongLegsTouchProxy tool = (PullLongLegsTouchProxy) toolValue;
            // No tool (no photo): no panel.
            if (tool == null) {
                return;
            }
            final SnappingSlider primary = tool.strengthSlider;
            final SnappingSlider secondary = tool.angleSlider;
            final boolean enabled = (Boolean) tool.enabled.getValue();
            final boolean toolChanged = composerImpl.changedInstance(tool);
            Object resetValue = composerImpl.rememberedValue();
            if (toolChanged || resetValue == empty) {
                resetValue = new ResetAction2(tool, (byte) 0);
                composerImpl.updateRememberedValue(resetValue);
            }
            final Function0 onReset = (Function0) resetValue;
            final boolean inputsChanged = composerImpl.changedInstance(tool) | composerImpl.changedInstance(toolShape);
            Object flagValue = composerImpl.rememberedValue();
            if (inputsChanged || flagValue == empty) {
                flagValue = (Function3) (slider, value, fromUser) -> onSliderChange(tool, toolShape, (SliderState4) slider, (Float) value);
                composerImpl.updateRememberedValue(flagValue);
            }
            final Function3 onFlagUpdate = (Function3) flagValue;
            final boolean toolChangedForStart = composerImpl.changedInstance(tool);
            Object phaseStartValue = composerImpl.rememberedValue();
            if (toolChangedForStart || phaseStartValue == empty) {
                // A drag on a slider starts: the tip goes, the lines step aside, the stretched
                // photo shows.
                phaseStartValue = (Function1) slider -> {
                    tool.dismissTips();
                    tool.setPaused(true);
                    tool.requestRender();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(phaseStartValue);
            }
            final Function1 onPhaseStart = (Function1) phaseStartValue;
            final boolean toolChangedForEnd = composerImpl.changedInstance(tool);
            Object phaseEndValue = composerImpl.rememberedValue();
            if (toolChangedForEnd || phaseEndValue == empty) {
                // The drag ends: the lines show again over the stretched band.
                phaseEndValue = (Function1) slider -> {
                    tool.setPaused(false);
                    tool.requestRender();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(phaseEndValue);
            }
            final Function1 onPhaseEnd = (Function1) phaseEndValue;
            final boolean visible = (Boolean) tool.tips.getValue();
            final boolean toolChangedForSecondReset = composerImpl.changedInstance(tool);
            Object secondResetValue = composerImpl.rememberedValue();
            if (toolChangedForSecondReset || secondResetValue == empty) {
                secondResetValue = new ResetAction2(tool, (byte) 1);
                composerImpl.updateRememberedValue(secondResetValue);
            }
            SingleRegionContent.content(primary, secondary, enabled, onReset, onFlagUpdate, onPhaseStart, onPhaseEnd, visible, (Function0) secondResetValue, pageIndex, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
    }

    /**
     * BeautifyComposeLambda case 4: a slider's value. The strength is checked against
     * the stretched photo's size limits (a refused one shows the long_legs_limit dialog); the angle
     * turns the lines.
     */
    public static Unit onSliderChange(final PullLongLegsTouchProxy pullLongLegsTouchProxy, final BodyBeautifyFragment8 bodyBeautifyFragment8, final SliderState4 sliderState4, float n4) {
        final SnappingSlider strengthSlider = pullLongLegsTouchProxy.strengthSlider;
        final PullLongLegsController controller = pullLongLegsTouchProxy.controller;
        if (sliderState4 == strengthSlider) {
            if (!pullLongLegsTouchProxy.checkStrength(n4, controller.strength)) {
                // An out-of-range strength leaves the controller and renderer untouched. It only
                // logs the value and shows the limit dialog.
                LogUtils.log("PullLongLegsTouchDrawProxy",
                        "setSliderValue: Strength value out of range, current=" + pullLongLegsTouchProxy.controller.strength + ", new=" + n4);
                final BodyBeautifyFragment7 viewModel = ((FragmentBodyBeautifyBinding) bodyBeautifyFragment8.parentHolder).mViewModel;
                // The dialog is shown only while the binding has a view model. Without one, the
                // rejected value is just logged.
                if (viewModel != null) {
                    com.ralbenex.commont.dialog.AlertDialog dialog = new com.ralbenex.commont.dialog.AlertDialog(viewModel.requireContext());
                    dialog.getTitleView().setText(R.string.dialog_tip);
                    dialog.getConfirmView().setText(R.string.dialog_confirm);
                    dialog.getContentView().setText(R.string.long_legs_limit);
                    dialog.setCancelable(true);
                    dialog.setOnConfirm(d -> {
                        d.dismiss();
                        return Unit.INSTANCE;
                    });
                    // As the dialog goes, the strength goes
                    // back to 1.
                    dialog.setOnDismissListener(d -> {
                        PullLongLegsTouchProxy renderTarget = bodyBeautifyFragment8.getRenderTarget();
                        if (renderTarget != null) {
                            renderTarget.strengthSlider.setValue3(1.0f);
                        }
                    });
                    dialog.show();
                }
            } else {
                final PullLongLegsController m = pullLongLegsTouchProxy.controller;
                // The strength is written and marked dirty only when it changes. The renderer
                // still receives a redraw request.
                if (m.strength != n4) {
                    m.strength = n4;
                    m.needsRefresh = true;
                }
                pullLongLegsTouchProxy.requestRender();
            }
        } else {
            final float angle = controller.angle;
            if (angle != n4) {
                // The angle is stored and the controller marked dirty only when it differs from
                // the current angle, so repeated slider events with the same value do not force
                // a rebuild.
                controller.angle = n4;
                controller.needsRefresh = true;
            }
            pullLongLegsTouchProxy.requestRender();
        }
        return Unit.INSTANCE;
    }
}
