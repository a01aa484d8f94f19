package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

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

public final class ReshapeComposeFragment extends ComposeBeautifyHost {

    public boolean pendingPop;
    public final ModelSlot modelHolder;
    public final LazyValue rendererLazy;
    public final LazyValue stateLazy2;
    public final LazyValue configLazy;

    public ReshapeComposeFragment(FragmentBodyBeautifyBinding binding, ZoomableImageView canvasState, ViewConfig config) {
        super(binding, canvasState, config);
        this.modelHolder = registerListener(TouchDrawOverlay.class, new LambdaDispatcher2(this, (byte) 21));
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
        super.onShown();
        if (this.pendingPop) {
            this.pendingPop = false;
            super.dismissPanel();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        ((DrawableManager) this.rendererLazy.getValue()).draw(canvas);
    }

    @Override
    public final void release() {
        super.release();
        ((DrawableManager) this.rendererLazy.getValue()).clear();
    }

    @Override
    public final void setPrimarySelected(boolean selected) {
        super.setPrimarySelected(selected && isActive());
    }

    @Override
    public final boolean isAutoMode() {
        return true;
    }

    @Override
    public final void refreshMode() {
        BodyStateHolder detectTask = (BodyStateHolder) this.modelHolder.value;
        if (detectTask != null) {
            this.isLocked = detectTask.hasVisibleOverlay();
        }
        super.refreshMode();
    }

    public final void handleBack(boolean fromSystemBack) {
        if (!fromSystemBack) {
            BodyStateHolder detectTask = (BodyStateHolder) this.modelHolder.value;
            if (detectTask != null && detectTask.downloadState.getValue() instanceof DownloadingState) {
                AtomicReference cancelRef = (AtomicReference) detectTask.sessionRunner.cancelAction;
                Function0 onCancel = (Function0) cancelRef.getAndSet(null);
                if (onCancel != null) {
                    onCancel.invoke();
                }
                return;
            }
            if (detectTask != null && detectTask.downloadState.getValue() instanceof ErrorState) {
                AtomicReference resultRef = (AtomicReference) detectTask.sessionRunner.pendingResult;
                Continuation continuation = (CancellableContinuation2) resultRef.getAndSet(null);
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
        if (!isProcessing()) {
            if (!SafeLauncher.isFastDoubleClick()) {
                BaseActivity.lastClickTime = 0L;
                BodyStateHolder bodyStateHolder = (BodyStateHolder) this.modelHolder.value;
                if (bodyStateHolder != null && bodyStateHolder.hasVisibleBodies()) {
                    this.isLocked = bodyStateHolder.hasVisibleOverlay();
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
        return content instanceof TouchDrawOverlay ? (TouchDrawOverlay) content : null;
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        Context context = getContext();
        androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        ZoomableImageView canvasState = this.canvasState;
        return new TouchDrawOverlay(canvasState, scope, context);
    }

    @Override
    public final boolean isActive() {
        BodyStateHolder bodyStateHolder = (BodyStateHolder) this.modelHolder.value;
        return bodyStateHolder != null && bodyStateHolder.hasVisibleBodies();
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
        if (overlay == null) {
            dismissPanel();
            return;
        }
        EventBusHelper.postBoolean(false);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiTaskContinuation(overlay, this, null, (byte) 4)).invokeOnCompletion(new SwitchFunction2((byte) 25));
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
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.changed(index) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        if (!composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.skipToGroupEnd();
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new KindDispatchFunction(this, index, changed, (byte) 4));
                return;
            }
            return;
        }
        BaseEditState config = (BaseEditState) this.configLazy.getValue();
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new BodyStateHolder(config);
            composerImpl.updateRememberedValue(remembered);
        }
        final BodyStateHolder detectTask = (BodyStateHolder) remembered;
        final int bindFlags = (dirty << 3) & 896;
        bindModel(this.modelHolder, detectTask, composerImpl, bindFlags | 72);
        MultiTypeResultContract contract = new MultiTypeResultContract((byte) 4);
        Object onResult = composerImpl.rememberedValue();
        if (onResult == empty) {
            onResult = new SwitchFunction2((byte) 26);
            composerImpl.updateRememberedValue(onResult);
        }
        androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composerImpl, 48);
        boolean effectKeysChanged = composerImpl.changedInstance(detectTask) | composerImpl.changedInstance(this) | composerImpl.changedInstance(launcher);
        Object builder = composerImpl.rememberedValue();
        if (effectKeysChanged || builder == empty) {
            SuspendWorkBlock effect = new SuspendWorkBlock(detectTask, this, launcher, null, (byte) 25);
            composerImpl.updateRememberedValue(effect);
            builder = effect;
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(launcher, (Function2) builder, composerImpl, 0);
        TextLayoutUtils2.content(null, detectTask, index, composerImpl, (dirty << 6) & 896 | 64);
        DownloadState state = (DownloadState) detectTask.downloadState.getValue();
        boolean holderChanged = composerImpl.changedInstance(detectTask);
        Object cancelDownload = composerImpl.rememberedValue();
        if (holderChanged || cancelDownload == empty) {
            MethodRefFunction ref = new MethodRefFunction(0, detectTask, BodyStateHolder.class, "cancelModelDownload", "cancelModelDownload()V", 0, (byte) 26);
            composerImpl.updateRememberedValue(ref);
            cancelDownload = ref;
        }
        boolean holderChanged1 = composerImpl.changedInstance(detectTask);
        Object retry = composerImpl.rememberedValue();
        if (holderChanged1 || retry == empty) {
            MethodRefFunction ref = new MethodRefFunction(0, detectTask, BodyStateHolder.class, "retryModelDownload", "retryModelDownload()V", 0, (byte) 27);
            composerImpl.updateRememberedValue(ref);
            retry = ref;
        }
        boolean holderChanged2 = composerImpl.changedInstance(detectTask);
        Object cancel = composerImpl.rememberedValue();
        if (holderChanged2 || cancel == empty) {
            MethodRefFunction ref = new MethodRefFunction(0, detectTask, BodyStateHolder.class, "exitModelPreparation", "exitModelPreparation()V", 0, (byte) 28);
            composerImpl.updateRememberedValue(ref);
            cancel = ref;
        }
        BaseTimedState.DownloadStatePanel(state, (Function0) cancelDownload, (Function0) retry, (Function0) cancel, composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KindDispatchFunction(this, index, changed, (byte) 4));
        }
    }
}
