/*
 * Runs one of three actions on a PhotoEraseProcessor, chosen by kind. Kind 0 toggles the
 * processing flag. Kind 1 walks forward from the selected effect to the next one that can be
 * applied, runs that effect and reports it through resultCallback. Any other kind builds and
 * returns a new EffectListController. Kind 1 reads the controller's list and the view model's mask
 * state on every step, so these must be set up before it runs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

import java.util.List;
import androidx.compose.runtime.MutableState;
import com.ralbenex.beautycamera.controller.ControllerFactory;

public final class EffectActions implements Function0 {
    public final byte kind;
    public final PhotoEraseProcessor viewModel;

    public EffectActions(PhotoEraseProcessor photoEraseViewModel, byte b) {
        this.kind = b;
        this.viewModel = photoEraseViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PhotoEraseProcessor viewModel = this.viewModel;
        switch (b) {
            case 0:
                MutableState isProcessing = viewModel.isProcessing;
                // This flips the stored Boolean, and a null value would fail when it is unboxed.
                isProcessing.setValue(!(Boolean) isProcessing.getValue());
                return unit;
            case 1:
                LambdaDispatcher7 ambientDashboardLoading = BaseActivity.Companion;
                // Nothing changes when BaseActivity.isQuickTap() holds or no effect is selected (-1).
                if (BaseActivity.isQuickTap()) {
                    return unit;
                }
                int intValue = viewModel.getController().selectedPosition.getIntValue();
                if (intValue == -1) {
                    return unit;
                }
                LogUtils.error("test_", "nextEffect");
                // The enabled state is switched off before the search starts, and every exit from
                // this branch after this point leaves it off.
                viewModel.isEnabledState.setValue(Boolean.FALSE);
                int i = intValue;
                boolean accepted;
                // Steps forward through the effects until one can be applied or the walk comes back to the start.
                do {
                    EffectListController controller = viewModel.getController();
                    List foundCollection = controller.effects;
                    // Example: with effect ids [3, 5, 7] and the current id 7, indexOfItem gives
                    // 2. The next index, 3, is out of range, so the walk wraps to id 3.
                    if (i != -1) {
                        int indexOfItem = controller.indexOfItem(i);
                        if (indexOfItem != -1) {
                            int nextIndex = indexOfItem + 1;
                            // Stepping past the end wraps to the first effect's id. A position not
                            // found in the list turns i into -1.
                            i = (nextIndex < 0 || nextIndex >= foundCollection.size()) ? ((ParserState) CollectionsKt.first(foundCollection)).id : ((ParserState) foundCollection.get(nextIndex)).id;
                        } else {
                            i = -1;
                        }
                    }
                    LogUtils.error(Integer.valueOf(i), Integer.valueOf(viewModel.getController().effects.size()), Integer.valueOf(intValue));
                    // Reaching the starting id again means a full lap found nothing acceptable, so
                    // the branch stops without running anything.
                    if (i == -1 || i == intValue) {
                        return unit;
                    }
                    accepted = false;
                    if (i != -1) {
                        PipelineSession editorSession = viewModel.getOrCreateSession();
                        if (editorSession != null) {
                            BitmapEffect addOnActionCompletedListener = editorSession.effectAt(i);
                            // A RenderScript effect is only considered while a network is
                            // available. Otherwise the id is rejected and the walk moves on.
                            if (!addOnActionCompletedListener.isRenderScript() || NetworkUtils.isNetworkAvailable()) {
                                LogUtils.error(Integer.valueOf(i), Boolean.valueOf(viewModel.maskTooSmall));
                                // For an enabled item, only id 1 can be accepted. It needs VIP
                                // status when the mask is too small, and otherwise it needs the
                                // unlock tip not to be shown.
                                if (viewModel.getController().isItemEnabled(i)) {
                                    if (i == 1) {
                                        if (viewModel.maskTooSmall) {
                                            accepted = VipConfig.defaultValue.currentUser().isVip();
                                        } else {
                                            UnlockManager unlockManager = UnlockManager.instance;
                                            if (unlockManager == null) {
                                                // This throws if UnlockManager.instance was never
                                                // assigned.
                                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                throw null;
                                            }
                                            accepted = !unlockManager.tryShowUnlockTip(12, null, false);
                                        }
                                    }
                                } else {
                                    if (addOnActionCompletedListener instanceof ProbabilityEffect) {
                                        float coverage = viewModel.maskCoverage.value;
                                        LogUtils.error(new Object[]{"test_", "percent = " + coverage});
                                        // A ProbabilityEffect is skipped when the mask covers
                                        // under 0.02% or over 90% of the image. For example,
                                        // 0.0001 and 0.95 skip the effect and 0.5 accepts it. The
                                        // continue goes straight to the loop test with accepted
                                        // still false.
                                        if (coverage < 0.0002f || coverage > 0.9f) {
                                            continue;
                                        }
                                    }
                                    accepted = true;
                                }
                            }
                        }
                    }
                } while (!accepted);
                if (i == -1 || i == intValue) {
                    return unit;
                }
                // The item for the chosen id runs first, and only then is the callback told which
                // id was picked.
                ParserState findItem = viewModel.getController().findItem(i);
                if (findItem != null) {
                    findItem.run();
                }
                DispatchFunction3 dispatchFunction3 = viewModel.resultCallback;
                if (dispatchFunction3 != null) {
                    dispatchFunction3.invoke(new ResultRequest(viewModel, i, null));
                }
                return unit;
            default:
                // Builds a fresh controller from the current guide and progress flow values and
                // wires showSwitchGuide as its listener. The controller itself is returned instead
                // of Unit.
                EffectListController create = ControllerFactory.create(viewModel.context, (Boolean) viewModel.guideEnabledFlow.getValue(), (Boolean) viewModel.progressFlow.getValue());
                create.listener = viewModel.showSwitchGuide;
                return create;
        }
    }
}
