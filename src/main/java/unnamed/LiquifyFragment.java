/*
 * Runs the liquify tool inside the image fix screen and sends touches, drawing and edit actions to
 * a LiquifyMeshController. consumeTouch feeds events to a lazily built TapDragDetector. The
 * detector calls back onDragStart, onDragMove, onDragEnd and onTap, and each of these forwards the
 * point to the controller's current mesh source. A touch-down handled by the base ends the
 * detector's gesture and blocks events until the next ACTION_DOWN. drawOverlay draws the brush
 * preview or the mesh through a lazily created renderer, and falls back to the plain image while a
 * clip shows or work is processing. Undo, redo and confirm launch coroutines on the scope from
 * withLock, and resetState and dispose open and close a session by wrapping the display matrix.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.codeutils.SleepUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.time.DurationUnit;
import androidx.compose.ui.graphics.CanvasHolder;
import com.ralbenex.tutorial.dialog.TutorialDetailDialog;

public final class LiquifyFragment extends BaseImageFixController implements TapDragListener, TransformableChild , TileController, BaseSource {
    public final ImageFixFragment host;
    /**
     * Null outside a session, and dispose clears it; every handler here checks it before use.
     */
    public LiquifyMeshController liquifyController;
    /**
     * Lazily created map from hint mode to TRUE once that mode's hint has been shown; resetState
     * clears it.
     */
    public final LazyValue selectionMap;
    /**
     * How many more times the restore-disabled hint may show; it starts at 3 and resetState sets
     * it back to 3.
     */
    public int restoreCount;
    /**
     * Created on the first overlay draw and dropped in dispose; making a new one also drops
     * drawHelper.
     */
    public ResourceLoader renderer;
    /**
     * Created on first use inside the renderer's draw block and reused after that.
     */
    public LiquifyCanvasDelegate drawHelper;
    /**
     * Set once a base touch-down has ended the current gesture; while set, consumeTouch swallows
     * events until the next ACTION_DOWN.
     */
    public boolean touchConsumed;
    /**
     * True when the detector did not handle the last event; it makes drawOverlay draw the brush
     * preview instead of the mesh.
     */
    public boolean showBrushPreview;
    /**
     * Lazily built detector that reports taps and drags back to this fragment.
     */
    public final LazyValue gestureDetector;
    /**
     * Lazily built stroke paint with the antialias and bitmap-filter flags (3), round joins and
     * caps, and a 1 px width.
     */
    public final LazyValue stateMap;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public LiquifyFragment(ImageFixFragment host) {
        super();
        this.host = host;
        this.selectionMap = new LazyValue(SparseArray::new, null);
        this.restoreCount = 3;
        this.stateMap = new LazyValue(() -> {
            Paint paint = new Paint(3);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(-7829368);
            paint.setStrokeWidth(1.0f);
            return paint;
        }, null);
        this.gestureDetector = new LazyValue(() -> new TapDragDetector(this), null);
    }

    // Lets coroutine code reach the base class confirm (the saved warp's history step).
    public static final boolean callSuperHandleBack(LiquifyFragment fragment) {
        return fragment.superHandleBack();
    }

    @Override
    public final void undo() {
        // Ignored while busy. While undo is enabled, the undo step starts after a 100 ms pause
        // (the toolbar's throttle, as the other tools' undo).
        if (this.isBusy()) {
            return;
        }
        if (this.isUndoEnabled()) {
            SleepUtils.sleep(100L);
        }
        // Launched with CoroutineStart.DEFAULT, so the undo step runs after this method returns.
        BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditActionContinuation(this, (byte)1));
    }

    /**
     * The toolbar's confirm. Returns false only while input is blocked. With edits, it either
     * opens the unlock tip and saves, or commits directly; without, the tool closes.
     */
    @Override
    public final boolean onConfirmFix() {
        if (this.isProcessing()) {
            return false;
        }
        LiquifyMeshController masonryStyle2 = this.liquifyController;
        if (masonryStyle2 != null && masonryStyle2.hasEditSteps()) {
            // Only visible steps offer the unlock tip; if tryShowUnlockTip returns false, control
            // falls through to the direct commit below.
            if (masonryStyle2.hasVisibleSteps()) {
                UnlockManager unlockManager = UnlockManager.instance;
                // instance is a late-initialized property; Intrinsics throws here, so the throw
                // null line is never reached.
                if (unlockManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                if (unlockManager.tryShowUnlockTip(9, null, false)) {
                    BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiquifyBitmapSaver(this, masonryStyle2));
                    return true;
                }
            }
            UnlockManager unlockManager = UnlockManager.instance;
            if (unlockManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The direct path restores the consumed state, then consumes the same id 9 that the
            // tip used, and then commits.
            unlockManager.getUnlockData().restoreConsumed();
            UnlockManager unlockManager2 = UnlockManager.instance;
            if (unlockManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            unlockManager2.getUnlockData().consume(9);
            this.commitEdits(masonryStyle2);
            return true;
        }
        this.onCancel();
        return true;
    }

    @Override
    public final void onCancel() {
        // Cancelling is ignored while processing.
        if (!this.isProcessing()) {
            super.onCancel();
        }
    }

    /**
     * Returns 0 with no controller, -1 when the controller has visible steps, otherwise 1.
     */
    public final int getState() {
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        if (liquifyMeshController == null) {
            return 0;
        }
        return liquifyMeshController.hasVisibleSteps() ? -1 : 1;
    }

    @Override
    public final void setProcessing(boolean bl) {
        // The whole call is ignored while busy; turning processing on first waits 100 ms, and
        // every change that goes through redraws.
        if (!this.isBusy()) {
            if (bl) {
                SleepUtils.sleep(100L);
            }
            super.setProcessing(bl);
            this.invalidate();
        }
    }

    @Override
    public final void redo() {
        // Mirrors undo, but launches the apply variant of the continuation.
        if (!this.isBusy()) {
            if (this.isRedoEnabled()) {
                SleepUtils.sleep(100L);
            }
            BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditActionContinuation(this, (byte)0));
        }
    }

    @Override
    public final void resetState() {
        // Clears the record of shown hints so each mode's hint can appear again, and refills the
        // restore-hint count.
        SparseArray sparseArray = (SparseArray)this.selectionMap.getValue();
        sparseArray.clear();
        this.restoreCount = 3;
        this.setEditing(false);
        ImageFixContent displayMatrix = this.getImageFixContent();
        // Wraps the current display matrix with this fragment as its listener. dispose
        // swaps it for another wrapper.
        MatrixWrapper observableMatrix = new MatrixWrapper(this.getImageFixContent().displayMatrix);
        observableMatrix.listener = this;
        // The old matrix becomes the wrapped one, and this fragment receives its change callbacks
        // through onMatrixChanged.
        displayMatrix.displayMatrix = observableMatrix;
        Context context = this.getContext();
        if (context != null) {
            // Shows the tool's tutorial dialog when needed; it is skipped if the fragment has no
            // context.
            TutorialDetailDialog.Companion.showIfNeeded(context, "\u6db2\u5316");
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.isModified();
    }

    @Override
    public final String getTitle() {
        return "\u6db2\u5316";
    }

    public final void onReleaseTarget() {
    }

    @Override
    public final void showSignFragment() {
        FragmentNewImageFixBinding fragmentNewImageFixBinding = this.binding;
        if (fragmentNewImageFixBinding != null) {
            ImageFixFragment imageFixFragment = fragmentNewImageFixBinding.variable;
            if (imageFixFragment != null) {
                // Opens the sign screen with 13 and this tool's title; nothing happens if the
                // binding or its variable is null.
                imageFixFragment.start(SignFragment.createSignFragment(13, null, "\u6db2\u5316"));
            }
        }
    }

    /**
     * Back is possible exactly when undo is enabled.
     */
    public final boolean canGoBack() {
        return this.isUndoEnabled();
    }

    public final boolean usesCustomDrawing() {
        return true;
    }

    public final boolean supportsBackNavigation() {
        return false;
    }

    @Override
    public final boolean shouldDelayDrag(float x, float y) {
        return false;
    }

    /**
     * Tears down the liquify session. The guide flag is set false in memory and in MMKV, and the
     * undo, redo and compare controls are turned off.
     */
    @Override
    public final void dispose() {
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        if (liquifyMeshController != null) {
            liquifyMeshController.showGuide.setValue(Boolean.FALSE);
            MMKV.defaultMMKV().putBoolean(liquifyMeshController.guideKey, false);
        }
        this.setUndoEnabled(false);
        this.setRedoEnabled(false);
        this.setCompareEnabled(false);
        // With these cleared, every touch handler does nothing until a new controller is set, and
        // the next draw rebuilds the renderer and the helper.
        this.liquifyController = null;
        this.renderer = null;
        this.drawHelper = null;
        ImageFixContent imageFixContent = this.getImageFixContent();
        // requireNonNull throws NullPointerException if no display matrix is set.
        imageFixContent.displayMatrix = new ImageFixMatrixWrapper(Objects.requireNonNull(imageFixContent.displayMatrix));
        this.invalidate();
    }

    @Override
    public final void onMatrixWillChange(ObservableMatrix observableMatrix) {
    }

    @Override
    public final void onMatrixChanged(ObservableMatrix observableMatrix) {
        // Keeps the controller's transform in step with each matrix change.
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        if (liquifyMeshController != null) {
            liquifyMeshController.setTransform(observableMatrix);
        }
    }

    @Override
    public final void onDragStart(MotionEvent motionEvent, float x, float y) {
        MeshProxy meshProxy;
        LiquifyMeshController liquifyMeshController;
        LiquifyMeshController currentController = this.liquifyController;
        // Syncs the transform before the press, so the press point is mapped with the current
        // display matrix.
        if (currentController != null) {
            currentController.setTransform(this.getImageFixContent().displayMatrix);
        }
        if ((liquifyMeshController = this.liquifyController) != null && (meshProxy = liquifyMeshController.getMeshSource()) != null) {
            meshProxy.onPress(x, y, liquifyMeshController);
        }
    }

    @Override
    public final void onDragMove(MotionEvent motionEvent, float x, float y) {
        MeshProxy meshProxy;
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        // Moves, like ends and taps, are dropped when there is no controller or mesh source.
        if (liquifyMeshController != null && (meshProxy = liquifyMeshController.getMeshSource()) != null) {
            meshProxy.onDrag(x, y, liquifyMeshController);
        }
    }

    @Override
    public final void onDragEnd(MotionEvent motionEvent, float x, float y) {
        MeshProxy meshProxy;
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        if (liquifyMeshController != null && (meshProxy = liquifyMeshController.getMeshSource()) != null) {
            meshProxy.onRelease(x, y, liquifyMeshController);
        }
    }

    @Override
    public final void onTap(float x, float y) {
        MeshProxy meshProxy;
        LiquifyMeshController liquifyMeshController = this.liquifyController;
        if (liquifyMeshController != null && (meshProxy = liquifyMeshController.getMeshSource()) != null) {
            // A tap (no drag started) is a press and a release at one point.
            meshProxy.onPress(x, y, liquifyMeshController);
            meshProxy.onRelease(x, y, liquifyMeshController);
        }
    }

    @Override
    public final void onTouchDown(MotionEvent motionEvent) {
        // Runs the base handling first; then, once per gesture, ends the detector's gesture with a
        // changed copy of this event.
        super.onTouchDown(motionEvent);
        if (!this.touchConsumed) {
            // obtain copies the event, so its action can change without altering the original; the
            // copy is recycled after use.
            MotionEvent endEvent = MotionEvent.obtain(motionEvent);
            // Finish an ongoing drag with ACTION_UP, otherwise cancel the gesture
            if (((TapDragDetector)this.gestureDetector.getValue()).dragging) {
                endEvent.setAction(MotionEvent.ACTION_UP);
            } else {
                endEvent.setAction(MotionEvent.ACTION_CANCEL);
            }
            ((TapDragDetector)this.gestureDetector.getValue()).onTouchEvent(endEvent, false);
            endEvent.recycle();
            // From now on consumeTouch returns early for every event up to the next ACTION_DOWN.
            this.touchConsumed = true;
        }
    }

    @Override
    public final boolean consumeTouch(MotionEvent motionEvent) {
        // Returns true in every case, so each event is claimed, even while processing, when
        // nothing is forwarded.
        if (!this.isProcessing()) {
            if (this.touchConsumed) {
                // Only a new ACTION_DOWN clears the block; e.g. after a touch-down ends a drag,
                // the MOVE and UP events that follow return here.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                this.touchConsumed = false;
            }
            // When the detector does not handle the event, showBrushPreview becomes true for the
            // next draw.
            this.showBrushPreview = !((TapDragDetector)this.gestureDetector.getValue()).onTouchEvent(motionEvent, false);
            LiquifyMeshController liquifyMeshController = this.liquifyController;
            if (liquifyMeshController != null) {
                // Runs the controller's callback after every event that was forwarded.
                liquifyMeshController.invokeCallback();
            }
        }
        return true;
    }

    /**
     * Returns true only for mode 4 with no edit steps; every other call shows or hides a tip and
     * returns false.
     */
    public final boolean showHintFor(int n, LiquifyMeshController liquifyMeshController) {
        FragmentNewImageFixBinding fragmentNewImageFixBinding;
        // Restore mode without edits: show the disabled hint a limited number of times
        if (n == 4 && !liquifyMeshController.hasEditSteps()) {
            // Reads the count before decrementing it: from 3 the hint shows while the count goes 3
            // to 2, 2 to 1 and 1 to 0, and from the fourth call on it hides the tip while the
            // count keeps going down.
            int remaining = this.restoreCount;
            this.restoreCount = remaining - 1;
            if (remaining > 0) {
                fragmentNewImageFixBinding = this.binding;
                if (fragmentNewImageFixBinding != null) {
                    ImageFixFragment imageFixFragment = fragmentNewImageFixBinding.variable;
                    if (imageFixFragment != null) {
                        // Each tip stays on screen for 5 seconds.
                        imageFixFragment.showTip(R.string.imagefix_liquify_restore_disabled_hint, DurationKt.toDuration(5, DurationUnit.SECONDS));
                    }
                }
                return true;
            }
            fragmentNewImageFixBinding = this.binding;
            if (fragmentNewImageFixBinding != null) {
                ImageFixFragment imageFixFragment = fragmentNewImageFixBinding.variable;
                if (imageFixFragment != null) {
                    imageFixFragment.hideTip();
                }
            }
            return true;
        }
        // For other modes a hint shows only the first time; a repeat hides the current tip
        // instead.
        SparseArray sparseArray = (SparseArray)this.selectionMap.getValue();
        if (Intrinsics.areEqual(sparseArray.get(n), Boolean.TRUE)) {
            fragmentNewImageFixBinding = this.binding;
            if (fragmentNewImageFixBinding != null) {
                ImageFixFragment imageFixFragment = fragmentNewImageFixBinding.variable;
                if (imageFixFragment != null) {
                    imageFixFragment.hideTip();
                }
            }
        } else {
            sparseArray.put(n, Boolean.TRUE);
            // Picks the text: 0 or 1 the curved twist hint, 2 swell, 3 turn, 5 and 6 the two thin
            // face tips, and any other value, including 4 with edits, the restore-enabled hint.
            n = n != 0 && n != 1 ? (n != 2 ? (n != 3 ? (n != 5 ? (n != 6 ? R.string.imagefix_liquify_restore_enabled_hint : R.string.thin_face_body_tip_six) : R.string.thin_face_body_tip_five) : R.string.imagefix_liquify_turn_hint) : R.string.imagefix_liquify_swell_hint) : R.string.imagefix_liquify_curved_twist_hint;
            fragmentNewImageFixBinding = this.binding;
            if (fragmentNewImageFixBinding != null) {
                ImageFixFragment imageFixFragment = fragmentNewImageFixBinding.variable;
                if (imageFixFragment != null) {
                    imageFixFragment.showTip(n, DurationKt.toDuration(5, DurationUnit.SECONDS));
                }
            }
        }
        return false;
    }

    public final void commitEdits(LiquifyMeshController liquifyMeshController) {
        // Posts false through EventBusHelper, then runs the saver on the default dispatcher and
        // attaches LiquifySaveCompletion to run when it finishes.
        EventBusHelper.postBoolean(false);
        BuildersKt.launch(this.withLock(), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LiquifyBitmapSaver(liquifyMeshController, this)).invokeOnCompletion(new LiquifySaveCompletion());
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        ImageFixContent imageFixContent = this.getImageFixContent();
        // The liquify overlay is drawn only when no clip is showing and nothing is processing;
        // otherwise the plain image content is drawn.
        if (!imageFixContent.showingClip && !this.isProcessing()) {
            LiquifyMeshController liquifyMeshController = this.liquifyController;
            // With no controller this method returns without drawing anything, not even the
            // content.
            if (liquifyMeshController == null) {
                return;
            }
            ResourceLoader resourceLoader = this.renderer;
            if (resourceLoader == null) {
                Context context = this.getContext();
                if (context == null) {
                    // Falls back to the application context when the fragment has none.
                    context = AppContextHolder.get();
                }
                resourceLoader = new ResourceLoader(context);
                this.renderer = resourceLoader;
                // A new renderer drops the old helper, which the next draw block rebuilds.
                this.drawHelper = null;
            }
            // Draws through the renderer's Compose draw scope on this canvas; the scope saves and
            // restores the canvas around the brush or mesh.
            resourceLoader.draw(canvas, () -> {
                LiquifyBrush2 liquifyBrush = null;
                LiquifyCanvasDelegate liquifyCanvasDelegate = this.drawHelper;
                if (liquifyCanvasDelegate == null) {
                    liquifyCanvasDelegate = new LiquifyCanvasDelegate(this);
                    this.drawHelper = liquifyCanvasDelegate;
                }
                // During preview a LiquifyBrush2 source draws its brush; any other source, or
                // none, calls onAction on the helper instead.
                if (showBrushPreview) {
                    MeshProxy meshProxy = liquifyMeshController.getMeshSource();
                    if (meshProxy instanceof LiquifyBrush2) {
                        liquifyBrush = (LiquifyBrush2)meshProxy;
                    }
                    if (liquifyBrush != null) {
                        liquifyBrush.draw(liquifyCanvasDelegate, liquifyMeshController);
                    } else {
                        liquifyCanvasDelegate.onAction();
                    }
                } else {
                    // Outside preview the mesh source draws, if there is one.
                    MeshProxy meshProxy = liquifyMeshController.getMeshSource();
                    if (meshProxy != null) {
                        meshProxy.draw(liquifyCanvasDelegate, liquifyMeshController);
                    }
                }
            });
            return;
        }
        imageFixContent.drawContent(canvas);
    }

    private boolean superHandleBack() {
        return super.onConfirmFix();
    }
}
