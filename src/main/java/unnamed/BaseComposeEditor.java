/*
 * Drives a photo-editing tool panel. On attach it inflates the compose panel once; on detach it
 * unhooks the toolbar buttons, resets the tips, dialog and magnifier, and restarts the activity's
 * phase. Toolbar clicks pass the isProcessing and quick-tap guards, then go to the OperationPolicy
 * from getOperationPolicy, then to hooks a subclass supplies (onApplyClick, onRedoAction,
 * dismissPanel). getMode gives -1 when the feature is locked for this user and 1 otherwise, and
 * onBegin and onEnd forward to the host activity only for the matching mode. The host activity is
 * found by unwrapping the context and cached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.MutableScatterSet;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.unlock.data.OneTermData;
import com.zalnero.removal.R;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Base for editors that inflate a compose panel into the toolbar on first attach and put the apply
 * action behind the unlock state. Several methods cast this to AnimatedPresenter (its toolbar
 * holder) or TransformableContentView, so any concrete subclass that reaches them must be one of
 * those, or the cast throws ClassCastException.
 */
public abstract class BaseComposeEditor extends DelegatingOverlay implements ViewHost, PhaseListener, IndexListener {
    /**
     * Holds the tips; it may be null, and both getPadding and onDetach check for that before using
     * it.
     */
    public DrawableManager gestureHandler;
    /**
     * Set after the first inflateComposeView in onAttach, so later attaches reuse the panel
     * already inflated.
     */
    public boolean viewInitialized;
    public Parcelable savedState;
    /**
     * While true, back presses dismiss the panel and are consumed; onDetach resets it to false.
     */
    public boolean restorePending;
    public View composeView;
    public ViewDataBinding composeHolder;
    /**
     * Together with isVipLocked it decides getMode and whether confirm shows the unlock prompt;
     * onDetach resets it.
     */
    public boolean isLocked;
    public PanelController panel;
    /**
     * True while the compare button is held; it also lets release events through onCompareTouch
     * during processing.
     */
    public boolean isPressed;
    /** Whether the editor applies as it goes (the hair editor turns it off: setAutoApply(false)). */
    public boolean autoApply = true;
    /**
     * Filled by the first getActivity() call. A null result is not cached, so a lookup that finds
     * no activity runs again on the next call.
     */
    public AppCompatActivity cachedActivity;
    /**
     * Snapshot made by captureTransformState: the view size and a copy of the image matrix.
     */
    public TransformState3 transformState;
    public final ViewDataBinding parentHolder;
    public final ZoomableImageView canvasState;
    public final LazyValue viewModelLazy;
    public final Context appContext;
    public final LazyValue stateLazy;
    public final LazyValue readinessCheck;
    /**
     * Starts at -1, so the first index other than -1 that onIndex receives always counts as a
     * change.
     */
    public int selectedMode;

