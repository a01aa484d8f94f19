/*
 * Runs a face-adjustment editor panel on a shared zoomable canvas. The constructor registers
 * warpFaceBitmap as the listener for CanvasOverlay content and sets up three lazily built helpers.
 * When the panel's compose content runs, ComposeDelegate remembers one FaceAdjustmentController
 * and passes it with that listener entry to ComposeBinding. warpFaceBitmap then links the
 * controller and the overlay in both directions and starts the warp renderer on the current image.
 * The controller's thickness state sets isLocked in refreshMode and onUnlockClick, and
 * onOperationApplied launches the apply task on the lifecycle scope.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BodyBeautifyFragment2 extends ComposeBeautifyHost {
    /**
     * Each of the three LazyValue fields wraps a FaceNotDetectSupplier with its own byte key
     * (renderer 0, overlay 1, paramsLazy 2), so each helper is built on its first getValue rather
     * than in the constructor.
     */
    public final LazyValue overlay;
    public final LazyValue paramsLazy;
    /**
     * Its callback is read as the FaceAdjustmentController by refreshMode, onUnlockClick and
     * isActive, and each of them handles a null callback.
     */
    public final ListenerEntry viewModel;
    public final LazyValue renderer;

    public BodyBeautifyFragment2(FragmentBodyBeautifyBinding binding, ZoomableImageView canvasState, ViewConfig panelLock) {
        super(binding, canvasState, panelLock);
        Class<CanvasOverlay> kotlinClass = CanvasOverlay.class;
        // The returned entry is the one ComposeDelegate later hands to ComposeBinding together
        // with the remembered controller.
        this.viewModel = this.registerListener(kotlinClass, this::warpFaceBitmap);
        FaceNotDetectSupplier rendererSupplier = new FaceNotDetectSupplier(this, (byte) 0);
        this.renderer = new LazyValue(rendererSupplier, null);
        FaceNotDetectSupplier overlaySupplier = new FaceNotDetectSupplier(this, (byte) 1);
        this.overlay = new LazyValue(overlaySupplier, null);
        FaceNotDetectSupplier paramsSupplier = new FaceNotDetectSupplier(this, (byte) 2);
        this.paramsLazy = new LazyValue(paramsSupplier, null);
    }

    @Override
    public final void setPrimarySelected(boolean z) {
        // Primary selection sticks only while a controller with adjustments exists; with no
        // controller, setPrimarySelected(true) passes false to the base.
        super.setPrimarySelected(z && this.isActive());
    }

    @Override
    public final void refreshMode() {
        // The thickness state maps to isLocked: 0 gives false and 2 gives true. 1 gives true only
        // if the unlock data source has a remaining count above zero, and any other value gives
        // false. With no controller, isLocked keeps its old value.
        FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.callback;
        if (controller != null) {
            int level = controller.resolveThicknessState();
            boolean result = false;
            if (level != 0) {
                if (level != 1) {
                    if (level == 2) {
                        result = true;
                    }
                } else {
                    UnlockManager manager = UnlockManager.instance;
                    // UnlockManager.instance is a late-initialized property, so reading it before
                    // it is set throws instead of yielding null.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    if (manager.getDataSource().getRemainingCount() > 0) {
                        result = true;
                    }
                }
            }
            this.isLocked = result;
        }
        // The base refresh runs after isLocked is updated, both when there is a controller and
        // when there is not.
        super.refreshMode();
    }

    @Override
    public final void onUnlockClick(View view) {
        // Taps are ignored while processing or when they count as a quick repeat tap.
        if (!this.isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                BaseActivity.lastClickTime = 0L;
                FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.callback;
                // With adjustments present, isLocked is set by the same mapping as in refreshMode,
                // except that state 1 takes the result of tryConsume rather than a remaining-count
                // check. The base click handler then runs. Without a controller or without
                // adjustments, the panel is dismissed instead.
                if (controller != null && controller.hasAdjustments()) {
                    int level = controller.resolveThicknessState();
                    boolean result = false;
                    if (level != 0) {
                        if (level != 1) {
                            if (level == 2) {
                                result = true;
                            }
                        } else {
                            UnlockManager manager = UnlockManager.instance;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instance");
                                throw null;
                            }
                            result = manager.getDataSource().tryConsume();
                        }
                    }
                    this.isLocked = result;
                    super.onUnlockClick(view);
                    return;
                }
                this.dismissPanel();
            }
        }
    }

    @Override
    public final String getTitle() {
        return "\u9762\u90e8\u8c03\u8282";
    }

    @Override
    public final int[] getFeatureIds() {
        return new int[]{1};
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // getClass() only forces a NullPointerException for a null canvas before anything is
        // drawn.
        canvas.getClass();
        // The renderer draws after the base content, so its output lands on top of it.
        super.drawContent(canvas);
        ((DrawableManager) this.renderer.getValue()).draw(canvas);
    }

    @Override
    public final boolean isActive() {
        // Active means a controller is bound and reports adjustments; setPrimarySelected uses this
        // same check as its gate.
        FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.callback;
        return controller != null && controller.hasAdjustments();
    }

    @Override
    public final void start2() {
        super.start2();
        ((DrawableManager) this.renderer.getValue()).detachAll();
    }

    @Override
    public final PhotoFixGestureListener getContent() {
        // Any content that is not a CanvasOverlay yields null, so callers only ever receive this
        // editor's overlay type.
        PhotoFixGestureListener controller = this.content;
        if (controller instanceof CanvasOverlay) {
            return (CanvasOverlay) controller;
        }
        return null;
    }

    @Override
    public final boolean isAutoMode() {
        return true;
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        // Each call builds a new CanvasOverlay over the shared canvas state, bound to the
        // lifecycle scope of the lifecycle holder.
        Context context = this.getContext();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder());
        ZoomableImageView canvasState = this.canvasState;
        return new CanvasOverlay(canvasState, scope, context);
    }

    @Override
    public final void onStubInflated() {
        // The base's own step (the panel's compose content) first, as the skin editor's.
        super.onStubInflated();
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int changed) {
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-38565222);
        // Bits 2 and 4 record whether i changed. With no caller information (changed & 6 is 0), i
        // is compared: 4 means changed and 2 means same. For example, changed = 0 with i unchanged
        // gives flags 2.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 chooses comparison by instance rather than by equality for this. The result
            // sets 32 when it changed and 16 when it is the same.
            flags |= ((changed & 64) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 32 : 16;
        }
        // Work is skipped only when both i and this are known unchanged and no forced run is
        // requested: (flags & 19) == 18 means bits 2 and 16 are set and bit 1 is not.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            AdjustmentHost params = (AdjustmentHost) this.paramsLazy.getValue();
            // The controller lives in a remembered slot, so it is built from paramsLazy's value on
            // first composition and reused afterwards. paramsLazy is read on every pass, but its
            // value is only used the first time.
            Object cached = composerImpl.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new FaceAdjustmentController(params);
                composerImpl.updateRememberedValue(cached);
            }
            FaceAdjustmentController faceAdjustmentController = (FaceAdjustmentController) cached;
            // (flags << 3) & 896 moves this's bits from 16–64 up to 128–512, the third slot of
            // ComposeBinding's mask. The constant 72 adds fixed bits for the first two arguments.
            this.ComposeBinding(this.viewModel, faceAdjustmentController, composerImpl, ((flags << 3) & 896) | 72);
            // (flags << 9) & 7168 moves i's bits from 2–8 up to 1024–4096, the slot AlbumTabs
            // checks for i. The 64 makes AlbumTabs compare the controller by instance.
            AlbumTabs(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), faceAdjustmentController, i, composerImpl, ((flags << 9) & 7168) | 64);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs with the original i and changed flags.
            // SwitchingLambda2 case 18 (composeContent = this ComposeDelegate).
            scope.updateScope((c, x) -> {
                this.ComposeDelegate(i, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onSetupComplete() {
    }

    @Override
    public final void onOperationApplied() {
        PhotoFixGestureListener controller = this.content;
        CanvasOverlay canvasOverlay;
        if (controller instanceof CanvasOverlay) {
            canvasOverlay = (CanvasOverlay) controller;
        } else {
            canvasOverlay = null;
        }
        // Without a CanvasOverlay there is nothing to apply, so the panel closes instead.
        if (canvasOverlay == null) {
            this.dismissPanel();
            return;
        }
        LazyValue lazyState = EventBusHelper.eventBus;
        // The bus is told false before the operation coroutine starts, and again once it ends
        // (CompletionLambda 26: LiquifySaveCompletion). ApplyOperationLambda 8
        // is FaceWarpApplyTask.
        EventBusHelper.postBoolean(false);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceWarpApplyTask(canvasOverlay, this)).invokeOnCompletion(new LiquifySaveCompletion());
    }

    // ComposeLambda5 case 8: the listener registered for this editor's CanvasOverlay content.
    public final Object warpFaceBitmap(Object obj, Object obj2) {
        BodyBeautifyFragment2 selectShape = this;
        // obj is the controller and obj2 the overlay, matching the listener registered in the
        // constructor; the getClass calls fail fast on null.
        FaceAdjustmentController faceAdjustmentController = (FaceAdjustmentController) obj;
        CanvasOverlay canvasOverlay = (CanvasOverlay) obj2;
        faceAdjustmentController.getClass();
        canvasOverlay.getClass();
        // Links in both directions: the overlay reports face results to a SelectionCallback for
        // this controller, and the overlay's lazily built FaceWarpRenderer receives the same
        // controller.
        canvasOverlay.overlayState = new SelectionCallback(selectShape, faceAdjustmentController);
        canvasOverlay.currentSelection = faceAdjustmentController;
        FaceWarpRenderer faceWarpRenderer = (FaceWarpRenderer) canvasOverlay.lazyResource.getValue();
        faceWarpRenderer.getClass();
        faceWarpRenderer.faceAdjustmentController = faceAdjustmentController;
        Paintable paintable = canvasOverlay.scope.image;
        Bitmap bitmapObtain = null;
        // A BitmapDrawProxy's own bitmap is used directly. Any other Paintable is drawn through a
        // pooled canvas into a new ARGB_8888 bitmap of its width and height. With no image, no
        // bitmap is made and only the controller's overlay link is set.
        if (paintable != null) {
            if (paintable instanceof BitmapDrawProxy) {
                bitmapObtain = ((BitmapDrawProxy) paintable).bitmap;
            } else {
                com.ralbenex.commont.utils.CanvasPool sharedCanvas = com.ralbenex.commont.utils.CanvasPool.INSTANCE;
                int width = paintable.getWidth();
                int height = paintable.getHeight();
                Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
                Canvas canvasObtain = com.ralbenex.commont.utils.CanvasPool.obtain();
                bitmapObtain = BitmapDrawUtils.createCanvasBitmap(width, height, bitmapConfig, canvasObtain);
                BitmapDrawUtils.drawSaved(canvasObtain, paintable, canvasObtain, null, canvasObtain);
            }
        }
        if (bitmapObtain != null) {
            Context context = canvasOverlay.context;
            context.getClass();
            LogUtils logUtils = LogUtils.instance;
            LogConfig config = LogUtils.getConfig();
            // The two config fields are captured before the enabled check, so the logging below
            // runs with the values seen at entry even if another thread changes them.
            byte b = config.priorityMask;
            byte b2 = config.filter;
            if (LogUtils.getConfig().enabled) {
                byte b3;
                byte b4;
                synchronized (LogUtils.getConfig()) {
                    b3 = LogUtils.getConfig().priorityMask;
                    b4 = LogUtils.getConfig().filter;
                }
                // Log with the tag state captured before, then restore the previous one if nobody changed it meanwhile
                LogUtils.getConfig().priorityMask = b;
                LogUtils.getConfig().filter = b2;
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("init bitmap: ");
                    sb.append(bitmapObtain.getWidth());
                    sb.append('x');
                    sb.append(bitmapObtain.getHeight());
                    sb.append(", isRecycled: ");
                    sb.append(bitmapObtain.isRecycled());
                    LogUtils.debugWithTag("FaceWarpRender", sb.toString());
                } finally {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils logUtils3 = LogUtils.instance;
                        LogConfig config2 = LogUtils.getConfig();
                        if (config2.priorityMask == b && config2.filter == b2) {
                            LogUtils.getConfig().priorityMask = b3;
                            LogUtils.getConfig().filter = b4;
                        }
                    }
                }
            }
            // The warp restarts only for a bitmap different from the last one, so repeated calls
            // with the same bitmap do nothing. Glide's bitmap pool is fetched once and then kept
            // on the renderer.
            if (faceWarpRenderer.warpedBitmap != bitmapObtain) {
                faceWarpRenderer.warpedBitmap = bitmapObtain;
                if (faceWarpRenderer.bitmapPool == null) {
                    faceWarpRenderer.bitmapPool = Glide.get(context).getBitmapPool();
                }
                // The warp job runs on the renderer's own scope, not on the fragment's lifecycle
                // scope.
                BuildersKt.launch(faceWarpRenderer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, faceWarpRenderer.applyFaceWarp(context, bitmapObtain));
            }
        }
        // The controller is pointed at the overlay last, after the renderer has been handed the
        // controller and possibly started.
        faceAdjustmentController.canvasOverlay = canvasOverlay;
        return Unit.INSTANCE;
    }

    // AlbumComposablesKt.AlbumTabs: the panel's five face-adjustment tabs.
    public static final void AlbumTabs(final Modifier modifier, final FaceAdjustmentController controller, final int i, Composer composer, final int i2) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1210067044);
        int i3;
        // Slot masks are 6 for modifier, 48 for controller, 384 for the constant 0 and 3072 for i.
        // Each slot sets its higher bit when the value changed and its lower bit when it is the
        // same.
        if ((i2 & 6) == 0) {
            i3 = ($composer.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? $composer.changed(controller) : $composer.changedInstance(controller)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= $composer.changed(0) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= $composer.changed(i) ? 2048 : 1024;
        }
        // 1171 covers the force bit plus each slot's same/changed pair. A result of exactly 1170
        // means every slot is the same, so the body is skipped.
        if ($composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            Modifier base = Modifier.Companion;
            // When i is 1, the caller's modifier gains a full-size white rectangle background; for
            // other values it is used alone. (i3 >> 6) & 112 moves i's bits into ContentRow's
            // second slot, and each of the five remembered lambdas (keys 0–4) is built over the
            // same controller.
            EditorContentRow.ContentRow(modifier.then(i == 1 ? BackgroundModifier.background(SizeKt.fillMaxSize(base, 1.0f), PackedColor.White, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()) : base), i, ComposableLambdaKt.rememberComposableLambda(-1983244314, true, new ComposeLambda(controller, (byte) 0), $composer, 54), ComposableLambdaKt.rememberComposableLambda(1896396165, true, new ComposeLambda(controller, (byte) 1), $composer, 54), ComposableLambdaKt.rememberComposableLambda(1481069348, true, new ComposeLambda(controller, (byte) 2), $composer, 54), ComposableLambdaKt.rememberComposableLambda(1065742531, true, new ComposeLambda(controller, (byte) 3), $composer, 54), ComposableLambdaKt.rememberComposableLambda(650415714, true, new ComposeLambda(controller, (byte) 4), $composer, 54), $composer, 0x1b6d80 | ((i3 >> 6) & 112));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // RestartLambda kind 13: the restart with the same arguments.
            endRestartGroup.updateScope((c, x) -> {
                AlbumTabs(modifier, controller, i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The overlay's face-result callback (not the package's SelectionCallback,
     * which is the filter list's scroller), set by warpFaceBitmap as the overlay's state, whose
     * updateBoundingBoxes OverlayResultListener calls with the faces found: they go to the
     * controller's face list (a reading).
     */
    public static final class SelectionCallback implements CanvasOverlay.OverlayState {
        public final BodyBeautifyFragment2 editor;
        public final FaceAdjustmentController controller;

        public SelectionCallback(BodyBeautifyFragment2 editor, FaceAdjustmentController controller) {
            this.editor = editor;
            this.controller = controller;
        }

        @Override
        public final void updateBoundingBoxes(List faces) {
            // The face list is forwarded unchanged to the controller's onListResult.
            this.controller.onListResult(faces);
        }
    }
}
