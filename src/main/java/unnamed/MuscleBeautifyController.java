package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.os.Parcelable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ralbenex.database.bean.MuscleBean;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ralbenex.body.databinding.CtlBbComposeBinding;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Iterator;
import com.ralbenex.codeutils.StringUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;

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
        this.factoryLazy = new LazyValue(() -> {
            NullablePair pair = new NullablePair();
            pair.first = null;
            pair.second = null;
            return pair;
        }, null);
        this.cacheLazy = new LazyValue(() -> new CacheFileManager(), null);
        // ControllerLambda kind 0: the touch tracker, which joins the brush and the panel's
        // state once both exist (onConnect, as the eraser's tracker calls its onConnect); kind 1:
        // the two-finger handler of the layer held in pendingDrawable (GestureHandler kind 1's
        // moves).
        this.touchTrackerLazy = new LazyValue(() -> new MuscleTouchTracker((brush, selector) -> {
            this.onConnect((BrushController) brush, (MuscleSelectorState) selector);
            return kotlin.Unit.INSTANCE;
        }), null);
        this.gestureHandlerLazy = new LazyValue(() -> {
            TouchGestureHandler2 handler = new TouchGestureHandler2();
            handler.rotateListener = new LayerTransformListener(this);
            return handler;
        }, null);
    }

    @Override
    public final String getTitle() {
        return "肌肉素材";
    }

    @Override
    public final int[] getFeatureIds() {
        return new int[]{1};
    }

    @Override
    public final void onHelp() {
        BaseSupportFragment adHost = ((FragmentBodyBeautifyBinding) this.parentHolder).mViewModel;
        if (adHost != null) {
            adHost.start(SignFragment.createSignFragment(13, null, "肌肉素材"));
        }

    }

    @Override
    public final void setPrimarySelected(boolean vip) {
        super.setPrimarySelected(this.isActive());
    }

    @Override
    public final void onShown() {
        super.onShown();
        this.setPrimarySelected(true);
        // The locked-layer scan runs once per pending request. The flag is cleared after the apply
        // state is refreshed.
        if (this.pendingUpdate) {
            BrushController controller = this.getContent();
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

            this.isLocked = locked;
            this.refreshMode();
            this.pendingUpdate = false;
        }
    }

    @Override
    public final BrushController getContent() {
        PhotoFixGestureListener controller = this.content;
        if (controller instanceof BrushController) {
            return (BrushController) controller;
        }
        return null;
    }

    @Override
    public final boolean isAutoMode() {
        return true;
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener controller) {
        super.onContentSet(controller);
        // The touch tracker is attached only to brush controllers, and it is created on the first
        // one.
        if (!(controller instanceof BrushController)) {
            return;
        }
        ((MuscleTouchTracker) this.touchTrackerLazy.getValue()).attach(controller);
    }

    @Override
    public final boolean shouldHandleTouch(TapDragDetector detector, int index) {
        detector.getClass();
        BrushController controller = this.getContent();
        // Touch is intercepted only when the brush is enabled and the base class agrees.
        return controller != null && controller.brushEnabled && super.shouldHandleTouch(detector, index);
    }

    @Override
    public final void forwardEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN. Both drop any drawable held from an
        // earlier gesture.
        switch (actionMasked) {
            case 0:
                this.pendingDrawable = null;
                break;
            case 5: {
                this.pendingDrawable = null;
                BrushController controller = this.getContent();
                MaskedDrawable drawable = null;
                if (controller != null) {
                    drawable = controller.layerManager().getCurrentWindowOrNull();
                }

                if (drawable != null && event.getPointerCount() >= 2) {
                    BrushController current = this.getContent();
                    // A two-finger transform needs the brush off and an editable drawable. If both
                    // fingers are not on it, the event goes to the dispatcher below.
                    if ((current == null || !current.brushEnabled) && drawable.editable) {
                        // both fingers must start on the selected drawable to transform it
                        if (drawable.containsPoint(event.getX(0), event.getY(0)) && drawable.containsPoint(event.getX(1), event.getY(1))) {
                            this.pendingDrawable = drawable;
                        }
                        break;
                    }
                }

                LayoutMeasurable dispatcher = this.proxy;
                if (dispatcher != null) {
                    dispatcher.onTouchEvent(event);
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
        LayoutMeasurable dispatcher = this.proxy;
        if (dispatcher != null) {
            dispatcher.onTouchEvent(event);
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        // No controller is created until the panel binding exists.
        if ((CtlBbComposeBinding) this.composeHolder != null) {
            Context context = this.getContext();
            LifecycleOwner lifecycleHolder = this.getLifecycleHolder();
            CacheFileManager cacheFileManager = (CacheFileManager) this.cacheLazy.getValue();
            ZoomableImageView imageView = this.canvasState;
            BrushController controller = new BrushController(context, lifecycleHolder, imageView, cacheFileManager);
            // The stack's head (getMarkerHeadDrawable) asks the limit before a handle acts, and
            // tells each handle's removal.
            LayerLimit selectedListener = new LayerLimit(this);
            controller.layerManager().getMarkerHeadDrawable().active = selectedListener;
            LayerChangeCallback changedListener = new LayerChangeCallback(this);
            controller.layerManager().getMarkerHeadDrawable().alignCenterAnim = changedListener;
            return controller;
        }
        return null;
    }

    @Override
    public final void updateTransform(MagnifierHandle dispatcher, float x, float y, int index, int subState) {
        dispatcher.getClass();
        BrushController controller = this.getContent();
        if (controller == null) {
            return;
        }
        // Coordinates are shifted by the brush stroke's offset. Example: x = 100 with
        // offset.x = 20 moves to 120.
        dispatcher.onTouchMove(index, x + controller.brushPath().getOffset().x, y + controller.brushPath().getOffset().y);
    }

    public final void resetTouchMode() {
        // touchMode is the chain's visibilityMode, as BodyBeautifyFragment4's mode.
        this.visibilityMode = 0;
    }

    @Override
    public final void ComposeDelegate(int mode, Composer scope, int $changed) {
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
            // ContentLambda(mode, this, 24) is ContentLambda19's (mode, owner, kind) form: its case 24
            // (the muscle panel, owner this editor) is here, as musclePanel.
            ThemeWrapper.wrap(AppUtils.composableLambda(-22725343, (Function2) (c, f) -> this.musclePanel(mode, (Composer) c, (Integer) f), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // On restart the content is recomposed with the same mode and change flags.
            restartScope.updateScope((c, x) -> {
                this.ComposeDelegate(mode, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }

    }

    /**
     * Joins the brush and the panel's state once both exist (the tracker's callback): the state follows the brush's three live values, the state's muscle
     * listener is set, and a click made before it (pendingClick) runs once.
     */
    public final void onConnect(BrushController brush, MuscleSelectorState selector) {
        brush.getClass();
        selector.getClass();
        LifecycleOwner owner = this.getLifecycleHolder();
        // AlbumManagerClickListener kinds 0 to 2 (not that type: the tree's class of
        // that name is the album manager's clicks): the state follows the brush's slider position
        // (the value shown for the mode in use), its mode and whether a layer is selected.
        Observer<Float> stateObserver = value -> selector.setShownValue(value);
        owner.getClass();
        // All three observers are tied to the editor's lifecycle owner.
        brush.stateData.observe(owner, stateObserver);
        LifecycleOwner owner2 = this.getLifecycleHolder();
        Observer<Boolean> modeObserver = mode -> selector.material.setValue(mode);
        owner2.getClass();
        brush.modeData.observe(owner2, modeObserver);
        LifecycleOwner owner3 = this.getLifecycleHolder();
        Observer<MaskedDrawable> selectionObserver = layer -> selector.flagState.setValue(layer != null);
        owner3.getClass();
        brush.selectionData.observe(owner3, selectionObserver);
        // ClickHandler(brush, editor, 5) is TaggedHolder2's (brush, editor) kind, whose
        // addMuscleItem is in MuscleAreaHandler.
        MuscleAreaHandler listener = new MuscleAreaHandler(brush, this);
        LogUtils logger = LogUtils.INSTANCE;
        byte level = LogUtils.getConfig().level;
        byte offset = LogUtils.getConfig().offset;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousOffset;
            // The previous level and offset are read under the config lock. After
            // logging, or on a throw, they are put back only if the config still holds
            // the values set here, so a change made meanwhile is kept.
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousOffset = LogUtils.getConfig().offset;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().offset = offset;
            try {
                LogUtils.debug("setOnMuscleStateListener", "onMuscleStateListener:" + listener,
                        "lazyClickRunnable:" + selector.pendingClick);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils restoreLogger = LogUtils.INSTANCE;
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().offset == offset) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().offset = previousOffset;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().offset == offset) {
                    LogUtils.getConfig().level = previousLevel;
                    LogUtils.getConfig().offset = previousOffset;
                }
            }
        }
        // The listener is installed before the deferred click runs, so that click sees
        // it. Clearing pendingClick afterwards makes it run only once.
        // muscleStateListener is the state's muscleAreaHandler (one field under two names).
        selector.muscleAreaHandler = listener;
        Runnable pending = selector.pendingClick;
        if (pending != null) {
            pending.run();
        }
        selector.pendingClick = null;
    }

    /**
     * The muscle panel (ContentLambda19 case 24; its owner, read there as
     * BackgroundEditorState, is this editor: cacheManager is cacheLazy, valueStore factoryLazy,
     * provider the touch tracker and pendingBean the base's savedState). The first composition makes
     * the selector state from the cache, the store and the muscle handed over in savedState (consumed
     * once: a value that is not a MuscleBean counts as none), and registers it with the tracker.
     */
    private Object musclePanel(int pageIndex, Composer composer, int flags) {
        final boolean mustRun = (flags & 3) != 2;
        final int forceBit = flags & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRun, forceBit)) {
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object selectorValue = composerImpl.rememberedValue();
            if (selectorValue == Composer.Companion.getEmpty()) {
                final CacheFileManager cacheFileManager = (CacheFileManager) this.cacheLazy.getValue();
                final NullablePair valueStore = (NullablePair) this.factoryLazy.getValue();
                Parcelable pending = this.savedState;
                if (pending == null) {
                    pending = null;
                }
                else {
                    this.savedState = null;
                }
                final MuscleBean muscleBean = pending instanceof MuscleBean ? (MuscleBean) pending : null;
                selectorValue = new MuscleSelectorState(context, cacheFileManager, valueStore, muscleBean);
                ((MuscleTouchTracker) this.touchTrackerLazy.getValue()).register(selectorValue);
                composerImpl.updateRememberedValue(selectorValue);
            }
            final MuscleSelectorState muscleSelectorState = (MuscleSelectorState) selectorValue;
            MuscleCard.muscleCard(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), muscleSelectorState, pageIndex, composerImpl, 64);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onRenderReady() {
        super.onRenderReady();
        StepTiming.startTiming("MuscleComposeController onStart");
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder());
        CoroutineContext defaultContext = Dispatchers.getDefault();
        // For BeautifyCoroutine 27, the help button's check, as the other body editors' setups.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, EditorSetupTasksKt.titledHelpSetupTask(this));
        this.canvasState.invalidate();
    }

    @Override
    public final void release() {
        MuscleTouchTracker activeItems = (MuscleTouchTracker) this.touchTrackerLazy.getValue();
        activeItems.anchor = null;
        activeItems.lastPoint = null;
        activeItems.active = false;
    }

    @Override
    public final void onOperationApplied() {
        BrushController controller = this.getContent();
        if (controller != null && controller.isActive()) {
            // A second apply while one is still running is ignored.
            if (controller.applying) {
                return;
            }
            LazyValue loadingHolder = this.stateLazy;
            // The loading dialog is shown before the apply coroutine starts. The completion lambda
            // is attached to the launched coroutine.
            ((LoadingDialog) loadingHolder.getValue()).show();
            controller.applying = true;
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder());
            CoroutineContext defaultContext = Dispatchers.getDefault();
            // ApplyCoroutine 26 = PipelineCoroutine's applyBitmap, as MuscleApplyTask; the
            // end (CompletionLambda 7) clears the guard, hides the loading and closes.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MuscleApplyTask(controller, this))
                    .invokeOnCompletion(cause -> {
                        controller.applying = false;
                        ((LoadingDialog) loadingHolder.getValue()).dismiss();
                        this.dismissPanel();
                        return kotlin.Unit.INSTANCE;
                    });
            return;
        }
        // With nothing to apply, the panel just closes.
        this.dismissPanel();
    }

    public final void showMuscleLimitDialog() {
        BodyBeautifyFragment7 host = ((FragmentBodyBeautifyBinding) this.parentHolder).mViewModel;
        if (host == null) {
            return;
        }
        // The other version's DialogBuilder (its "super dialog") is the app's tip dialog here
        // (LimitDialog); FilterUtils.getString is StringUtils'.
        LimitDialog.show(host.requireContext(), StringUtils.getString(R.string.muscle_num_limit));
    }

    /**
     * Moves, sizes and turns the layer held in pendingDrawable with two fingers (GestureHandler
     * kind 1: selectedRegion is pendingDrawable). Its two scale and turn branches (off
     * the base scale: post-scale about the centre and resync; at it: scaleAround) are one step on
     * the TransformMatrix, scaleAround and rotate about the centre.
     */
    static final class LayerTransformListener implements TouchGestureListener {
        final MuscleBeautifyController controller;

        LayerTransformListener(MuscleBeautifyController controller) {
            this.controller = controller;
        }

        @Override
        public void onMove(MotionEvent motionEvent, float dx, float dy) {
            motionEvent.getClass();
            final TransformMatrix selectedRegion = controller.pendingDrawable;
            if (selectedRegion != null) {
                selectedRegion.translate(dx, dy);
                controller.invalidate();
            }
        }

        @Override
        public void onPinch(MotionEvent motionEvent, float factor, float focusX, float focusY) {
            motionEvent.getClass();
            final TransformMatrix selectedRegion = controller.pendingDrawable;
            if (selectedRegion != null) {
                final float currentScale = selectedRegion.getScale();
                final float nextScale = currentScale * factor;
                if (nextScale > 20.0f) {
                    factor = 20.0f / currentScale;
                }
                else if (nextScale < 0.2f) {
                    factor = 0.2f / currentScale;
                }
                final PointF center = selectedRegion.center();
                selectedRegion.scaleAround(factor, factor, center.x, center.y);
                controller.invalidate();
            }
        }

        @Override
        public void onRotate(MotionEvent event, float degrees, float focusX, float focusY) {
            event.getClass();
            final TransformMatrix selectedRegion = controller.pendingDrawable;
            if (selectedRegion != null) {
                selectedRegion.rotate(degrees);
                controller.invalidate();
            }
        }
    }

    /**
     * The muscle limit (MultiTargetHolder's default kind): once the brush holds 12
     * layers the limit dialog shows and the handle's touch is taken; with no brush it is taken too.
     */
    static final class LayerLimit implements Filter {
        final MuscleBeautifyController target;

        LayerLimit(MuscleBeautifyController target) {
            this.target = target;
        }

        @Override
        public boolean matches(TouchMatrixState state) {
            boolean z = false;
            state.getClass();
            MuscleBeautifyController controller = this.target;
            BrushController brushController = controller.getContent();
            if (brushController != null) {
                int size = brushController.layerManager().size();
                // Other kinds match once the brush has 12 layers, calling onLimitReached. With
                // no brush controller they always match.
                if (size < 12) {
                    return z;
                }
                controller.showMuscleLimitDialog();
            }
            return true;
        }
    }

    /**
     * Told each layer a handle removed (LayerChangeCallback kind 27): the locked-layer
     * scan runs again at the next onShown, as pendingUpdate asks, and the apply state is refreshed.
     */
    static final class LayerChangeCallback implements kotlin.jvm.functions.Function1 {
        final MuscleBeautifyController target;

        LayerChangeCallback(MuscleBeautifyController target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object handle) {
            // The scan runs at the next onShown, which makes the content anew: called here it
            // replaced the brush and lost its layers. The apply state follows the layers left.
            this.target.pendingUpdate = true;
            this.target.setPrimarySelected(true);
            return kotlin.Unit.INSTANCE;
        }
    }
}
