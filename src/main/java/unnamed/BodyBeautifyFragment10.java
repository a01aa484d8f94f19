package unnamed;

import androidx.activity.result.ActivityResult;

import android.content.Context;
import android.view.View;

import java.util.UUID;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Skin tone page hosted in the compose beautify shell (the editor table's type 15; it stood as
 * BodyBeautifyFragment.2.java, another class under the face filter's name). The editor field can be
 * null, and every entry point checks it before use.
 */
public final class BodyBeautifyFragment10 extends ComposeBeautifyHost {
    public boolean resetPending;
    public SkinToneEditor editor;
    // The registration is kept in a final field and is never replaced.
    public final ListenerEntry controllerHolder;

    public BodyBeautifyFragment10(FragmentBodyBeautifyBinding binding, ZoomableImageView canvasView, ViewConfig fragmentReusePolicy) {
        super(binding, canvasView, fragmentReusePolicy);
        this.controllerHolder = this.registerListener(SkinToneTouchDrawProxy.class, new SkinToneProxyBinder());
    }

    @Override
    public final String getTitle() {
        return "\u80a4\u8272";
    }

    /**
     * Restartable composable. In dirty, bits 1-3 track key (4 changed, 2 same) and bits 4-6 track
     * this (32 changed, 16 same). When (dirty & 19) == 18, nothing changed and the body is
     * skipped.
     */
    @Override
    public final void ComposeDelegate(int key, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.startRestartGroup(-486664737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(this) ? 32 : 16;
        }

        if (restartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = restartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartGroup));
                restartGroup.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            boolean contextChanged = restartGroup.changed(context);
            Object editorValue = restartGroup.rememberedValue();
            // A context change builds a new editor, dropping the remembered one along with its
            // state.
            if (contextChanged || editorValue == empty) {
                // ObjectFactory5 case 15: the face detector behind a one-result cache
                // (WrappedProvider is the tree's CachingBitmapLoader: the same one-argument
                // wrapper of a BitmapProcessor2, as SwitchProvider makes it).
                SkinToneEditor created = new SkinToneEditor(scope, new LazyValue(new BodyBeautifyLazyFactory(this, (byte) 0), null), new LazyValue(() -> new CachingBitmapLoader(new MediaPipeFaceDetector()), null), new LazyValue(new BodyBeautifyLazyFactory(this, (byte) 1), null), context);
                restartGroup.updateRememberedValue(created);
                editorValue = created;
            }

            SkinToneEditor editor = (SkinToneEditor) editorValue;
            // The bind effect is rebuilt whenever this fragment or the editor instance changes.
            boolean bindChanged = restartGroup.changedInstance(this) | restartGroup.changedInstance(editor);
            Object bindEffect = restartGroup.rememberedValue();
            if (bindChanged || bindEffect == empty) {
                // LambdaDispatch case 8: the page and its panel's value bound to the editor
                // (DensityDelegate3 = the ListenerEntry, editor -> callback, bind -> dispatchDefault;
                // listener -> onRetry, FragmentCallback 2 = BodyBeautifyLazyFactory 2).
                bindEffect = (Function1) obj -> {
                    final BodyBeautifyFragment10 editHostFragment = this;
                    final SkinToneEditor adapter = editor;
                    editHostFragment.editor = adapter;
                    editHostFragment.resetPending = false;
                    final ListenerEntry stateHolder = editHostFragment.controllerHolder;
                    stateHolder.callback = adapter;
                    ListenerEntry.dispatchDefault(stateHolder, adapter, null, 2);
                    adapter.setOnRetry(new BodyBeautifyLazyFactory(editHostFragment, (byte) 2));
                    // EffectDisposer 0: the bind undone when the panel leaves (a reading).
                    return (DisposableEffectResult) () -> {
                        adapter.setOnRetry(null);
                        editHostFragment.editor = null;
                        stateHolder.callback = null;
                    };
                };
                restartGroup.updateRememberedValue(bindEffect);
            }

            EffectsKt.DisposableEffect(editor, (Function1) bindEffect, restartGroup, 0);
            // MultiTypeResultContract kind 4 is androidx's StartIntentSenderForResult, as in
            // ReshapeComposeFragment.
            androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
            Object resultCallback = restartGroup.rememberedValue();
            if (resultCallback == empty) {
                // ByteSwitchFunction case 15: the launcher's result is not read.
                resultCallback = (Function1) obj -> {
                    ((ActivityResult) obj).getClass();
                    return Unit.INSTANCE;
                };
                restartGroup.updateRememberedValue(resultCallback);
            }

            ManagedActivityResultLauncher resultLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, restartGroup, 48);
            boolean launcherChanged = restartGroup.changedInstance(editor) | restartGroup.changedInstance(resultLauncher);
            Object launcherEffect = restartGroup.rememberedValue();
            if (launcherChanged || launcherEffect == empty) {
                // ToggleAction kind 16: the skin model's preparation, then the detection
                // (SkinModelPreparation.prepareSkinTone, as the reshape editor's restoreReshape).
                launcherEffect = (Function2) (scope2, continuation) -> SkinModelPreparationKt.prepareSkinTone(editor, resultLauncher, (Continuation) continuation);
                restartGroup.updateRememberedValue(launcherEffect);
            }

            EffectsKt.LaunchedEffect(editor, resultLauncher, (Function2) launcherEffect, restartGroup, 0);
            // Shifts the key's change bits (values 2 to 8) up by 6, to 128 to 512. That is the
            // slot of the third argument, key.
            // showEditorPanel -> showToggleContent: the same (Modifier, SkinToneEditor, key)
            // panel, which nothing else calls.
            ComposeUtils3.showToggleContent(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), editor, key, restartGroup, dirty << 6 & 896 | 64);
            SkinToneDownloadDialogs.showDownloadState(editor, restartGroup, 8);
            Boolean masking = editor.isMaskingActive();
            boolean isMask = masking;
            Integer keyValue = key;
            // True only when the caller marked key as changed.
            boolean keyChanged = (dirty & 14) == 4;
            boolean maskChanged = restartGroup.changed(isMask) | keyChanged | restartGroup.changedInstance(this);
            Object maskEffect = restartGroup.rememberedValue();
            if (maskChanged || maskEffect == empty) {
                // CollectionQueryTask case 2 (the page as its MeshEditorSession, whose
                // getBinding is the chain's getHolder): while
                // the mask is painted, the panel's stubs and the help button (indicatorView, the
                // binding's extra button, as the slim's setup has it) keep their place but hide.
                // qd 13 and ybe 1: the effect's end, nothing or the two views as they were.
                final int limit = key;
                final boolean domestic = isMask;
                maskEffect = (Function1) effectScope -> {
                    if (limit == 1 || !domestic) {
                        return (DisposableEffectResult) () -> {
                        };
                    }
                    ContentBinding contentBinding = this.getHolder();
                    View view = contentBinding.getContentView();
                    View indicator = contentBinding.getExtraButton();
                    // The two views' states before, put back at the effect's end (the help
                    // button may be GONE: no tutorial for the page).
                    final int viewShown = view.getVisibility();
                    final int indicatorShown = indicator.getVisibility();
                    // 4 is View.INVISIBLE, so both views keep their layout space while hidden.
                    view.setVisibility(View.INVISIBLE);
                    indicator.setVisibility(View.INVISIBLE);
                    return (DisposableEffectResult) () -> {
                        view.setVisibility(viewShown);
                        indicator.setVisibility(indicatorShown);
                    };
                };
                restartGroup.updateRememberedValue(maskEffect);
            }

            EffectsKt.DisposableEffect(this, masking, keyValue, (Function1) maskEffect, restartGroup, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the body runs again with the same key and changed flags
            // (KindDispatchFunction case 6).
            recomposeScope.updateScope((c, ignored) -> {
                ComposeDelegate(key, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Confirm does nothing while processing or on a repeat click. With no editor, no mask, no
     * selected tone, or an intensity at or below 0.001, it leaves editing without applying
     * anything.
     */
    @Override
    public final void onUnlockClick(View confirmButton) {
        if (!isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                SkinToneEditor editor = this.editor;
                // While a mask is being drawn, confirming only finishes the mask
                if (editor != null && editor.isMaskingActive()) {
                    editor.finishMask(true);
                    return;
                }
                // Zeroes the shared last-click time only after this click has passed the repeat
                // check.
                BaseActivity.lastClickTime = 0L;
                // All four conditions must hold before the base confirm runs. An intensity of
                // exactly 0.001 counts as no change.
                if (editor != null && editor.skinMask != null && editor.selectedTone.getValue() != null && editor.intensityState.getFloatValue() > 0.001F) {
                    super.onUnlockClick(confirmButton);
                    return;
                }
                this.dismissPanel();
            }
        }
    }

    /**
     * LiquifySaveSuspend case 17 (the apply's ComputeSkinToneBlock 17, run on IO by
     * SkinToneApplyTask.applySkinTone): the editor's mask kept in the operate cache under a new key,
     * and the step's effect data built from the editor's params.
     */
    public static SkinToneEffectData buildEffectData(BodyBeautifyFragment10 fragment, SkinToneEditor editor, SkinToneFilter2 record) {
        String maskKey = null;
        // Registers the fragment's content before the mask is cached and the params are
        // built. BodyBeautifyOperate.getHelper() is the screen stack's helper, and
        // register(content) its beginOperate over the content's view (the page's canvasState): the
        // step every other apply opens before it sets currentOperate.emit.
        BodyBeautifyOperateStack.helper.obtain().beginOperate(fragment.canvasState);
        DiskCache cache = BaseOperate.Companion.getDefault();
        try {
            SkinColorMask skinMask = editor.skinMask;
            // maskKey stays null when there is no skin mask or the cache put fails. The
            // effect data is then built without a mask.
            if (skinMask != null) {
                String id = UUID.randomUUID().toString();
                cache.put(id, skinMask.bitmap);
                maskKey = id;
            }
        } catch (Exception e) {
            // On failure the effect is built without a mask key
        }
        SkinToneParams params = editor.buildParams();
        SkinToneEffectData effectData = new SkinToneEffectData();
        effectData.config = params;
        effectData.maskKey = maskKey;
        return effectData;
    }

    @Override
    public final boolean isHistorySupported() {
        return false;
    }

    /**
     * The new proxy runs its work in the lifecycle scope of this page's lifecycle owner.
     */
    @Override
    public final PhotoFixGestureListener createInitialContent() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder());
        ZoomableImageView canvasView = this.canvasState;
        return new SkinToneTouchDrawProxy(canvasView, scope);
    }

    /**
     * A reset flagged while the page was away is applied on resume through dismissPanel. That call
     * ends an active mask first instead of leaving the page.
     */
    @Override
    public final void onRenderReady() {
        super.onRenderReady();
        if (this.resetPending) {
            this.dismissPanel();
        }
    }

    /**
     * Before/after compare and undo (isHistorySupported) are both switched off for this page.
     */
    public final boolean isCompareEnabled() {
        return false;
    }

    /**
     * Returns the active gesture listener only when it is the skin tone draw proxy. Any other
     * listener gives null.
     */
    @Override
    public final PhotoFixGestureListener getContent() {
        PhotoFixGestureListener content = this.content;
        if (content instanceof SkinToneTouchDrawProxy) {
            return (SkinToneTouchDrawProxy) content;
        }
        return null;
    }

    /**
     * Claims a drag only when four things hold: the current listener is the draw proxy, its editor
     * is ready, its draw state is active and the detector is dragging. pointerCount is not
     * consulted.
     */
    @Override
    public final boolean shouldHandleTouch(TapDragDetector detector, int pointerCount) {
        PhotoFixGestureListener currentController = this.content;
        SkinToneTouchDrawProxy proxy;
        if (currentController instanceof SkinToneTouchDrawProxy) {
            proxy = (SkinToneTouchDrawProxy) currentController;
        } else {
            proxy = null;
        }
        if (proxy != null) {
            SkinToneEditor proxyEditor = proxy.editor;
            if (proxyEditor != null && proxyEditor.isMaskingActive() && proxy.getDrawState().getBitmap() != null && detector.dragging) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void release() {
    }

    /**
     * Applies only when both the draw proxy and the editor are present. In that case it posts
     * false on the event bus, then runs the apply work in the lifecycle scope. Otherwise it just
     * leaves editing.
     */
    // The confirm's hook (BaseComposeEditor.onUnlockClick calls onOperationApplied; its onAfterApply is called by
    // nothing), as types 0 and 2 have it.
    @Override
    public final void onOperationApplied() {
        PhotoFixGestureListener currentController = this.content;
        SkinToneTouchDrawProxy proxy;
        if (currentController instanceof SkinToneTouchDrawProxy) {
            proxy = (SkinToneTouchDrawProxy) currentController;
        } else {
            proxy = null;
        }

        SkinToneEditor editor = this.editor;
        if (proxy != null && editor != null) {
            LazyValue busState = EventBusHelper.eventBus;
            EventBusHelper.postBoolean(false);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> SkinToneApplyTaskKt.applySkinTone(proxy, this, editor, (Continuation) continuation)).invokeOnCompletion(cause -> {
                // ByteSwitchFunction case 14: the loading state off once the apply ends.
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            });
            return;
        }
        this.dismissPanel();
    }

    /**
     * During masking, leaving only cancels the mask with finishMask(false) and stays on the page.
     * Confirm instead keeps the mask with finishMask(true).
     */
    @Override
    public final void dismissPanel() {
        SkinToneEditor editor = this.editor;
        if (editor != null && editor.isMaskingActive()) {
            editor.finishMask(false);
            return;
        }
        super.dismissPanel();
    }
}
