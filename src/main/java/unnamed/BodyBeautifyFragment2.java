package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class BodyBeautifyFragment2 extends ComposeBeautifyHost {
    public final i5f overlay;
    public final i5f paramsLazy;
    public final ListenerHandle viewModel;
    public final i5f renderer;

    /**
     * viewModel is registered against CanvasOverlay. The three lazies each wrap a
     * FaceNotDetectSupplier distinguished by its byte, and none is built until getValue is first
     * called.
     */
    public BodyBeautifyFragment2(FragmentBodyBeautifyBinding binding, ZoomableImageView canvasState, ViewConfig panelLock) {
        super(binding, canvasState, panelLock);
        Class<CanvasOverlay> kotlinClass = CanvasOverlay.class;
        this.viewModel = this.registerListener(kotlinClass, new ComposeLambda5(this, (byte) 8));
        FaceNotDetectSupplier rendererSupplier = new FaceNotDetectSupplier(this, (byte) 0);
        this.renderer = new i5f(rendererSupplier, null);
        FaceNotDetectSupplier overlaySupplier = new FaceNotDetectSupplier(this, (byte) 1);
        this.overlay = new i5f(overlaySupplier, null);
        FaceNotDetectSupplier paramsSupplier = new FaceNotDetectSupplier(this, (byte) 2);
        this.paramsLazy = new i5f(paramsSupplier, null);
    }

    /**
     * Stays non-interactive unless a controller exists and has adjustments.
     */
    @Override
    public final void setInteractive(boolean z) {
        super.setInteractive(z && this.isActive());
    }

    /**
     * Selection level 0 unlocks and 2 locks. Level 1 locks only when the data source count is
     * above zero. Any other level unlocks. With no controller, isLocked keeps its old value. A
     * missing UnlockManager instance ends in an exception.
     */
    @Override
    public final void refreshMode() {
        FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.target;
        if (controller != null) {
            int level = controller.computeSelectionLevel();
            boolean result = false;
            if (level != 0) {
                if (level != 1) {
                    if (level == 2) {
                        result = true;
                    }
                } else {
                    UnlockManager manager = UnlockManager.instance;
                    if (manager == null) {
                        dt7.u("instance");
                        throw null;
                    }
                    if (manager.getDataSource().getCount() > 0) {
                        result = true;
                    }
                }
            }
            this.isLocked = result;
        }
        super.refreshMode();
    }

    /**
     * Ignored while processing or throttled. lastClickTime is reset to 0 before acting. Without
     * adjustments the panel is dismissed instead.
     */
    @Override
    public final void onUnlockClick(View view) {
        if (!this.isProcessing()) {
            ActivityHolder2 holder = BaseActivity.holder;
            if (!ComposableLambda2.isThrottled()) {
                BaseActivity.lastClickTime = 0L;
                FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.target;
                if (controller != null && controller.hasAdjustments()) {
                    int level = controller.computeSelectionLevel();
                    boolean result = false;
                    if (level != 0) {
                        if (level != 1) {
                            if (level == 2) {
                                result = true;
                            }
                        } else {
                            UnlockManager manager = UnlockManager.instance;
                            if (manager == null) {
                                dt7.u("instance");
                                throw null;
                            }
                            // Unlike refreshMode, level 1 here uses isAvailable rather than a
                            // count above zero.
                            result = manager.getDataSource().isAvailable();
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
    public final String getEffectName() {
        return "\u9762\u90e8\u8c03\u8282";
    }

    @Override
    public final int[] getExtraIds() {
        return new int[]{1};
    }

    /**
     * The renderer draws after super, so it lands on top.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        canvas.getClass();
        super.drawOverlay(canvas);
        ((DrawableManager) this.renderer.getValue()).draw(canvas);
    }

    @Override
    public final boolean isActive() {
        FaceAdjustmentController controller = (FaceAdjustmentController) this.viewModel.target;
        return controller != null && controller.hasAdjustments();
    }

    /**
     * Detaches only after the base start2 has run.
     */
    @Override
    public final void start2() {
        super.start2();
        ((DrawableManager) this.renderer.getValue()).detachAll();
    }

    /**
     * Returns null whenever the current controller is not a CanvasOverlay.
     */
    @Override
    public final ControllerBase getContent() {
        ControllerBase controller = this.currentController;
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
    public final ControllerBase createInitialContent() {
        Context context = this.getContext();
        jp8 scope = s8l.g(this.getLifecycleOwner());
        ZoomableImageView canvasState = this.canvasState;
        return new CanvasOverlay(canvasState, scope, context);
    }

    @Override
    public final void onStubInflated() {
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int changed) {
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-38565222);
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ((changed & 64) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 32 : 16;
        }
        // i's bits are 2/4 and this's bits are 16/32. The body is skipped only when bit 0 is clear
        // and both carry the lower value (2+16 = 18). changed & 64 chooses h over f for comparing
        // this.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            FaceParams params = (FaceParams) this.paramsLazy.getValue();
            Object cached = composerImpl.rememberedValue();
            if (cached == e03.a) {
                // Built once and cached in the composition slot. Later passes reuse the same
                // controller.
                cached = new FaceAdjustmentController(params);
                composerImpl.updateRememberedValue(cached);
            }
            FaceAdjustmentController faceAdjustmentController = (FaceAdjustmentController) cached;
            this.ComposeBinding(this.viewModel, faceAdjustmentController, composerImpl, ((flags << 3) & 896) | 72);
            // i's bits move up nine places for AlbumTabs, so 4 becomes 2048. For ComposeBinding,
            // this's bits move up three places.
            AlbumComposablesKt.AlbumTabs(d3l.f(Modifier.Companion), faceAdjustmentController, i, composerImpl, ((flags << 9) & 7168) | 64);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs with the original i and changed flags.
            scope.updateScope(new PaintAction(this, i, changed, (byte) 18));
        }
    }

    @Override
    public final void onComposeReady() {
    }

    /**
     * Without a CanvasOverlay the panel is just dismissed.
     */
    @Override
    public final void onOperationApplied() {
        ControllerBase controller = this.currentController;
        CanvasOverlay canvasOverlay;
        if (controller instanceof CanvasOverlay) {
            canvasOverlay = (CanvasOverlay) controller;
        } else {
            canvasOverlay = null;
        }
        if (canvasOverlay == null) {
            this.dismissPanel();
            return;
        }
        i5f lazyState = CleanupKt.lazyState;
        // CleanupKt is made inactive before the operation coroutine starts.
        CleanupKt.setActive(false);
        cli.f(s8l.g(this.getLifecycleOwner()), null, null, new ApplyOperationLambda((byte) 8, null, canvasOverlay, this, false), 3).z(new CompletionLambda((byte) 26));
    }
}
