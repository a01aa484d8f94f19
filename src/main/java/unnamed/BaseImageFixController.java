/*
 * Runs one photo-fix tool inside the image-fix screen and holds the state its subclasses share.
 * bindContent attaches the content and view binding, saves a mutable copy of the current picture
 * as the tool's original, starts a background check on the hosting activity's lifecycle scope and
 * marks the tool active. The Compose state fields drive the toolbar buttons and the loading view,
 * while plain flags track touch, edits, processing and the unlock check. onCancel and
 * onCompleteFix call finish directly, and the confirm path reaches it through its task. finish
 * hands the phase back to the hosting activity and calls the subclass's dispose. The unlock calls
 * read the UnlockManager singleton, which must be initialised before them.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.newphotofix.ImageFixActivity;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseImageFixController extends ControllerBase implements PhaseListener, BaseSource {
    /**
     * Holds the property reference for tempSavedOriginBitmap, built once in the static block; the
     * getter touches it before reading log.
     */
    public static final KProperty[] RatioConfig2;

    public static final byte $stable = 8;
    public ImageFixContent imageFixContent;
    /**
     * True from bindContent until finish has run dispose.
     */
    public boolean active;
    /**
     * Set by startTouch on a down event and cleared only by resetTouchHandled.
     */
    public boolean touching;
    public FragmentNewImageFixBinding binding;
    public boolean modified;
    /**
     * bindContent clears it; setShouldCheckUnlock turns it on so that onConfirmFix asks
     * UnlockManager before confirming.
     */
    public boolean checkUnlock;
    /**
     * Together with processing, it makes canSwitchTo refuse a switch.
     */
    public boolean busy;
    public boolean processing;
    /**
     * 3.5 dp converted to pixels with the application context at construction, so the spacing
     * follows the device density.
     */
    public final int spacingPx = DisplayUnits.dpToPx(AppContextHolder.get(), 3.5F);
    /**
     * Compose state with structural equality: setting the value it already holds does not notify
     * its readers.
     */
    public final MutableState editingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The toolbar's button states, as BaseTopController holds its own; the tools set them. */
    public final MutableState undoEnabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState redoEnabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState resetEnabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Apply starts enabled, while every other toolbar button here starts disabled until a tool
     * turns it on.
     */
    public final MutableState applyEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState compareEnabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** True while the compare button is held: the tool draws the original. */
    public final MutableState showOriginal = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Holds the key and a mutable ARGB_8888 copy of the picture as it stood when bindContent ran;
     * getTempSavedOriginBitmap returns that copy.
     */
    public final BitmapCacheEntry log = new BitmapCacheEntry(null);
    /**
     * Scratch array for the nine matrix values, reused by getMatrixScale so that no array is
     * allocated per call.
     */
    public final float[] suspended = new float[9];

    /**
     * Records one use of this feature and queues every pending one-term use to be given back,
     * leaving pending empty. onConfirmFix ends with the same steps.
     */
    public Object applyUnlockData(ContinuationImpl continuationImpl4) {
        // The id comes from the overridable getFeatureId, so each tool consumes its own feature.
        int featureId = getFeatureId();
        UnlockManager manager = UnlockManager.instance;
        // When the singleton is not set, Intrinsics throws UninitializedPropertyAccessException
        // naming instance; the same guard is repeated before each use below.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        manager.getUnlockData().consume(featureId);
        UnlockManager manager2 = UnlockManager.instance;
        if (manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        manager2.getUnlockData().restoreConsumed();
        return Unit.INSTANCE;
    }

    public boolean canSwitchTo(ImageSpanAlignment imageSpanAlignment, ImageSpanAlignment imageSpanAlignment2) {
        // Both alignments are ignored; switching is refused while either the busy or the
        // processing flag is set.
        return !this.busy && !this.processing;
    }

    public boolean isBusy() {
        return this.busy;
    }

    public final boolean isProcessing() {
        return this.processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    public boolean canUndo() {
        return true;
    }

    public abstract void drawOverlay(Canvas canvas);

    /**
     * Returns the length of the matrix's x-axis column, the values MSCALE_X and MSKEW_Y at indices
     * 0 and 3. Example: a scale of 2 rotated by 90 degrees gives values 0 and 2, so the result is
     * sqrt(0 + 4) = 2, the same as for an unrotated scale of 2.
     */
    public final float getMatrixScale(Matrix matrix) {
        float[] fArr = this.suspended;
        matrix.getValues(fArr);
        double d = (double) fArr[0];
        // The second read refills the same buffer from the same matrix, so index 3 matches the
        // first read.
        matrix.getValues(fArr);
        return (float) Math.sqrt(Math.pow(d, 2.0d) + Math.pow((double) fArr[3], 2.0d));
    }

    public int[] info() {
        return null;
    }

    static {
        PropertyReference1Impl kCallable14 = new PropertyReference1Impl(BaseImageFixController.class, "tempSavedOriginBitmap", "getTempSavedOriginBitmap()Landroid/graphics/Bitmap;", 0);
        RatioConfig2 = new KProperty[]{kCallable14};
    }

    /**
     * Throws UninitializedPropertyAccessException until bindContent has stored the content.
     */
    public final ImageFixContent getImageFixContent() {
        ImageFixContent imageFixContent = this.imageFixContent;
        if (imageFixContent != null) {
            return imageFixContent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageFixContent");
        throw null;
    }

    public void setEditing(boolean z) {
        this.editingState.setValue(z);
    }

    /** The toolbar's undo and redo (BaseSource): a tool with no history of its own has none. */
    public void undo() {
    }

    public void redo() {
    }

    public final void setUndoEnabled(boolean enabled) {
        undoEnabledState.setValue(enabled);
    }

    public final void setRedoEnabled(boolean enabled) {
        redoEnabledState.setValue(enabled);
    }

    public final void setResetEnabled(boolean enabled) {
        resetEnabledState.setValue(enabled);
    }

    public final void setApplyEnabled(boolean enabled) {
        applyEnabledState.setValue(enabled);
    }

    public final void setCompareEnabled(boolean enabled) {
        compareEnabledState.setValue(enabled);
    }

    public boolean isModified() {
        return this.modified;
    }

    public boolean isUndoEnabled() {
        return (Boolean) undoEnabledState.getValue();
    }

    public boolean isRedoEnabled() {
        return (Boolean) redoEnabledState.getValue();
    }

    public boolean isResetEnabled() {
        return (Boolean) resetEnabledState.getValue();
    }

    /** Whether the tool holds changes not yet applied: the base's edit flag. */
    public boolean hasPendingChanges() {
        return isModified();
    }

    /** Whether back may leave the tool (StrokeMaskView restores its original and stays when not). */
    public boolean canExit() {
        return true;
    }

    /** The stroke tools end a stroke in progress; the base draws none. */
    public void cancelStroke() {
    }

    public boolean isApplyEnabled() {
        return (Boolean) applyEnabledState.getValue();
    }

    /** bindContent's hook for a tool that follows a history's live data. */
    public void registerObservers() {
    }

    /** The toolbar's reset: a tool without a history of its own restores its original. */
    public void resetHistory(boolean withDelay) {
        // withDelay is not used here.
        restoreOriginal();
    }

    /** The tools put their original image back; nothing to do here. */
    public void restoreOriginal() {
    }

    public void resetState() {
    }

    /** Back on a tool cancels it. */
    public boolean onBackPressed() {
        onCancel();
        return true;
    }

    /** The tools open their tutorial page; the base has none. */
    public void showSignFragment() {
    }

    public boolean hasSecondaryAction() {
        return true;
    }

    public abstract void dispose();

    /**
     * Null until bindContent has stored a binding.
     */
    public final Context getContext() {
        View view;
        FragmentNewImageFixBinding binding = this.binding;
        if (binding != null && (view = binding.getRoot()) != null) {
            return view.getContext();
        }
        return null;
    }

    /**
     * Returns the copy that bindContent saved in log.
     */
    public final Bitmap getTempSavedOriginBitmap() {
        RatioConfig2[0].getClass();
        return this.log.bitmap;
    }

    public String getTitle() {
        return "矫正";
    }

    public boolean shouldCheckUnlock() {
        return this.checkUnlock;
    }

    public void setShouldCheckUnlock(boolean checkUnlock) {
        this.checkUnlock = checkUnlock;
    }

    public void onTouchDown(MotionEvent motionEvent) {
        startTouch();
    }

    /**
     * A second down event while touching changes nothing; resetTouchHandled clears the flag.
     */
    public void startTouch() {
        if (this.touching) {
            return;
        }
        this.touching = true;
    }

    public int primary() {
        return 0;
    }

    /**
     * Overridable id passed to UnlockManager for consume and unlock-tip checks; the base tool
     * returns 9.
     */
    public int getFeatureId() {
        return 9;
    }

    public void onValueChanged(Integer integer) {
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }

    public final void setLoadingState(boolean loading) {
        this.loading.setValue(loading);
    }

    public final boolean isEditing() {
        return (Boolean) this.editingState.getValue();
    }

    /**
     * Decided by runtime type, so subclasses of ManualFixController also count.
     */
    public boolean isManualFix() {
        return this instanceof ManualFixController;
    }

    public boolean isAutoFix() {
        return this instanceof AutoFixController;
    }

    /**
     * Returns the lifecycle coroutine scope of the ImageFixActivity that hosts the binding's root
     * view, so work launched on it is cancelled when that activity is destroyed. Precondition:
     * bindContent has set the binding, and the root's context is or wraps an ImageFixActivity.
     * Otherwise the null check at the end throws NullPointerException, and a different Activity
     * found through the wrapper chain fails the cast.
     */
    public final CoroutineScope withLock() {
        FragmentNewImageFixBinding binding = this.binding;
        ImageFixActivity imageFixActivity = null;
        Context context = null;
        if (binding != null) {
            View view = binding.getRoot();
            if (view != null) {
                Context viewContext = view.getContext();
                if (viewContext != null) {
                    Activity activity;
                    if (viewContext instanceof Activity) {
                        if (viewContext instanceof ImageFixActivity) {
                            context = viewContext;
                        }
                        // A direct Activity that is not an ImageFixActivity leaves context null
                        // here, so activity becomes null.
                        activity = (ImageFixActivity) context;
                    } else {
                        // walk the ContextWrapper chain to the hosting activity
                        activity = (Activity) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(viewContext, BaseImageFixController::baseContextOf), BaseImageFixController::asActivity));
                    }
                    imageFixActivity = (ImageFixActivity) activity;
                    context = imageFixActivity;
                }
            }
        }
        // Null check on the resolved activity: it throws NullPointerException when none was found.
        context.getClass();
        return LifecycleKt.getCoroutineScope(imageFixActivity.getLifecycle());
    }

    /**
     * Step order matters: the content and binding are stored first because withLock and
     * getImageFixContent read them.
     */
    public void bindContent(ImageFixContent imageFixContent, FragmentNewImageFixBinding fragmentNewImageFixBinding) {
        this.imageFixContent = imageFixContent;
        this.binding = fragmentNewImageFixBinding;
        CoroutineScope scope = withLock();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Runs the binding's check on the IO dispatcher inside the activity's lifecycle scope, so
        // it neither blocks the main thread nor outlives the activity.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PhotoCollectionCheck(fragmentNewImageFixBinding, fragmentNewImageFixBinding.variable));
        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(2021, 0, 0, 6, null));
        String key = getImageFixContent().manipulatedHolder.getValidKey();
        // The copy is a separate mutable ARGB_8888 bitmap, so later edits to the manipulated
        // picture leave the saved original as it was.
        Bitmap copy = getImageFixContent().getManipulatedContent().copy(Bitmap.Config.ARGB_8888, true);
        BitmapCacheEntry bitmapCacheEntry = this.log;
        bitmapCacheEntry.setKeyAndBitmap(key, copy);
        // Each bind starts with the unlock check off; registerObservers and onContentReady run
        // after this reset, so a tool can turn the check back on there.
        setShouldCheckUnlock(false);
        this.active = true;
        registerObservers();
        onContentReady();
    }

    /**
     * The cancel event is posted before finish disposes, while active is still true.
     */
    public void onCancel() {
        LiveEventBus.get(FixMainEvent.class).post(new FixMainEvent(2028));
        finish();
    }

    public void onAfterUnlock() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public boolean consumeTouch(MotionEvent motionEvent) {
        return false;
    }

    public Object preload(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Prefers the activity of the fragment held by the binding, and falls back to the root view's
     * context, walking the ContextWrapper chain, only when that fragment is null. A fragment
     * attached to no activity yields null with a warning rather than the fallback. Before
     * bindContent the result is null.
     */
    public final Activity getActivity() {
        FragmentNewImageFixBinding fragmentNewImageFixBinding = this.binding;
        Context context = null;
        if (fragmentNewImageFixBinding != null) {
            ImageFixFragment fragment = fragmentNewImageFixBinding.variable;
            if (fragment != null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    return activity;
                }
                Log.w("BaseController", "getActivity: fragment exist but activity is null");
                return null;
            }
            Log.w("BaseController", "getActivity: dataBinding exist but fragment is null");
            Context viewContext = fragmentNewImageFixBinding.getRoot().getContext();
            if (viewContext != null) {
                boolean isActivity = viewContext instanceof Activity;
                if (isActivity) {
                    return (Activity) (isActivity ? viewContext : context);
                }
                // walk the ContextWrapper chain to the hosting activity
                return (Activity) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(viewContext, BaseImageFixController::baseContextOf), BaseImageFixController::asActivity));
            }
        }
        return null;
    }

    /**
     * Asks the content to redraw its view; it throws UninitializedPropertyAccessException before
     * bindContent.
     */
    public final void invalidate() {
        ImageFixContent imageFixContent = this.imageFixContent;
        if (imageFixContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageFixContent");
            throw null;
        }
        imageFixContent.invalidateView();
    }

    /**
     * Confirm path. When the check is on and the feature still requires unlock, it launches the
     * unlock flow and returns false without finishing. Otherwise it runs the tool's preload, then
     * records use, queues pending uses to be given back, runs onAfterUnlock, posts the confirm
     * event and finishes (ImageFixConfirmTask), and returns true.
     */
    public boolean onConfirmFix() {
        // Tracked on every confirm, including those that go on to the unlock flow.
        EventTracker.INSTANCE.trackEvent("修图", "PhotoEditFixFunctionConfirm", null);
        if (shouldCheckUnlock()) {
            int featureId = getFeatureId();
            UnlockManager manager = UnlockManager.instance;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The tip itself is shown by tryShowUnlockTip; the unlock task then runs on the
            // activity's scope with default dispatch.
            if (manager.tryShowUnlockTip(featureId, null, false)) {
                BuildersKt.launch(withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageFixUnlockTask(this));
                return false;
            }
        }
        // The tool's picture step (preload) comes first; the confirm's steps follow once it ends.
        BuildersKt.launch(withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ImageFixConfirmTask(this));
        // With UNDISPATCHED, the confirm task has already run on this thread up to its first
        // suspension when true is returned; the rest follows on the activity's scope.
        return true;
    }

    /**
     * Maps primary() to a phase call. 1 calls onBegin, -1 asks UnlockManager first, and any other
     * value calls nothing. For -1, a shown unlock tip keeps -1 and calls onEnd, while no tip turns
     * the local value into 1 and calls onBegin. onBegin and onEnd read primary() again rather than
     * this local value.
     */
    public final void unlockState() {
        int primary = primary();
        if (primary == -1) {
            int featureId = getFeatureId();
            UnlockManager manager = UnlockManager.instance;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            if (!manager.tryShowUnlockTip(featureId, null, false)) {
                primary = 1;
            }
        }
        if (primary != -1) {
            if (primary == 1) {
                onBegin();
            }
            return;
        }
        onEnd();
    }

    /**
     * Steps run in order: post the display event, let a listening activity begin its phase, then
     * dispose. active is cleared only after dispose.
     */
    public final void finish() {
        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(2022, 0, 0, 6, null));
        // getActivity may return null, in which case no phase call is made.
        Activity activity = getActivity();
        PhaseListener phaseListener = null;
        if (activity instanceof PhaseListener) {
            phaseListener = (PhaseListener) activity;
        }
        if (phaseListener != null) {
            phaseListener.onBegin();
        }
        dispose();
        this.active = false;
    }

    /** Closes the tool with its result as it stands, without the confirm path's unlock check. */
    public void onCompleteFix() {
        finish();
    }

    public void onContentReady() {
    }

    /**
     * Ends the touch begun by startTouch, so the next down event sets touching again; the event
     * itself is not read.
     */
    public void resetTouchHandled(MotionEvent motionEvent) {
        this.touching = false;
    }

    /**
     * Forwards to the hosting activity when it is a PhaseListener, except when primary() is -1.
     */
    @Override
    public final void onBegin() {
        if (primary() != -1) {
            Activity activity = getActivity();
            if (activity instanceof PhaseListener) {
                ((PhaseListener) activity).onBegin();
            }
        }
    }

    /**
     * Forwards to the hosting activity when it is a PhaseListener, except when primary() is 1.
     */
    @Override
    public final void onEnd() {
        if (primary() != 1) {
            Activity activity = getActivity();
            PhaseListener phaseListener = null;
            if (activity instanceof PhaseListener) {
                phaseListener = (PhaseListener) activity;
            }
            if (phaseListener != null) {
                phaseListener.onEnd();
            }
        }
    }

    /**
     * Identity by default; the density is not used.
     */
    public int adjustValue(int i, DensityConverter density) {
        return i;
    }

    /** The next context of a ContextWrapper chain, null at its end. */
    private static Context baseContextOf(Context context) {
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }

    /**
     * As the mapNotNull step, it drops every link of the chain that is not an Activity, so
     * firstOrNull picks the nearest Activity.
     */
    private static Activity asActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }
}
