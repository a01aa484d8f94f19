package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.ralbenex.body.databinding.CtlBbComposeBinding;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Iterator;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Muscle material panel in compose mode that supports only type 1. Its factory, cache, tracker and
 * gesture handler are created on first use.
 */
public final class MuscleBeautifyController extends ComposeBeautifyHost {
    public boolean pendingUpdate;
    public MaskedDrawable pendingDrawable;
    public final LazyValue factoryLazy;
    public final LazyValue cacheLazy;
    public final LazyValue touchTrackerLazy;
    public final LazyValue gestureHandlerLazy;

    public MuscleBeautifyController(FragmentBodyBeautifyBinding binding, ZoomableImageView imageView, ViewConfig config) {
        super(binding, imageView, config);
        this.factoryLazy = new LazyValue(new ObjectFactory((byte) 9), null);
        this.cacheLazy = new LazyValue(new ObjectFactory((byte) 10), null);
        this.touchTrackerLazy = new LazyValue(new ControllerLambda(this, (byte) 0), null);
        this.gestureHandlerLazy = new LazyValue(new ControllerLambda(this, (byte) 1), null);
    }

    @Override
    public final String getMaterialTitle() {
        return "肌肉素材";
    }

    @Override
    public final int[] getSupportedTypes() {
        return new int[]{1};
    }

    @Override
    public final void openMaterialStore() {
        BaseSupportFragment adHost = ((FragmentBodyBeautifyBinding) this.binding).viewModel;
        if (adHost != null) {
            adHost.startFragment(SignFragment.createSignFragment(13, null, "肌肉素材"));
        }

    }

    @Override
    public final void setApplyEnabled(boolean vip) {
        super.setApplyEnabled(this.isModified());
    }

