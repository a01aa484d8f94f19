/*
 * Runs one of many small coroutine bodies from a single Function2 class, chosen by caseIndex and
 * acting on the stored target. A caller invokes it with a scope (or a Number for case 8) and a
 * continuation. invoke asks create for a fresh copy bound to that continuation, with the same
 * index and target, then runs that copy's invokeSuspend with Unit. invokeSuspend checks the resume
 * value for a failure, casts the target to the type its case expects and does that case's work,
 * such as saving bitmaps, clearing caches, persisting colors or maintaining a journal. An index
 * without its own case falls to the journal branch.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.colorpicker.widget.ColorParcelable;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.ralbenex.telsatec.BaseApp;
import com.bumptech.glide.Glide;
import com.google.android.renderscript.Toolkit;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import com.ralbenex.beautycamera.BeautyCameraFragment;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTaskContinuation extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Selects both the cast applied to target and the body that create, invoke and invokeSuspend
     * run; the two-argument constructor fixes it at 27.
     */
    public final byte caseIndex;
    /**
     * Object each body acts on; its runtime type must match the cast for caseIndex, or that case
     * throws a ClassCastException.
     */
    public final Object target;

    /**
     * Shortcut for the BeautyPipeline body, which always sets index 27.
     */
    public SuspendTaskContinuation(Continuation completion, BeautyPipeline pipeline) {
        super(2, completion);
        this.caseIndex = 27;
        this.target = pipeline;
    }

    /**
     * General constructor; the caller picks the index, so target must be of the type that index
     * casts to.
     */
    public SuspendTaskContinuation(Object target, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh copy bound to the given completion, keeping index and target; value is
        // ignored except in case 8, which requires a Number.
        byte caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return new SuspendTaskContinuation((AdProvider) target, completion, (byte) 0);
            case 1:
                return new SuspendTaskContinuation((ReceiverLambda) target, completion, (byte) 1);
            case 2:
                return new SuspendTaskContinuation((SuperDialogPresenter) target, completion, (byte) 2);
            case 3:
                return new SuspendTaskContinuation((PageNavigator) target, completion, (byte) 3);
            case 4:
                return new SuspendTaskContinuation((ImageGeneratorViewModel) target, completion, (byte) 4);
            case 5:
                return new SuspendTaskContinuation((BaseApp) target, completion, (byte) 5);
            case 6:
                return new SuspendTaskContinuation((MaskDrawTool) target, completion, (byte) 6);
            case 8:
                // The cast makes a non-Number value fail here with a ClassCastException.
                SuspendTaskContinuation task = new SuspendTaskContinuation((BasePuzzleShape) target, completion, (byte) 8);
                ((Number) value).floatValue();
                return task;
            case 10:
                return new SuspendTaskContinuation((DialogHandle) target, completion, (byte) 10);
            case 11:
                return new SuspendTaskContinuation((BeautyCameraFragment) target, completion, (byte) 11);
            case 12:
                return new SuspendTaskContinuation((BeautyCameraXView) target, completion, (byte) 12);
            case 13:
                return new SuspendTaskContinuation((BodyBeautifyFragment7) target, completion, (byte) 13);
            case 14:
                return new SuspendTaskContinuation((ResultHolder3) target, completion, (byte) 14);
            case 15:
                return new SuspendTaskContinuation((Application) target, completion, (byte) 15);
            case 16:
                return new SuspendTaskContinuation((EnableSwitch) target, completion, (byte) 16);
            case 17:
                return new SuspendTaskContinuation((CloudBackupFragment) target, completion, (byte) 17);
            case 18:
                return new SuspendTaskContinuation((ColorHistoryState) target, completion, (byte) 18);
            case 19:
                return new SuspendTaskContinuation((ColorPickerHolder) target, completion, (byte) 19);
            case 20:
                return new SuspendTaskContinuation((LazyLoader) target, completion, (byte) 20);
            // case 21 stands in unnamed/SkinSetupTasks.kt.
            case 22:
                return new SuspendTaskContinuation((ConstrainedWork) target, completion, (byte) 22);
            case 23:
                return new SuspendTaskContinuation((OverlayState) target, completion, (byte) 23);
            case 24:
                return new SuspendTaskContinuation((PhotoRectifyView) target, completion, (byte) 24);
            case 25:
                return new SuspendTaskContinuation((ImageFixContent) target, completion, (byte) 25);
            case 26:
                return new SuspendTaskContinuation((UndoController) target, completion, (byte) 26);
            case 27:
                // Uses the two-argument constructor, which sets index 27 itself.
                return new SuspendTaskContinuation(completion, (BeautyPipeline) target);
            case 28:
                return new SuspendTaskContinuation((RequestHolder) target, completion, (byte) 28);
            default:
                // Every index without its own case, such as 7, 9 or 21, is rebuilt as index 29
                // with the target cast to JournalWriter.
                return new SuspendTaskContinuation((JournalWriter) target, completion, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case creates a copy for the continuation p2 and runs it with Unit; cases 0, 4, 14,
        // 15, 20, 23, 28 and the default pass invokeSuspend's result back, while the others
        // discard it and return Unit.
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 1:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 5:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 8:
                // Case 8 receives a Number rather than a scope; it is unboxed and reboxed as a
                // Float before create.
                float floatValue = ((Number) p1).floatValue();
                Continuation continuation = (Continuation) p2;
                ((SuspendTaskContinuation) create(Float.valueOf(floatValue), continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 15:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 16:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            // case 21 stands in unnamed/SkinSetupTasks.kt.
            // Case 22 expects a CoroutineScope as its first argument, not a CoroutineScope like
            // the other cases.
            case 22:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 24:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 28:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
            default:
                return ((SuspendTaskContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    /**
     * Each case hands the resume value to ResultKt.throwOnFailure before touching its
     * target.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // i, maskTransition and result are shared scratch locals: case 3 uses i as its loop
        // counter and result as the match, case 4 uses result for the Uri and case 6 for the
        // peeked transition; result stays null when a case finds nothing.
        byte caseIndex = this.caseIndex;
        int i = 0;
        MaskTransition maskTransition = null;
        Object result = null;
        switch (caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AdProvider provider = (AdProvider) this.target;
                // Reuses an existing pendingCallback and creates a DefaultJobDelegate only when
                // none is set, so repeated runs return the same instance.
                JobDelegate job = provider.pendingCallback;
                if (job == null) {
                    job = new DefaultJobDelegate();
                }
                provider.pendingCallback = job;
                return job;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((ReceiverLambda) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((SuperDialogPresenter) this.target).onDismissed();
                return Unit.INSTANCE;
            case 3:
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                PageNavigator navigator = (PageNavigator) this.target;
                AbstractCollectionState current = navigator.getCurrentFocus();
                // Only an incomplete current focus triggers the search; a null or complete focus
                // returns Unit with no change.
                if (current != null && !current.isComplete) {
                    List pages;
                    List list = pages = navigator.pages;
                    int size = ((Collection) pages).size();
                    // Linear scan for the first page whose isLazyItem accepts the focus; with
                    // pages [A, B] where only B matches, B is chosen, and with no match nothing
                    // changes.
                    for (; i < size; i++) {
                        Object item;
                        Object itemRef = item = list.get(i);
                        if (((GroupedItemsState) item).isLazyItem(current)) {
                            result = itemRef;
                            break;
                        }
                    }
                    GroupedItemsState group = (GroupedItemsState) result;
                    if (group != null) {
                        // The chosen page is flagged dirty before it is made current.
                        group.dirty = true;
                        navigator.setCurrentPage(group);
                    }
                    return unit;
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                ImageGeneratorViewModel viewModel = (ImageGeneratorViewModel) this.target;
                viewModel.getClass();
                try {
                    Bitmap bitmap = viewModel.getResultBitmap();
                    if (bitmap != null) {
                        // The name is ai- followed by the current time in milliseconds, stored in
                        // the tem cache.
                        String name = "ai-" + System.currentTimeMillis();
                        CoroutineScope2 cache = CoroutineScope2.open("tem");
                        cache.put(name, bitmap);
                        result = FileUris.toUri(new File(cache.pathOf(name)), true);
                    }
                } catch (Exception e) {
                    FeatureFlags2.logError(null, e);
                }
                // Returns the Uri, or null when there is no bitmap or any step threw, in which
                // case the exception is logged.
                return result;
            case 5:
                ResultKt.throwOnFailure(obj);
                // One try block covers all steps, so a failure partway skips the rest without any
                // report.
                // The cache clearing that follows stands in AppIoStartup, which BaseApp's start-up
                // runs; the picker handlers wait on the album picker.
                try {
                    BaseActivity.defaultDispatcher = new LambdaDispatcher7((byte) 1);
                    BaseActivity.alternateDispatcher = new LambdaDispatcher7((byte) 2);
                } catch (Exception e) {
                    // ignored
                }
                return Unit.INSTANCE;
            case 6:
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                MaskDrawTool tool = (MaskDrawTool) this.target;
                SizedDrawable locateHandle = tool.locateHandle;
                ZoomableImageView host = tool.host;
                // Looks only at the first history entry; anything other than a MaskTransition
                // counts as no transition.
                Object peeked = tool.getHistory().entries.peekFirst();
                if (peeked instanceof MaskTransition) {
                    maskTransition = (MaskTransition) peeked;
                    result = maskTransition;
                }
                if (result == null) {
                    // Without a transition the handle is centred in the host, so a 1080 by 1920
                    // host puts it at 540, 960, and the mode comes from shapeConfig, or 0 when
                    // that is null.
                    float x = host.width / 2.0F;
                    float y = host.height / 2.0F;
                    if (locateHandle != null) {
                        locateHandle.setCenter(x, y);
                    }
                    ViewActionFunction action = tool.shapeConfig;
                    tool.setModeIndex(action != null ? ((Number) action.invoke()).intValue() : 0);
                } else {
                    long duration = maskTransition.duration;
                    // Mode 1 when the first mask type is a ShapedStroke, else 2; first throws
                    // NoSuchElementException if maskTypes is empty.
                    boolean isShaped = CollectionsKt.first(maskTransition.maskTypes) instanceof ShapedStroke;
                    if (isShaped) {
                        tool.setModeIndex(1);
                    } else {
                        tool.setModeIndex(2);
                    }
                    // duration holds two packed floats, x in the high 32 bits and y in the low;
                    // the mask drops both sign bits, so the step is skipped only when both halves
                    // carry the NaN bit pattern 0x7fc00000. For x 10f and y 20f the points start
                    // as {10, 20}.
                    if (isShaped && (0x7fffffff7fffffffL & duration) != 0x7fc000007fc00000L) {
                        float[] points = { Float.intBitsToFloat((int) (duration >> 32)), Float.intBitsToFloat((int) (duration & 0xffffffffL)) };
                        // mapPoints rewrites the array in place, turning the stored point into
                        // view coordinates before the handle is placed.
                        host.getImageMatrix().mapPoints(points);
                        float x = points[0];
                        float y = points[1];
                        if (locateHandle != null) {
                            locateHandle.setCenter(x, y);
                        }
                        PositionData data = maskTransition.dataSource;
                        ((TouchTracker) tool.paintState.getValue()).setEvent(data);
                    }
                    // Only the transition branch invalidates the host.
                    host.invalidateState();
                }
                return unit2;
            case 8:
                ResultKt.throwOnFailure(obj);
                BasePuzzleShape shape = (BasePuzzleShape) this.target;
                // Captures the base transform only when the piece has a layer; otherwise nothing
                // happens.
                if (shape.pieceState.layer != null) {
                    shape.captureBaseTransform();
                }
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                ((DialogHandle) this.target).dismiss();
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                // The two log calls bracket the camera start for timing.
                StepTiming.logElapsed("initCamera start");
                BeautyCameraFragment fragment = (BeautyCameraFragment) this.target;
                BeautyCameraXView cameraView = ((FragmentBeautyCameraBinding) fragment.getBinding()).beautyCameraView;
                LifecycleHolder viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // These getClass calls act as null checks: a null owner or camera view throws
                // NullPointerException before the owner is assigned or the camera is started.
                viewLifecycleOwner.getClass();
                cameraView.getClass();
                cameraView.lifecycleOwner = viewLifecycleOwner;
                cameraView.startCamera();
                StepTiming.logElapsed("initCamera end");
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                ((BeautyCameraXView) this.target).limitListener = null;
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(obj);
                ZoomableImageView drawRender = ((BodyBeautifyFragment7) this.target).drawRender;
                // An unset field throws UninitializedPropertyAccessException naming drawRender
                // rather than a NullPointerException.
                if (drawRender == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawRender");
                    throw null;
                }
                drawRender.restoreCachedImage();
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(obj);
                Bitmap bitmap = TooltipCompatApi26.toBitmap(((ResultHolder3) this.target).source);
                FileUtils fileUtils2 = FileUtils.INSTANCE;
                // Writes the bitmap as a PNG into a new temp file through the writer and returns
                // that file's Uri.
                File file = FileUtils.createTempFile(null, ".png");
                FileSink fileSink = SinkFactory.sink(file);
                HttpBodyWriter writer = new HttpBodyWriter(fileSink);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new OutputStreamSink(writer, (byte) 1));
                    writer.flush();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        CloseUtils.closeFinally(writer, e);
                        throw e2;
                    }
                }
                // Close runs only on the success path, after flush.
                writer.close();
                return FileUris.toUri(file, true);
            case 15:
                ResultKt.throwOnFailure(obj);
                try {
                    // Glide requires disk cache clearing off the main thread; any exception,
                    // including one from a main-thread call, is logged and yields FALSE.
                    Glide.get((Application) this.target).clearDiskCache();
                } catch (Exception e) {
                    LogUtils.error("test_", e);
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 16:
                ResultKt.throwOnFailure(obj);
                ((EnableSwitch) this.target).setEnabled(true);
                return Unit.INSTANCE;
            case 17:
                ResultKt.throwOnFailure(obj);
                LoaderSupplier onBack = ((CloudBackupFragment) this.target).onBack;
                if (onBack == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBack");
                    throw null;
                }
                onBack.invoke();
                return Unit.INSTANCE;
            case 18:
                ResultKt.throwOnFailure(obj);
                ColorHistoryState state = (ColorHistoryState) this.target;
                // Writes only when changed; the flag is cleared even if encoding throws, so a
                // failed save is not retried on the next run.
                if (state.changed) {
                    try {
                        MMKV.defaultMMKV().encode("pickerColorList", state.getColorParcelable());
                    } catch (Throwable e) {
                        // ignored
                    }
                    state.changed = false;
                }
                return Unit.INSTANCE;
            case 19:
                ResultKt.throwOnFailure(obj);
                LazyLoader helper = ((ColorPickerHolder) this.target).colorViewPagerHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorViewPagerHelper");
                    throw null;
                }
                // Unlike case 18 this writes every time, with no changed check and no catch, so an
                // encode failure propagates to the caller.
                MMKV.defaultMMKV().encode("pickerColorList", (ColorParcelable) ((LazyRef) helper.lazyValue).getValue());
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                // Returns the loader's lazy value without saving it.
                return (ColorParcelable) ((LazyRef) ((LazyLoader) this.target).lazyValue).getValue();
            // case 21 (BeautySkinController's model check, the IO half of its SuspendBlock2 20) stands
            // in unnamed/SkinSetupTasks.kt (skinModelTask).
            case 22:
                ResultKt.throwOnFailure(obj);
                String tag = LogTags.TAG;
                ConstrainedWork spec = (ConstrainedWork) this.target;
                // Logs the spec through its toString at debug level.
                Logger3.getSharedInstance().debug(tag, "Constraints changed for " + spec);
                return Unit.INSTANCE;
            case 23:
                ResultKt.throwOnFailure(obj);
                Paintable paintable = ((OverlayState) this.target).paintable;
                // paintable must be non-null and a BitmapDrawProxy; blur returns a new bitmap at
                // radius 25, the largest the Toolkit accepts.
                paintable.getClass();
                Bitmap bitmap2 = ((BitmapDrawProxy) paintable).bitmap;
                Toolkit toolkit = Toolkit.INSTANCE;
                return Toolkit.blur(bitmap2, 25);
            case 24:
                ResultKt.throwOnFailure(obj);
                PhotoRectifyView view2 = (PhotoRectifyView) this.target;
                // Redraws and resets the view, then posts false on the shared boolean bus.
                view2.invalidate();
                view2.resetState();
                LazyValue booleanBus = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            case 25:
                ResultKt.throwOnFailure(obj);
                ImageFixContent content = (ImageFixContent) this.target;
                // The display matrix is copied into the scratch matrix before listeners are
                // notified, the main fix event is posted and animateToCenter runs.
                content.scratchMatrix.set(content.displayMatrix);
                ImageFixContent.notifyContentChanged(content);
                LiveEventBus.get(FixMainEvent.class).post(new FixMainEvent(2030));
                ImageFixContent.animateToCenter(content, 3);
                return Unit.INSTANCE;
            case 26:
                ResultKt.throwOnFailure(obj);
                ((UndoController) this.target).syncState();
                return Unit.INSTANCE;
            case 27:
                ResultKt.throwOnFailure(obj);
                PipelineFactory factory = ((BeautyPipeline) this.target).factory;
                // Closing is skipped when no factory was set.
                if (factory != null) {
                    factory.close();
                }
                return Unit.INSTANCE;
            case 28:
                ResultKt.throwOnFailure(obj);
                RequestHolder request = (RequestHolder) this.target;
                // getClass is a null check on the request before it is unwrapped and loaded.
                request.getClass();
                return BitmapUtilsKt.loadBitmap(BitmapUtilsKt.unwrapOrThrow(request), null, null, Boolean.TRUE, 7);
            default:
                ResultKt.throwOnFailure(obj);
                JournalWriter journal = (JournalWriter) this.target;
                // All journal work holds journal.lock; an uninitialised or closed journal returns
                // at once.
                synchronized (journal.lock) {
                    if (!journal.initialized || journal.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A trim failure only sets writeFailed and does not stop the rebuild
                        // check.
                        journal.trimToSize();
                    } catch (IOException e) {
                        journal.writeFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // i is 0 here, so the rebuild runs only when redundantOpCount is at least
                        // 2000: 1999 skips it, 2000 rebuilds.
                        if (journal.redundantOpCount >= 2000 ? true : i != 0) {
                            journal.rebuildJournal();
                        }
                    } catch (IOException e) {
                        // On rebuild failure the writer is swapped for one over an in-memory
                        // buffer, so later writes land in memory rather than in the previous
                        // writer's sink.
                        journal.rebuildFailed = true;
                        MemoryBuffer buffer = new MemoryBuffer();
                        journal.journalWriter = new HttpBodyWriter(buffer);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