    public BaseComposeEditor(ViewDataBinding parentHolder, ZoomableImageView zoomableImageView) {
        super(zoomableImageView);
        this.parentHolder = parentHolder;
        this.canvasState = zoomableImageView;
        // The two ComposeCallback instances differ only by the tag byte. Tag 0 supplies the
        // lifecycle owner read in getLifecycleHolder, and tag 1 the loading dialog dismissed in
        // onDetach.
        this.viewModelLazy = new LazyValue(new ComposeCallback(this, (byte) 0), null);
        // This is the root view's context, not necessarily the application context; getActivity
        // unwraps it.
        Context context = parentHolder.getRoot().getContext();
        this.appContext = context;
        this.stateLazy = new LazyValue(new ComposeCallback(this, (byte) 1), null);
        // The editor's tie to the adaptive UI values above its screen (onIndex), installed when
        // the editor is set up (TransformableContentView.onRenderReady), as the panels' are.
        this.readinessCheck = new LazyValue(() -> AdaptiveUiViewState.createViewState(parentHolder.getRoot(), this), null);
        this.selectedMode = -1;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an AppCompatActivity. A plain Activity, or a
     * context that is not a wrapper, ends the search with null. Example: a ContextThemeWrapper
     * around an AppCompatActivity gives the activity after one step.
     */
    private final AppCompatActivity getActivity(Context context) {
        while (!(context instanceof AppCompatActivity)) {
            if (context instanceof Activity) {
                return null;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (AppCompatActivity) context;
    }

    /**
     * A mode of -1 stops here, so a locked editor leaves the activity's phase unchanged.
     */
    @Override
    public final void onBegin() {
        if (getMode() == -1) {
            return;
        }
        Activity activity = getActivity();
        if (activity instanceof PhaseListener) {
            ((PhaseListener) activity).onBegin();
        }
    }

    public void setupComposeClickListener() {
        View view = this.composeView;
        if (view != null) {
            // The panel takes its own clicks, so they don't reach the photo under it.
            view.setOnClickListener(v -> { });
        }
    }

    /**
     * Needs this to be an AnimatedPresenter; the primary button is the one whose touches
     * onCompareTouch handles.
     */
    public void setPrimarySelected(boolean selected) {
        ((AnimatedPresenter) this).getHolder().getPrimaryButton().setSelected(selected);
    }

    /**
     * Does nothing on an unselected button, while processing, or on a quick tap; otherwise it
     * throttles, tells the policy, and ends in onApplyClick.
     */
    public void onUndoClick(View view) {
        if (view.isSelected() && !isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                ThrottleUtils.throttle(100L);
                getOperationPolicy().onUndo();
                onApplyClick();
            }
        }
    }

    /**
     * Acts only in auto mode: mode -1 ends the phase, mode 1 begins it, and any other mode leaves
     * it alone.
     */
    public void refreshMode() {
        if (isAutoMode()) {
            int mode = getMode();
            if (mode == -1) {
                onEnd();
            } else if (mode != 1) {
            } else {
                onBegin();
            }
        }
    }

    /**
     * Every change to the secondary button re-syncs the activity phase through refreshMode.
     */
    public void setSecondarySelected(boolean selected) {
        ((AnimatedPresenter) this).getHolder().getSecondaryButton().setSelected(selected);
        refreshMode();
    }

    /**
     * Press and hold on the compare button. While processing, events are ignored unless a press is
     * already active, so an ACTION_UP (1) or ACTION_CANCEL (3) arriving mid-processing still clears the pressed state.
     * ACTION_DOWN (0) on an unselected view returns false, which declines the gesture. Other
     * actions are consumed with no effect.
     */
    public boolean onCompareTouch(View view, MotionEvent motionEvent) {
        if (!isProcessing() || this.isPressed) {
            int action = motionEvent.getActionMasked();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
                onTouchReleased();
                view.setPressed(false);
                return true;
            }
            if (view.isSelected()) {
                view.setPressed(true);
                if (((AnimatedPresenter) this).getHolder().getPrimaryButton().isSelected()) {
                    ThrottleUtils.throttle(100L);
                }
                getOperationPolicy();
                onTouchPressed();
                return true;
            }
        }
        return false;
    }

    /**
     * Records the view size and a copy of the current image matrix. The copy keeps later changes
     * to the returned matrix out of the snapshot.
     */
    public final void captureTransformState() {
        long packedSize;
        ZoomableImageView zoomableImageView = this.canvasState;
        View view = zoomableImageView.view;
        // With no view yet, no snapshot is taken and the previous transformState stays.
        if (view == null) {
            return;
        }
        // Width in the high 32 bits, height in the low 32 bits.
        if (view == null) {
            packedSize = 0;
        } else {
            // Example: width 1080 and height 1920 give 0x0000043800000780. The masks stop a
            // negative int from spreading sign bits into the other half.
            packedSize = (view.getHeight() & 4294967295L) | ((view.getWidth() & 4294967295L) << 32);
        }
        DelayState delayState = new DelayState(packedSize);
        Matrix imageMatrix = zoomableImageView.getImageMatrix();
        this.transformState = new TransformState3(delayState, new Matrix(imageMatrix));
    }

    /**
     * Subclasses override this to supply their own policy; the base returns
     * FunctionAction.photoEraser.
     */
    public OperationPolicy getOperationPolicy() {
        return FunctionAction.photoEraser;
    }

    /**
     * Confirm flow. A locked editor whose feature still needs a prompt launches an EditorUnlockTask on
     * the main dispatcher and stops there. Otherwise pending unlocks become unlocked, one use is
     * recorded for the feature, and onOperationApplied closes the panel.
     */
    public void onUnlockClick(View view) {
        if (!isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                getOperationPolicy().onConfirm();
                if (this.isLocked) {
                    int featureType = getFeatureType();
                    UnlockManager unlockManager = UnlockManager.instance;
                    // A missing UnlockManager instance throws an uninitialized-property exception
                    // instead of skipping the unlock.
                    if (unlockManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // When no tip is shown, the flow falls through and applies the edit as if the
                    // feature were unlocked.
                    if (unlockManager.tryShowUnlockTip(featureType, null, false)) {
                        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
                        // The task runs in the lifecycle owner's scope, so it is cancelled when
                        // that owner is destroyed.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EditorUnlockTask(this));
                        return;
                    }
                }
                UnlockManager manager = UnlockManager.instance;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                // The consumed uses join the restore queue (OneTermData.restoreConsumed).
                manager.getUnlockData().restoreConsumed();
                int featureType = getFeatureType();
                UnlockManager tracker = UnlockManager.instance;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                tracker.getUnlockData().consume(featureType);
                onOperationApplied();
                return;
            }
        }
    }

    /**
     * Has the same guards as undo, but redo ends in the subclass's onRedoAction instead of
     * onApplyClick.
     */
    public void onRedoClick(View view) {
        if (view.isSelected() && !isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                ThrottleUtils.throttle(100L);
                getOperationPolicy().onRedo();
                onRedoAction();
            }
        }
    }