    @Override
    public final void onShow() {
        super.onShow();
        this.setApplyEnabled(true);
        // The locked-layer scan runs once per pending request. The flag is cleared after the apply
        // state is refreshed.
        if (this.pendingUpdate) {
            BrushController controller = this.getActiveController();
            boolean locked = false;
            if (controller != null) {
                try {
                    Iterator iterator = controller.layerManager().iterator();
                    while (iterator.hasNext()) {
                        if (((SelectionOverlay) iterator.next()).locked) {
                            locked = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }

            this.hasLockedLayer = locked;
            this.refreshApplyState();
            this.pendingUpdate = false;
        }
    }

    @Override
    public final BrushController getActiveController() {
        ControllerBase controller = this.activeController;
        if (controller instanceof BrushController) {
            return (BrushController) controller;
        }
        return null;
    }

    @Override
    public final boolean isComposeMode() {
        return true;
    }

    @Override
    public final void onControllerCreated(ControllerBase controller) {
        super.onControllerCreated(controller);
        // The touch tracker is attached only to brush controllers, and it is created on the first
        // one.
        if (!(controller instanceof BrushController)) {
            return;
        }
        ((TouchTracker) this.touchTrackerLazy.getValue()).attach(controller);
    }

    @Override
    public final boolean shouldInterceptTouch(TapDragDetector detector, int index) {
        detector.getClass();
        BrushController controller = this.getActiveController();
        // Touch is intercepted only when the brush is enabled and the base class agrees.
        return controller != null && controller.brushEnabled && super.shouldInterceptTouch(detector, index);
    }

    @Override
    public final void dispatchTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN. Both drop any drawable held from an
        // earlier gesture.
        switch (actionMasked) {
            case 0:
                this.pendingDrawable = null;
                break;
            case 5: {
                this.pendingDrawable = null;
                BrushController controller = this.getActiveController();
                MaskedDrawable drawable = null;
                if (controller != null) {
                    drawable = controller.layerManager().getSelected();
                }

                if (drawable != null && event.getPointerCount() >= 2) {
                    BrushController current = this.getActiveController();
                    // A two-finger transform needs the brush off and an editable drawable. If both
                    // fingers are not on it, the event goes to the dispatcher below.
                    if ((current == null || !current.brushEnabled) && drawable.editable) {
                        // both fingers must start on the selected drawable to transform it
                        if (drawable.contains(event.getX(0), event.getY(0)) && drawable.contains(event.getX(1), event.getY(1))) {
                            this.pendingDrawable = drawable;
                        }
                        break;
                    }
                }

                TouchDispatcher dispatcher = this.touchDispatcher;
                if (dispatcher != null) {
                    dispatcher.onTouch(event);
                }

                return;
            }
            default:
                break;
        }

        // While a drawable is held, every event, including the pointer-down that selected it, goes
        // to the gesture handler until the next down.
        if (this.pendingDrawable != null) {
            ((TouchGestureHandler2) this.gestureHandlerLazy.getValue()).onTouchEvent(event);
            return;
        }
        TouchDispatcher dispatcher = this.touchDispatcher;
        if (dispatcher != null) {
            dispatcher.onTouch(event);
        }
    }

    @Override
    public final ControllerBase createController() {
        // No controller is created until the panel binding exists.
        if ((CtlBbComposeBinding) this.panelBinding != null) {
            Context context = this.getContext();
            LifecycleHolder lifecycleHolder = this.getLifecycleHolder();
            CacheFileManager cacheFileManager = (CacheFileManager) this.cacheLazy.getValue();
            ZoomableImageView imageView = this.imageView;
            BrushController controller = new BrushController(context, lifecycleHolder, imageView, cacheFileManager);
            MultiTargetHolder selectedListener = new MultiTargetHolder(this, (byte) 24);
            controller.layerManager().getGestureListener().onLayerSelected = selectedListener;
            LayerChangeCallback changedListener = new LayerChangeCallback(this, (byte) 27);
            controller.layerManager().getGestureListener().onLayerChanged = changedListener;
            return controller;
        }
        return null;
    }

    @Override
    public final void moveMagnifier(MagnifierHandle dispatcher, float x, float y, int index, int subState) {
        dispatcher.getClass();
        BrushController controller = this.getActiveController();
        if (controller == null) {
            return;
        }
        // Coordinates are shifted by the controller's transform offset. Example: x = 100 with
        // offset.x = 20 moves to 120.
        dispatcher.moveTo(index, x + controller.getTransform().offset.x, y + controller.getTransform().offset.y);
    }

    @Override
    public final void resetTouchMode() {
        this.touchMode = 0;
    }

    @Override
    public final void Content(int mode, Composer scope, int $changed) {
        ComposerImpl $composer = (ComposerImpl) scope;
        $composer.startRestartGroup(1031611041);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(mode) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(this) ? 32 : 16;
        }

        // When no inputs changed, the content is skipped.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            ThemeWrapper.wrap(AppUtils.composableLambda(-22725343, new ContentLambda(mode, this, (byte) 24), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }

        EventDispatcher3 restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // On restart the content is recomposed with the same mode and change flags.
            restartScope.callback = new SwitchingLambda2(this, mode, $changed, (byte) 27);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        StepTiming.startTiming("MuscleComposeController onStart");
        CoroutineScope scope = SizeCardUi.lifecycleScopeOf(this.getLifecycleHolder());
        CoroutineContext defaultContext = Dispatchers.getDefault();
        BuildersKt.launch(scope, IoDispatcher.dispatcher, CoroutineStart.DEFAULT, new BeautifyCoroutine(this, null, (byte) 27));
        this.imageView.refresh();
    }

    @Override
    public final void onStop() {
        TouchTracker activeItems = (TouchTracker) this.touchTrackerLazy.getValue();
        activeItems.anchor = null;
        activeItems.lastPoint = null;
        activeItems.active = false;
    }

    @Override
    public final void onApply() {
        BrushController controller = this.getActiveController();
        if (controller != null && controller.hasContent()) {
            // A second apply while one is still running is ignored.
            if (controller.applying) {
                return;
            }
            LazyValue loadingHolder = LoadingDialog.holder;
            // The loading dialog is shown before the apply coroutine starts. The completion lambda
            // is attached to the launched coroutine.
            LoadingDialog.show();
            CoroutineScope scope = SizeCardUi.lifecycleScopeOf(this.getLifecycleHolder());
            CoroutineContext defaultContext = Dispatchers.getDefault();
            BuildersKt.launch(scope, MainDispatcher.dispatcher, CoroutineStart.DEFAULT, new ApplyCoroutine(controller, this, null, (byte) 26))
                    .invokeOnCompletion(new CompletionLambda(this, (byte) 7));
            return;
        }
        // With nothing to apply, the panel just closes.
        this.closePanel();
    }

    public final void showMuscleLimitDialog() {
        BodyBeautifyFragment7 host = ((FragmentBodyBeautifyBinding) this.binding).viewModel;
        if (host == null) {
            return;
        }
        Context2 context = new Context2(host);
        DialogBuilder dialog = new DialogBuilder(context);
        dialog.minWidth = R.string.dialog_tip;
        dialog.setMaxWidth(R.string.dialog_confirm);
        DialogBuilder.setTextAndAlpha(dialog,
                String.format("%s\n%s",
                Arrays.copyOf(new Object[]{FilterUtils.getString(R.string.muscle_num_limit, null),
                FilterUtils.getString(R.string.muscle_num_limit_two, null)}, 2)));
        dialog.cancelable = true;
        DialogParams params = (DialogParams) dialog.getParams().style;
        if (params != null) {
            // -16777216 is 0xFF000000, opaque black.
            params.textColor = -16777216;
        }

        SuperDialogPresenter presenter = dialog.createDialog();
        ((Dialog) presenter.dialog).setCanceledOnTouchOutside(false);
        presenter.setFullWidth(true);
        presenter.show();
    }
}
