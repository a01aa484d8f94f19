/*
 * Undoes one registration or releases one set of resources when dispose() runs, with the byte kind
 * choosing which pairing of target and extra is torn down. Most kinds remove a listener, observer
 * or view that extra names from the collection or host that target names; several clear a field
 * only when it still holds the expected object. Kind 22 shuts down a whole makeup editing state,
 * including its lazily built processors, item handler, GL helper and filter. Kinds 3, 4, 15, 16
 * and anything outside 0 to 28 have no case and do nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;
import com.ralbenex.newphotofix.ui.PhotoFixView;

import java.util.Collection;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class DisposeAction implements Disposable2 {
    /**
     * Picks the case in dispose(); target and extra are cast to the types that case expects, so a
     * mismatched pair fails with a ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object extra;

    public DisposeAction(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            // Clears the change listener on both seek bars before hiding them with visibility 8,
            // Android's View.GONE, so no callback arrives while they leave the layout.
            case 0:
                ((VerticalSeekBar) target).setOnVerticalSeekBarChangeListener(null);
                ((VerticalSeekBar) extra).setOnVerticalSeekBarChangeListener(null);
                ((VerticalSeekBar) target).setVisibility(8);
                ((VerticalSeekBar) extra).setVisibility(8);
                return;
            case 1:
                DisposeTarget disposeTarget = (DisposeTarget) target;
                TargetPair targetPair = (TargetPair) extra;
                // Releases the opposite partner: when first is set, only targetPair.second is
                // released, even if second is also set; when neither is set nothing is released
                // and an error is logged instead.
                if (disposeTarget.first != null) {
                    targetPair.second.release();
                    return;
                } else if (disposeTarget.second != null) {
                    targetPair.first.release();
                    return;
                } else {
                    LogUtils.error("Unreachable");
                    return;
                }
            case 2:
                ListenerOwner listenerOwner = (Action2) target;
                SwitchLambda4 switchLambda4 = (SwitchLambda4) extra;
                listenerOwner.listeners.remove(switchLambda4);
                return;
            case 5:
                ((EditorHost) target).getLifecycle().detachObserver((SessionObserver) extra);
                return;
            case 6:
                BeautyCameraXView beautyCameraXView = (BeautyCameraXView) target;
                ScrollOffsetProvider scrollOffsetProvider = (ScrollOffsetProvider) extra;
                // Clears limitListener only while it is still this provider, so a listener
                // installed later by other code is left in place.
                if (beautyCameraXView.limitListener == scrollOffsetProvider) {
                    beautyCameraXView.limitListener = null;
                    return;
                }
                return;
            case 7:
                ((ResourceHandle) target).close();
                ((DrawableHost) extra).cachedMode = null;
                return;
            case 8:
                ((EditorHost) target).getLifecycle().detachObserver((PreviewObserver) extra);
                return;
            case 9:
                ((AdaptiveUiValuesOwner) target).removePostLayoutListener((PostLayoutListener) extra);
                // Kinds 9 and 10 do the same removal.
                return;
            case 10:
                ((AdaptiveUiValuesOwner) target).removePostLayoutListener((PostLayoutListener) extra);
                return;
            case 11:
                ((ItemPair) target).observers.remove((ItemObserver) extra);
                return;
            case 12:
                LogUtils.info("onDispose");
                ((View) target).getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutListener) extra);
                return;
            case 13:
                ((FaceAdjustmentController) target).callbackMap.remove(((FaceWarpParamOption) extra).key);
                return;
            case 14:
                FaceTracker faceTracker = ((FacialRemodelingViewModel) target).faceTracker;
                DelayedLaunchListener delayedLaunchListener = (DelayedLaunchListener) extra;
                Object listeners = faceTracker.listeners;
                // Removal is synchronized on the listener list itself, so it cannot interleave
                // with other code that locks the same list.
                synchronized (((ListenerList) listeners)) {
                    ((ListenerList) listeners).removeElement(delayedLaunchListener);
                }
                return;
            case 17:
                // Turns the source off only when the observable state holds true; its value must
                // be a non-null Boolean, or unboxing fails.
                if (((Boolean) ((ObservableState) extra).getValue()).booleanValue()) {
                    ((BaseSource) target).setActive(false);
                    return;
                }
                return;
            case 18:
                AnimatedValueState animatedValueState = (AnimatedValueState) target;
                AnimatedValueListener animatedValueListener = (AnimatedValueListener) extra;
                animatedValueState.listeners.remove(animatedValueListener);
                return;
            case 19:
                ((ViewModelState) target).observers.remove(extra);
                return;
            case 20:
                ((ScaffoldLayout) target).removeView((ComposeView) extra);
                return;
            case 21:
                LipstickModifier lipstickModifier = (LipstickModifier) target;
                SearchActions searchActions = (SearchActions) extra;
                // Same identity check as kind 6: the style state is cleared only if it still
                // refers to these search actions.
                if (lipstickModifier.styleState == searchActions) {
                    lipstickModifier.styleState = null;
                    return;
                }
                return;
            // Marks the state released and clears pending first, then tears down only the parts
            // that exist, so disposal never builds a processor or helper just to destroy it.
            case 22:
                MakeupStateImpl makeupStateImpl = (MakeupStateImpl) target;
                makeupStateImpl.pending = null;
                makeupStateImpl.released = true;
                SlotHolder lazies = makeupStateImpl.lazies;
                // For each of the four processor slots that is already initialized, the job
                // controller is reset, its running job cancelled if present, and the job reference
                // dropped.
                if (((LazyValue) lazies.fifth).isInitialized()) {
                    AsyncJobController asyncJobController = ((PrimaryProcessor) ((LazyValue) lazies.fifth).getValue()).jobController;
                    asyncJobController.reset();
                    Job job = asyncJobController.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    asyncJobController.job = null;
                }
                if (((LazyValue) lazies.first).isInitialized()) {
                    AsyncJobController asyncJobController2 = ((SecondaryProcessor) ((LazyValue) lazies.first).getValue()).jobController;
                    asyncJobController2.reset();
                    Job job = asyncJobController2.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    asyncJobController2.job = null;
                }
                if (((LazyValue) lazies.second).isInitialized()) {
                    AsyncJobController asyncJobController3 = ((OverlayProcessor) ((LazyValue) lazies.second).getValue()).jobController;
                    asyncJobController3.reset();
                    Job job = asyncJobController3.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    asyncJobController3.job = null;
                }
                if (((LazyValue) lazies.third).isInitialized()) {
                    AsyncJobController asyncJobController4 = ((ItemOrderingBinder) ((LazyValue) lazies.third).getValue()).jobController;
                    asyncJobController4.reset();
                    Job job = asyncJobController4.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    asyncJobController4.job = null;
                }
                // The item handler is shut down while holding its lock.
                if (((LazyValue) lazies.fourth).isInitialized()) {
                    ItemHandler itemHandler = lazies.itemHandler();
                    synchronized (itemHandler.lock) {
                        // The closed flag makes this shutdown run at most once, even if dispose is
                        // reached a second time.
                        if (!itemHandler.closed) {
                            itemHandler.closed = true;
                            NodeTool.cancel(itemHandler.scope, null);
                            itemHandler.queue.clear();
                            TimedRunner timedRunner = itemHandler.runner;
                            synchronized (timedRunner.lock) {
                                // Stopping the runner and dropping its pending work happen under
                                // the runner's own lock.
                                timedRunner.stopped = true;
                                timedRunner.pending = null;
                            }
                            // Every state held by the handler gets a fresh LoadingSignal through
                            // update, once the queue is cleared and the runner stopped.
                            for (StateHolder stateHolder : (Collection<StateHolder>) itemHandler.states.values()) {
                                LoadingSignal loadingSignal = new LoadingSignal();
                                FloatStateImpl floatState = (FloatStateImpl) stateHolder;
                                floatState.update(null, loadingSignal);
                            }
                        }
                    }
                }
                // The GL helper is destroyed only if it was ever created.
                if (makeupStateImpl.glHelper.isInitialized()) {
                    ((OffScreenGLSurfaceHelper) makeupStateImpl.glHelper.getValue()).destroy();
                }
                // The filter state is read under the state's lock, and an active filter is cleared
                // asynchronously by its id.
                synchronized (makeupStateImpl.lock) {
                    FilterSuccess filterSuccess = makeupStateImpl.filterState;
                    if (filterSuccess == null) {
                        filterSuccess = null;
                    }
                    if (filterSuccess != null) {
                        filterSuccess.filterTarget.clearFilterAsync(filterSuccess.filterId);
                    }
                }
                // Clears the tool shape's finish callback and target, then the controller's
                // callback, before passing nulls and 2 to ToolController.update.
                ToolShape toolShape = (ToolShape) extra;
                toolShape.onFinish = null;
                toolShape.target = null;
                ToolController toolController = (ToolController) toolShape.state;
                toolController.callback = null;
                ToolController.update(toolController, null, null, 2);
                return;
            case 23:
                // Unregisters every ItemPair in the list that target currently holds from the
                // fragment host's registry.
                for (ItemPair itemPair : (List<ItemPair>) ((AnimatedFloat) target).getValue()) {
                    ((ContentFragmentHost) extra).getRegistry().unregister(itemPair);
                }
                return;
            case 24:
                ((NavigatorHandle) target).detach();
                ((NavigationState) extra).navigator = null;
                return;
            case 25:
                BrushTool brushTool = (BrushTool) target;
                // Stops the brush first, then drops the fragment's brush and preview references.
                brushTool.stop2();
                PhotoEraserFragment photoEraserFragment = (PhotoEraserFragment) extra;
                photoEraserFragment.brush = null;
                photoEraserFragment.preview = null;
                return;
            case 26:
                ((EditorHost) target).getLifecycle().detachObserver((PanelObserver) extra);
                return;
            case 27:
                PlayerListener playerListener = (PlayerListener) target;
                // A null listener means nothing was added, so nothing is removed from the player.
                if (playerListener != null) {
                    ((PlayerImpl) extra).removeListener(playerListener);
                    return;
                }
                return;
            case 28:
                ((EditorHost) target).getLifecycle().detachObserver((Host) extra);
                return;
            // default (kind 29: the reshape parameter's listener removed) moved to
            // ComposableLambdaBranch.disposeParamListener.
            default:
                // Kinds without a case return without doing anything.
                return;
        }
    }
}