    /**
     * BrushShape editors skip the mirroring into the primary button, because isEditable is false
     * for them.
     */
    public void setTertiarySelected(boolean selected) {
        ((AnimatedPresenter) this).getHolder().getTertiaryButton().setSelected(selected);
        if (isEditable()) {
            setPrimarySelected(selected);
        }
        refreshMode();
    }

    /**
     * Repeats of the current mode and -1 are ignored, so onModeSelected fires once for each real
     * change. Example: the sequence 2, 2, -1, 3 calls it with 2 and then with 3.
     */
    @Override
    public final void onIndex(int mode) {
        if (this.selectedMode != mode && mode != -1) {
            this.selectedMode = mode;
            onModeSelected(mode);
        }
    }

    /**
     * Returns -1 only when the editor is locked and isVipLocked also holds; a locked editor whose
     * feature still has a use left gets 1.
     */
    public int getMode() {
        if (this.isLocked && isVipLocked()) {
            return -1;
        }
        return 1;
    }

    public int getInitialMode() {
        return -1;
    }

    public int getComposeViewId() {
        return R.id.ctl_compose;
    }

    public final LifecycleOwner getLifecycleHolder() {
        return (LifecycleOwner) this.viewModelLazy.getValue();
    }

    public String getTitle() {
        return "\u6a21\u7cca";
    }

    public int[] getFeatureIds() {
        return null;
    }

    /**
     * Type 2 maps to unlock slot 3 in isVipLocked, as types 12 and 13 also do.
     */
    public int getFeatureType() {
        return 2;
    }

    public int getComposeStubId() {
        return R.id.ctl_compose_stub;
    }

    /**
     * The first call replaces the ViewStub, which then leaves the view tree. Any later call finds
     * no stub and looks up the inflated view by its id instead.
     */
    public void inflateComposeView() {
        int stubId = getComposeStubId();
        int viewId = getComposeViewId();
        View contentView = ((AnimatedPresenter) this).getHolder().getContentView();
        ViewStub viewStub = (ViewStub) contentView.findViewById(stubId);
        View inflate;
        if (viewStub != null) {
            inflate = viewStub.inflate();
        } else {
            inflate = contentView.findViewById(viewId);
        }
        this.composeHolder = DataBindingUtil.bind(inflate);
        this.composeView = inflate;
        // Order matters here: composeView must be set before setupComposeClickListener reads it,
        // and both fields are ready before onStubInflated runs.
        setupComposeClickListener();
        onStubInflated();
    }

    /**
     * Returns false only for BrushShape editors, as canShowOverlay does.
     */
    public boolean isEditable() {
        return !(this instanceof BrushShape);
    }

    public boolean canShowOverlay() {
        return !(this instanceof BrushShape);
    }

    public final Context getContext() {
        return this.appContext;
    }

    /**
     * Gives the tip manager the new size after the base padding is computed, when a tip manager
     * exists.
     */
    @Override
    public void getPadding(int width, int height, Rect rect) {
        super.getPadding(width, height, rect);
        DrawableManager drawableManager = this.gestureHandler;
        if (drawableManager != null) {
            drawableManager.setSize(width, height);
        }
    }

    public final void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    /**
     * Auto mode needs both the flag and a BodyBeautifyFragment, so other editors never switch
     * phase through refreshMode, whatever autoApply holds.
     */
    public boolean isAutoMode() {
        return autoApply && this instanceof BodyBeautifyFragment;
    }

