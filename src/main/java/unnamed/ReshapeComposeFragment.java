/*
 * Hosts the body-reshape panel on top of ComposeBeautifyHost. The constructor registers a callback
 * that wires each TouchDrawOverlay to the BodyStateHolder that ComposeDelegate remembers. Three
 * lazy values, each built by a BodyDetectProvider, supply the renderer, a second value and the
 * detection config. dismissPanel and the back paths all go through handleBack. handleBack first
 * deals with a running model download or an error state, and otherwise pops now or defers the pop
 * through pendingPop. ComposeDelegate creates the holder, binds it, starts the restore effect, and
 * draws both the content and the download state panel.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ReshapeComposeFragment extends ComposeBeautifyHost {

    /**
     * handleBack sets this when a pop is requested while isShown is true; onShown clears it and
     * then performs the pop.
     */
    public boolean pendingPop;
    /**
     * registerListener returns this entry; its callback field holds the current BodyStateHolder or
     * null, and every holder lookup in this class reads it.
     */
    public final ListenerEntry modelHolder;
    /**
     * The provider's byte tag (0, 1, 2) tells the three lazy values apart; rendererLazy is read as
     * a DrawableManager and configLazy as a BodyDetectTask.
     */
    public final LazyValue rendererLazy;
    public final LazyValue stateLazy2;
    public final LazyValue configLazy;

    public ReshapeComposeFragment(FragmentBodyBeautifyBinding binding, ZoomableImageView canvasState, ViewConfig config) {
        super(binding, canvasState, config);
        // LambdaDispatcher2 case 21: binds the detection holder to the overlay content.
        this.modelHolder = registerListener(TouchDrawOverlay.class, (Function2) (obj, obj2) -> {
            // The getClass() calls below throw NullPointerException if either argument is null.
            BodyStateHolder bodyStateHolder = (BodyStateHolder) obj;
            TouchDrawOverlay touchDrawOverlay = (TouchDrawOverlay) obj2;
            bodyStateHolder.getClass();
            touchDrawOverlay.getClass();
            // Both callbacks are set before the processor listener and before any frame is
            // processed, so the first result already has somewhere to go.
            // resultCallback/errorCallback are the overlay's pendingFrame/secondaryFrame (the holder
            // its detection results go to).
            touchDrawOverlay.setPendingFrame(bodyStateHolder);
            touchDrawOverlay.setSecondaryFrame(bodyStateHolder);
            ((ReshapeRenderTask) touchDrawOverlay.processor.getValue()).setListener(new ReshapeRenderListener(touchDrawOverlay));
            // A result that was loaded before this binding is processed now, before the processor
            // is started.
            LoadResult2 loadResult2 = touchDrawOverlay.getLoadResult();
            if (loadResult2 != null) {
                touchDrawOverlay.processFrame(loadResult2);
            }
            touchDrawOverlay.startProcessor();
            // StateCallback kind 13 (a name the app gives another interface) = the holder's Callbacks.
            Callbacks stateCallback = new Callbacks(touchDrawOverlay, this);
            // The holder gets callbacks tied to this overlay and fragment; the overlay state is
            // pushed only while the tracker's shown state is true.
            if (bodyStateHolder.callbacks != stateCallback) {
                bodyStateHolder.callbacks = stateCallback;
                if (((Boolean) ((MutableState) bodyStateHolder.bodyTracker.shownState).getValue()).booleanValue()) {
                    touchDrawOverlay.setOverlayState(bodyStateHolder);
                }
            }
            // Replays the holder's last result into the overlay, so a rebound overlay shows it
            // without waiting for a new one.
            LoadResult2 loadResult22 = bodyStateHolder.lastResult;
            if (loadResult22 != null) {
                TouchDrawOverlay.attachResult(touchDrawOverlay, loadResult22);
            }
            return Unit.INSTANCE;
        });
        this.rendererLazy = new LazyValue(new BodyDetectProvider(this, (byte) 0), null);
        this.stateLazy2 = new LazyValue(new BodyDetectProvider(this, (byte) 1), null);
        this.configLazy = new LazyValue(new BodyDetectProvider(this, (byte) 2), null);
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final int[] getFeatureIds() {
        return new int[]{1};
    }

    @Override
    public final void onShown() {
        // Level and flags are read before the enabled check and written back unchanged around the
        // log call. The saved copy is restored only if no other write changed them in between.
        byte level = LogUtils.state().level;
        byte flags = LogUtils.state().flags;
        if (LogUtils.state().enabled) {
            // Trace log; the logger's level and flags are put back afterwards
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedFlags = LogUtils.state().flags;
            }
            LogUtils.state().level = level;
            LogUtils.state().flags = flags;
            try {
                LogUtils.log("ReshapeComposeController", "onShowAnimateEnd()");
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().flags = savedFlags;
                }
            }
        }
        // The parent's onShown runs first. A pop deferred by handleBack then goes through
        // super.dismissPanel, which bypasses this class's dismissPanel and its logging.
        super.onShown();
        if (this.pendingPop) {
            this.pendingPop = false;
            super.dismissPanel();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The renderer draws after the parent, so its drawables appear above the parent's output.
        super.draw(canvas);
        ((DrawableManager) this.rendererLazy.getValue()).draw(canvas);
    }

    @Override
    public final void release() {
        // The renderer's drawables are cleared only after the parent has released.
        super.release();
        ((DrawableManager) this.rendererLazy.getValue()).clear();
    }

    @Override
    public final void setPrimarySelected(boolean selected) {
        // Selection holds only while some reshape weight is active; otherwise false is passed
        // whatever the argument is.
        super.setPrimarySelected(selected && isActive());
    }

    @Override
    public final boolean isAutoMode() {
        return true;
    }

    @Override
    public final void refreshMode() {
        // isLocked is refreshed from the holder before the parent's refresh reads it; with no
        // holder, the old value stays.
        BodyStateHolder detectTask = (BodyStateHolder) this.modelHolder.callback;
        if (detectTask != null) {
            this.isLocked = detectTask.hasVisibleChanges();
        }
        super.refreshMode();
    }

    /**
     * Without a system back, a running download is cancelled by taking and running the stored
     * cancel action; getAndSet(null) makes a second call a no-op. In an error state the pending
     * continuation is resumed with false instead. Both cases return without popping. In every
     * other case, system back included, the pop is deferred through pendingPop while isShown is
     * true, or done at once.
     */
    public final void handleBack(boolean fromSystemBack) {
        if (!fromSystemBack) {
            BodyStateHolder detectTask = (BodyStateHolder) this.modelHolder.callback;
            if (detectTask != null && detectTask.downloadState.getValue() instanceof DownloadProgress) {
                AtomicReference cancelRef = (AtomicReference) detectTask.sessionRunner.cancelAction;
                Function0 onCancel = (Function0) cancelRef.getAndSet(null);
                if (onCancel != null) {
                    onCancel.invoke();
                }
                return;
            }
            if (detectTask != null && detectTask.downloadState.getValue() instanceof ErrorState) {
                AtomicReference resultRef = (AtomicReference) detectTask.sessionRunner.pendingResult;
                Continuation continuation = (kotlinx.coroutines.CancellableContinuation) resultRef.getAndSet(null);
                if (continuation != null) {
                    continuation.resumeWith(Boolean.FALSE);
                }
                return;
            }
        }
        if (isShown) {
            this.pendingPop = true;
        } else {
            super.dismissPanel();
        }
    }

    @Override
    public final void onUnlockClick(View v) {
        // Clicks are ignored while processing or when BaseActivity reports a quick tap; otherwise
        // lastClickTime is reset to 0 first.
        if (!isProcessing()) {
            if (!BaseActivity.isQuickTap()) {
                BaseActivity.lastClickTime = 0L;
                BodyStateHolder bodyStateHolder = (BodyStateHolder) this.modelHolder.callback;
                // With an active weight, the lock state is refreshed and the parent handles the
                // click; with no holder or no active weight, the panel is dismissed instead.
                if (bodyStateHolder != null && bodyStateHolder.isAnyWeightActive()) {
                    this.isLocked = bodyStateHolder.hasVisibleChanges();
                    super.onUnlockClick(v);
                    return;
                }
                dismissPanel();
            }
        }
    }

    @Override
    public final PhotoFixGestureListener getContent() {
        PhotoFixGestureListener content = this.content;
        // Any content that is not a TouchDrawOverlay is reported as null.
        return content instanceof TouchDrawOverlay ? (TouchDrawOverlay) content : null;
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        // The overlay is tied to the lifecycle holder's coroutine scope, so its coroutines are
        // cancelled when that lifecycle is destroyed.
        Context context = getContext();
        androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        ZoomableImageView canvasState = this.canvasState;
        return new TouchDrawOverlay(canvasState, scope, context);
    }

    @Override
    public final boolean isActive() {
        BodyStateHolder bodyStateHolder = (BodyStateHolder) this.modelHolder.callback;
        // True only when a holder is bound and at least one of its weights is active;
        // setPrimarySelected depends on this.
        return bodyStateHolder != null && bodyStateHolder.isAnyWeightActive();
    }

    @Override
    public final boolean canShowOverlay() {
        return false;
    }

    @Override
    public final void onOperationApplied() {
        Object obj;
        PhotoFixGestureListener content = this.content;
        if (content instanceof TouchDrawOverlay) {
            obj = content;
        } else {
            obj = null;
        }
        TouchDrawOverlay overlay = (TouchDrawOverlay) obj;
        // With no overlay there is nothing to apply, so the panel is dismissed.
        if (overlay == null) {
            dismissPanel();
            return;
        }
        // False is posted before the apply coroutine starts and again when it completes;
        // invokeOnCompletion runs on success, failure and cancellation alike.
        EventBusHelper.postBoolean(false);
        // MultiTaskContinuation case 4 is ReshapeComposeTasks.applyReshape.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> ReshapeComposeTasksKt.applyReshape(overlay, this, (Continuation) continuation)).invokeOnCompletion(error -> {
            // SwitchFunction2 case 25 (for BooleanObservable.notifyError:
            // the bus's false, as the one-key editor's completion posts it).
            EventBusHelper.postFalse();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onSetupComplete() {
        byte level = LogUtils.state().level;
        byte flags = LogUtils.state().flags;
        if (LogUtils.state().enabled) {
            // Trace log; the logger's level and flags are put back afterwards
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedFlags = LogUtils.state().flags;
            }
            LogUtils.state().level = level;
            LogUtils.state().flags = flags;
            try {
                LogUtils.log("ReshapeComposeController", "onStart()");
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().flags = savedFlags;
                }
            }
        }
        super.onSetupComplete();
    }

    @Override
    public final void onReleaseResources() {
        byte level = LogUtils.state().level;
        byte flags = LogUtils.state().flags;
        // When logging is disabled this method returns at once; its only work is the trace line.
        if (!LogUtils.state().enabled) {
            return;
        }
        // Trace log; the logger's level and flags are put back afterwards
        byte savedLevel;
        byte savedFlags;
        synchronized (LogUtils.state()) {
            savedLevel = LogUtils.state().level;
            savedFlags = LogUtils.state().flags;
        }
        LogUtils.state().level = level;
        LogUtils.state().flags = flags;
        try {
            LogUtils.log("ReshapeComposeController", "onStop()");
        } catch (Throwable e) {
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().flags = savedFlags;
                }
            }
            throw e;
        }
        synchronized (LogUtils.state()) {
            if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                LogUtils.state().level = savedLevel;
                LogUtils.state().flags = savedFlags;
            }
        }
    }

    @Override
    public final void dismissPanel() {
        // After logging, the dismissal goes through handleBack(false), so a running download or an
        // error state is dealt with before any pop.
        byte level = LogUtils.state().level;
        byte flags = LogUtils.state().flags;
        if (LogUtils.state().enabled) {
            // Trace log; the logger's level and flags are put back afterwards
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedFlags = LogUtils.state().flags;
            }
            LogUtils.state().level = level;
            LogUtils.state().flags = flags;
            try {
                LogUtils.log("ReshapeComposeController", "pop()");
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().flags = savedFlags;
                }
            }
        }
        handleBack(false);
    }

    @Override
    public final void ComposeDelegate(int index, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1921782200);
        // Bits 4 or 2 mark index as changed or unchanged, and bits 32 or 16 do the same for this;
        // with changed at 0 and neither argument changed, dirty is 2 | 16 = 18.
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.changed(index) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // 18 & 19 is 18, so when neither argument changed and no force bit is set, the body is
        // skipped and only the restart lambda is registered.
        if (!composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.skipToGroupEnd();
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // KindDispatchFunction case 4.
                scope.updateScope((c, i) -> {
                    this.ComposeDelegate(index, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // Remembered values are matched by call order, so the sequence of rememberedValue calls
        // below must stay the same on every pass.
        BodyDetectTask config = (BodyDetectTask) this.configLazy.getValue();
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The holder is built once with the config and kept across recompositions.
        if (remembered == empty) {
            remembered = new BodyStateHolder(config);
            composerImpl.updateRememberedValue(remembered);
        }
        final BodyStateHolder detectTask = (BodyStateHolder) remembered;
        // Moves this's 16/32 bits up to 128/256; for example 32 << 3 = 256, and the 896 mask drops
        // every other bit.
        final int bindFlags = (dirty << 3) & 896;
        ComposeBinding(this.modelHolder, detectTask, composerImpl, bindFlags | 72);
        // MultiTypeResultContract kind 4 is androidx's StartIntentSenderForResult (same action, extra and
        // result): the served class.
        androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
        // A no-op result handler, remembered once so the launcher is not handed a new lambda on
        // each pass.
        Object onResult = composerImpl.rememberedValue();
        if (onResult == empty) {
            // SwitchFunction2 case 26.
            onResult = (Function1<ActivityResult, Unit>) result -> {
                result.getClass();
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(onResult);
        }
        androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composerImpl, 48);
        // The restore block is rebuilt when the holder, this or the launcher instance changes;
        // LaunchedEffect itself restarts only when its key, the launcher, changes.
        boolean effectKeysChanged = composerImpl.changedInstance(detectTask) | composerImpl.changedInstance(this) | composerImpl.changedInstance(launcher);
        Object builder = composerImpl.rememberedValue();
        if (effectKeysChanged || builder == empty) {
            // SuspendWorkBlock kind 25 is ReshapeComposeTasks.restoreReshape.
            Function2 effect = (scope, continuation) -> ReshapeComposeTasksKt.restoreReshape(detectTask, this, launcher, (Continuation) continuation);
            composerImpl.updateRememberedValue(effect);
            builder = effect;
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(launcher, (Function2) builder, composerImpl, 0);
        // (dirty << 6) & 896 moves index's 2/4 bits into the 128/256 slot that content checks for
        // i; for example 4 << 6 = 256. Adding 64 makes content compare the holder by instance.
        content(null, detectTask, index, composerImpl, (dirty << 6) & 896 | 64);
        // The panel reads the holder's current download state. Each callback below is remembered
        // and rebuilt only when the holder instance changes, so the panel gets the same function
        // objects between changes.
        DownloadState state = (DownloadState) detectTask.downloadState.getValue();
        boolean holderChanged = composerImpl.changedInstance(detectTask);
        Object cancelDownload = composerImpl.rememberedValue();
        if (holderChanged || cancelDownload == empty) {
            // The reference BodyStateHolder::cancelModelDownload (MethodRefFunction 26) as a lambda.
            Function0<Unit> ref = () -> {
                detectTask.cancelModelDownload();
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(ref);
            cancelDownload = ref;
        }
        boolean holderChanged1 = composerImpl.changedInstance(detectTask);
        Object retry = composerImpl.rememberedValue();
        if (holderChanged1 || retry == empty) {
            // The reference BodyStateHolder::retryModelDownload (MethodRefFunction 27) as a lambda.
            Function0<Unit> ref = () -> {
                detectTask.retryModelDownload();
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(ref);
            retry = ref;
        }
        boolean holderChanged2 = composerImpl.changedInstance(detectTask);
        Object cancel = composerImpl.rememberedValue();
        if (holderChanged2 || cancel == empty) {
            // The reference BodyStateHolder::exitModelPreparation (MethodRefFunction 28) as a lambda.
            Function0<Unit> ref = () -> {
                detectTask.exitModelPreparation();
                return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(ref);
            cancel = ref;
        }
        // BaseTimedState.DownloadStatePanel = DownloadStatePanel.
        DownloadStatePanelKt.DownloadStatePanel(state, (Function0) cancelDownload, (Function0) retry, (Function0) cancel, composerImpl, 0);
        // The restart lambda replays the same index with changed | 1, which forces the body to
        // run.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // KindDispatchFunction case 4.
            scope.updateScope((c, i) -> {
                this.ComposeDelegate(index, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The panel's content (its only caller is this editor). */
    public static void content(Modifier modifier2, BodyStateHolder bodyStateHolder, int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-696706403);
        // OR-ing in 6 fills the modifier's slot bits, so only the holder (16/32) and i (128/256)
        // are checked. The holder is compared by instance when bit 64 is set and by equality
        // otherwise.
        int i3 = i2 | 6;
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(bodyStateHolder) : composerImpl.changedInstance(bodyStateHolder)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(i) ? 256 : 128;
        }
        // 147 keeps the force bit and the unchanged bits of all three slots; 146 (2 + 16 + 128)
        // means nothing changed and nothing is forced, so the body is skipped.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Whatever modifier is passed, rendering starts from Modifier.Companion, and the
            // restart lambda replays that value. The render flags carry i's bits through (i3 >> 3)
            // & 112, so 256 becomes 32, ORed with the constant 28032.
            modifier2 = Modifier.Companion;
            // When i is 1, the content fills the width on a white background (for SizeModifiers.clip, fillMaxWidth, a reading).
            ContentContainer.render(i == 1 ? BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier2, 1.0f), PackedColor.White, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()) : modifier2, i, (kotlin.jvm.functions.Function3) AppUtils.rememberComposableLambda(2053608045, new ComposableLambdaBranch(bodyStateHolder, (byte) 0), composerImpl), (kotlin.jvm.functions.Function3) AppUtils.rememberComposableLambda(605601198, new ComposableLambdaBranch(bodyStateHolder, (byte) 1), composerImpl), (kotlin.jvm.functions.Function3) AppUtils.rememberComposableLambda(-842405649, new ComposableLambdaBranch(bodyStateHolder, (byte) 2), composerImpl), composerImpl, ((i3 >> 3) & 112) | 28032);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the same arguments are replayed.
            // DeferredContent kind 0: the restart, as the chain's restarts.
            final Modifier restartModifier = modifier2;
            restartScope.updateScope((c, x) -> {
                content(restartModifier, bodyStateHolder, i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
