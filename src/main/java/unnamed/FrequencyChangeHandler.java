/*
 * Handles changes to the selected frequency index for a DefinitionViewModel, with kind choosing
 * the role. Kind 0 ignores an index that is already current, already pending, or arriving while
 * loading. Otherwise it marks the index pending, then does one of three things: shows a VIP
 * confirmation dialog, applies a cached entry at once, or launches ClarityToggleJob in the view
 * model scope with loading turned on. Any other kind treats its argument as a Throwable and only
 * clears the loading flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import androidx.compose.runtime.MutableIntState;

public final class FrequencyChangeHandler implements Function1 {
    public final byte kind;
    public final DefinitionViewModel viewModel;

    public FrequencyChangeHandler(DefinitionViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object v) {
        byte kind = this.kind;
        Object result = Unit.INSTANCE;
        DefinitionViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Integer key = (Integer) v;
                int index = key;
                MutableIntState sizeIndex = viewModel.sizeIndex;
                MutableIntState pendingCount = viewModel.pendingCount;
                int currentSize = sizeIndex.getIntValue();
                // Repeated taps on the current or pending index, and any tap during a load, do
                // nothing.
                if ((currentSize == index) || (pendingCount.getIntValue() == index) || ((Boolean) viewModel.isLoadingFlow.getValue())) {
                } else {
                    viewModel.resetVipFlag(index);
                    // The index is marked pending before branching, so a second tap on it is
                    // ignored while the dialog or job is in progress.
                    pendingCount.setIntValue(index);
                    boolean shouldShowVipDialog = viewModel.shouldShowVipDialog(index);
                    if (shouldShowVipDialog) {
                        FlagHolder flagHolder = new FlagHolder();
                        String title = viewModel.getString(R.string.no_free_frequency);
                        String confirmText = viewModel.getString(R.string.dialog_ie_vip_conform);
                        String cancelText = viewModel.getString(R.string.dialog_ie_vip_cancel);
                        // The confirm and cancel handlers share one FlagHolder, which lets them
                        // coordinate on the same dialog.
                        VipConfirmHandler confirmHandler = new VipConfirmHandler(flagHolder, viewModel, viewModel, index);
                        CancelHandler cancelHandler = new CancelHandler(flagHolder, viewModel, (byte) 8);
                        DialogRequest dialogRequest = new DialogRequest(title, confirmText, cancelText, null, 1, confirmHandler, cancelHandler, null);
                        DialogResult dialogResult = new DialogResult(0, dialogRequest);
                        ((DialogHandles) viewModel.dialogState.getValue()).onResult(dialogResult);
                    } else {
                        // A cached scale entry lets both the current and pending indexes switch at
                        // once with no load.
                        Object cached = viewModel.getScaleMap().get(key);
                        if (cached != null) {
                            sizeIndex.setIntValue(index);
                            pendingCount.setIntValue(index);
                        } else {
                            // Loading is set before launching so the check above blocks further
                            // selections while the job runs.
                            viewModel.setLoading(true);
                            Job job = BuildersKt.launch(ViewModelScopes.getOrCreateViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClarityToggleJob(viewModel, index, null));
                            LambdaDispatcher5 onCompletion = new LambdaDispatcher5(viewModel, (byte) 16);
                            // The completion handler is attached to the returned Job and runs when
                            // it finishes, normally or with an error.
                            job.invokeOnCompletion(onCompletion);
                        }
                    }
                }
                return result;
            }
            default: {
                Throwable e = (Throwable) v;
                viewModel.setLoading(false);
                return result;
            }
        }
    }
}