    /**
     * The first LiveData drives undo and the second drives redo. Both observers are tied to
     * getLifecycleHolder's owner, so LiveData stops delivering once that owner is destroyed.
     */
    public final void observeUndoRedo(LiveData<Boolean> boolLiveData, LiveData<Boolean> boolLiveData2) {
        LifecycleOwner holder = getLifecycleHolder();
        boolLiveData.observe(holder, this::undoStateChange);
        LifecycleOwner holder2 = getLifecycleHolder();
        boolLiveData2.observe(holder2, this::redoStateChange);
    }

    /**
     * The undo and redo states shown on the toolbar (their observers' targets, which existed
     * nowhere): undo is the tertiary button, whose state the compare button follows in an editable
     * editor (something to compare once there is a step to undo), redo the secondary one.
     */
    public void undoStateChange(boolean enabled) {
        setTertiarySelected(enabled);
    }

    public void redoStateChange(boolean enabled) {
        setSecondarySelected(enabled);
    }

    @Override
    public final void invalidate() {
        this.canvasState.invalidate();
    }

    /**
     * An empty hook; onIndex calls it only when the mode really changes.
     */
    public void onModeSelected(int mode) {
    }

    /**
     * The delegate proxy is attached first. The panel is inflated only on the first attach, while
     * onRenderReady runs on every attach.
     */
    @Override
    public final void onAttach(ProxyView proxyView) {
        LayoutMeasurable delegate = this.proxy;
        if (delegate != null) {
            delegate.onAttach(proxyView);
        }
        if (!this.viewInitialized) {
            inflateComposeView();
            this.viewInitialized = true;
        }
        onRenderReady();
    }

    /**
     * Consumes back only while restorePending is set; otherwise it returns false and the caller
     * handles back.
     */
    public boolean handleBackPressed() {
        if (this.restorePending) {
            dismissPanel();
            return true;
        }
        return false;
    }

    public void onPurchaseDismissed() {
        dismissPanel();
    }

    public void onTouchReleased() {
        this.isPressed = false;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    /**
     * isPressed feeds the guard in onCompareTouch; the redraw lets drawing pick up the new flag.
     */
    public void onTouchPressed() {
        this.isPressed = true;
        invalidate();
    }

    public void onStubInflated() {
    }

    /**
     * The mirror of onBegin: mode 1 stops here, and any other mode ends the activity's phase.
     */
    @Override
    public final void onEnd() {
        if (getMode() == 1) {
            return;
        }
        Activity activity = getActivity();
        if (activity instanceof PhaseListener) {
            ((PhaseListener) activity).onEnd();
        }
    }

    public void onReleaseResources() {
    }

    /** The editor's teardown hook (editors that hold tips or tools override it); onDetach calls it. */
    public void release() {
    }

    public void onOperationApplied() {
        dismissPanel();
    }

    public void onAfterApply() {
    }

    /**
     * Cancel goes through onPurchaseDismissed, so a subclass that overrides that hook also changes
     * what cancel does.
     */
    public void onCancelClick(View view) {
        if (!isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                getOperationPolicy().cancel();
                onPurchaseDismissed();
            }
        }
    }

    /**
     * VIP users are never locked. For everyone else a negative feature type is always locked; any
     * other type is locked unless its slot is held for this edit or has a positive count.
     */
    public final boolean isVipLocked() {
        if (!UserCenter.Companion.getInstance().currentUser().isVip()) {
            int featureType = getFeatureType();
            UnlockManager unlockManager = UnlockManager.instance;
            if (unlockManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            OneTermData.Data unlockState = unlockManager.getUnlockData().getData();
            if (featureType < 0) {
                return true;
            }
            // Maps the feature type to its slot in the unlock state.
            int slot;
            switch (featureType) {
                case 0:
                case 1:
                    slot = 0;
                    break;
                case 2:
                case 12:
                case 13:
                    slot = 3;
                    break;
                case 4:
                    slot = 7;
                    break;
                case 6:
                    slot = 5;
                    break;
                case 7:
                    slot = 4;
                    break;
                case 8:
                    slot = 6;
                    break;
                case 9:
                    slot = 1;
                    break;
                case 10:
                    slot = 2;
                    break;
                case 11:
                    slot = 8;
                    break;
                case 15:
                    slot = 9;
                    break;
                case 17:
                    slot = 10;
                    break;
                case 19:
                    slot = 11;
                    break;
                // Types with no case, such as 3, 5 or 14, fall back to slot -1, which holds no
                // count.
                default:
                    slot = -1;
                    break;
            }
            // A slot is unlocked while a use of it is held for this edit, and has its remaining
            // count in the one-term data.
            boolean unlocked = unlockState.getTypesReadyToBeConsume().contains(slot);
            Integer remaining = unlockState.getMutableMap().get(slot);
            // Example: type 4 maps to slot 7. If slot 7 is not held and its count is 0 or missing,
            // the result is true; a count of 1 leaves it unlocked.
            if (!unlocked && (remaining == null || remaining <= 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs this to be a TransformableContentView. The order is: unhook the toolbar listeners, run
     * the teardown hooks, restart the activity phase, clear the flags, reset the tips, dismiss the
     * dialog, reset touch and the magnifier, and detach the delegate proxy last.
     */
    @Override
    public final void onDetach(ProxyView proxyView) {
        TransformableContentView editor = (TransformableContentView) this;
        editor.getHolder().getTertiaryButton().setOnClickListener(null);
        editor.getHolder().getSecondaryButton().setOnClickListener(null);
        editor.getHolder().getPrimaryButton().setOnTouchListener(null);
        editor.getHolder().getCancelButton().setOnClickListener(null);
        editor.getHolder().getConfirmButton().setOnClickListener(null);
        editor.getHolder().getExtraButton().setOnClickListener(null);
        editor.getHolder();
        editor.startShowAnimations();
        editor.onReleaseResources();
        editor.release();
        // Uses the tracked current activity rather than getActivity(), and calls onBegin without
        // the getMode check that onBegin makes.
        Activity currentActivity = ActivityTracker2.getCurrentActivity();
        PhaseListener phaseListener = currentActivity instanceof PhaseListener ? (PhaseListener) currentActivity : null;
        if (phaseListener != null) {
            phaseListener.onBegin();
        }
        editor.restorePending = false;
        editor.isLocked = false;
        DrawableManager drawableManager = editor.gestureHandler;
        if (drawableManager != null) {
            drawableManager.callback = null;
            MutableScatterSet childSet = drawableManager.drawableMap;
            Object[] values = childSet.elements;
            long[] metadata = childSet.metadata;
            // Walks the occupied slots of the packed map and resets every tip.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips any group whose eight control bytes are all empty or deleted;
                    // -9187201950435737472L is 0x8080808080808080L written as a signed long.
                    if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Each group before lastGroup scans 8 slots and the last group scans 7.
                        // With lastGroup 2, group 0 gives ~(-2) = 1, which shifts to 0 for 8
                        // slots; group 2 gives ~0 = -1, which shifts to 1 for 7 slots.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A low byte under 0x80 marks a full slot; empty and deleted bytes
                            // have the high bit set.
                            if ((0xffL & word) < 128L) {
                                Tip tip = (Tip) values[(group << 3) + slot];
                                tip.hide();
                                tip.shownCount = 0;
                                tip.callback = null;
                                tip.drawable = null;
                            }
                            word >>= 8;
                        }
                        // A short scan happens only on the last group, so breaking here ends the
                        // walk.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // getValue may still give null, which is checked before dismissing.
        LoadingDialog readinessCheck = (LoadingDialog) editor.stateLazy.getValue();
        if (readinessCheck != null) {
            readinessCheck.dismiss();
        }
        editor.savedState = null;
        editor.touchSuppressed = false;
        editor.touchEnabled = true;
        // The magnifier goes back to how a new one starts: no zoom, no stroke width, drawable shown.
        editor.getTransformer().zoomFactor = 0.0F;
        editor.getTransformer().setStrokeWidth(0.0F, false);
        editor.getTransformer().visible = true;
        LayoutMeasurable delegate = this.proxy;
        if (delegate != null) {
            delegate.onDetach(proxyView);
        }
    }

    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.cachedActivity;
        if (appCompatActivity == null) {
            appCompatActivity = getActivity(this.appContext);
            this.cachedActivity = appCompatActivity;
        }
        return appCompatActivity;
    }

    public abstract PanelController createPanel();

    public abstract void onRenderReady();

    public abstract int getPanelLayoutId();

    /**
     * Every toolbar handler returns early while this is true, and compare touches only let an
     * active press finish.
     */
    public abstract boolean isProcessing();

    public abstract void onApplyClick();

    public abstract void onReset();

    public abstract void onRedoAction();

    /**
     * Cancel, apply and back (while restorePending is set) all end here.
     */
    public abstract void dismissPanel();
}
