/*
 * Runs the face-remodelling editor panel on a compose beautify host. Its content is a
 * FacialRemodelingTouchDrawProxy, and its UI is a RemodelPanel composable fed by a remembered
 * FacialRemodelingViewModel. bindState joins the view model and the proxy, and it returns without
 * doing anything until both exist. Tips come from lazy fields: reading one attaches it to the
 * DrawableManager through addTask, draw paints them over the image, and release detaches them.
 * Applying an operation launches RemodelApplyTask in the lifecycle scope and closes the panel when
 * that task finishes.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;
import unnamed.FacialRemodelingTouchDrawProxy.MutableHolder;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class BodyBeautifyFragment6 extends ComposeBeautifyHost {

    /**
     * Holds the DrawableManager that draw, addTask and release all reach through getTools; its
     * provider runs only when the value is first read.
     */
    public final LazyValue toolsLazy;

    /**
     * View model shared by onUnlockClick, onTargetRect, refreshMode and bindState; each of them
     * skips its own work while this is null.
     */
    public FacialRemodelingViewModel bodyState;

    /**
     * No tip exists until a LazyValue below is read, because the provider itself calls addTask,
     * and addTask attaches the tip it builds.
     */
    public final LazyValue retouchModelLazy;

    public final LazyValue faceLazy;

    public final LazyValue maskLazy;

    /**
     * Casts whatever toolsLazy yields; draw, addTask and release depend on this returning the same
     * manager each time.
     */
    public final DrawableManager getTools()
    {
        return (DrawableManager)toolsLazy.getValue();
    }

    /**
     * When the content is a FacialRemodelingTouchDrawProxy, the caller's flag is ignored and the
     * proxy's hasSelection() decides. For example, setPrimarySelected(true) with nothing selected
     * on the proxy passes false to super.
     */
    @Override
    public final void setPrimarySelected(boolean flag)
    {
        PhotoFixGestureListener gesturelistener = content;
        FacialRemodelingTouchDrawProxy facialremodelingtouchdrawproxy;
        if(gesturelistener instanceof FacialRemodelingTouchDrawProxy)
            facialremodelingtouchdrawproxy = (FacialRemodelingTouchDrawProxy)gesturelistener;
        else
            facialremodelingtouchdrawproxy = null;
        if(facialremodelingtouchdrawproxy == null)
        {
            super.setPrimarySelected(flag);
        } else
        {
            super.setPrimarySelected(facialremodelingtouchdrawproxy.hasSelection());
        }
    }


    public BodyBeautifyFragment6(FragmentBodyBeautifyBinding fragmentbodybeautifybinding, ZoomableImageView zoomableimageview, ViewConfig viewconfig)
    {
        super(fragmentbodybeautifybinding, zoomableimageview, viewconfig);
        // The byte picks the LazyProvider2 branch; faceLazy uses 3 and maskLazy uses 2, so the
        // codes do not follow field order.
        // LazyProvider2 kind 0: the editor's tip manager, Lazy2.create.
        toolsLazy = new LazyValue(() -> Lazy2.create(this), null);
        // LazyProvider2 kinds 1-3: the three tips, each attached through addTask (its text's
        // resource and the tip's name): the skin category blocked while faces are picked one by
        // one, no face found, too many faces to pick one (the view model shows each; readings).
        retouchModelLazy = new LazyValue(() -> addTask(R.string.facial_remodeling_skin_all_faces, "retouchModel"), null);
        faceLazy = new LazyValue(() -> addTask(R.string.beautify_face_not_detect, "noFace"), null);
        maskLazy = new LazyValue(() -> addTask(R.string.facial_remodeling_many_faces, "manyFaces"), null);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // getClass() on the parameter throws NullPointerException for a null canvas before
        // anything is drawn.
        canvas.getClass();
        super.draw(canvas);
        // Tips are drawn after super.draw, so they appear above the base content.
        getTools().draw(canvas);
    }

    @Override
    public final void ComposeDelegate(int index, Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1568930044);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }

        if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The view model is created on the first composition only. Later passes read the same
            // instance back from the slot, so its state survives recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(remembered == empty) {
                remembered = new FacialRemodelingViewModel();
                composer.updateRememberedValue(remembered);
            }

            FacialRemodelingViewModel viewModel = (FacialRemodelingViewModel)remembered;
            // The dispose-effect lambda is rebuilt when either this or the view model instance
            // changes, so the effect never holds a stale pair.
            boolean inputsChanged = composer.changedInstance(this) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if(inputsChanged || effect == empty) {
                // LambdaHandler case 27 is in RemodelStateEffect.kt.
                effect = (Function1) (scope -> RemodelStateEffectKt.remodelStateEffect(this, viewModel));
                composer.updateRememberedValue(effect);
            }

            // Keyed on the view model, so the effect is disposed and restarted only when a
            // different view model instance arrives.
            EffectsKt.DisposableEffect(viewModel, (Function1)effect, composer, 0);
            boolean thisChanged = composer.changedInstance(this);
            Object gesture = composer.rememberedValue();
            // The pointer handler depends only on this, so it is rebuilt only when the host
            // instance changes.
            if(thisChanged || gesture == empty) {
                // PointerGestureHandler3 kind 6: RemodelPanelKt.remodelPanelGestures.
                gesture = RemodelPanelKt.remodelPanelGestures(this);
                composer.updateRememberedValue(gesture);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler)gesture;
            RemodelPanelKt.RemodelPanel(index, viewModel, SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, this, handler), composer, dirty & 0xe | 0x40);
        }
        else {
            // When neither input changed and no restart is forced, the whole group is skipped and
            // RemodelPanel keeps its previous output.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeHandle = composer.endRestartGroup();
        if(recomposeHandle != null) {
            // On recomposition ComposeDelegate runs again with the same index and changed flags.
            // SwitchingLambda2 case 19.
            recomposeHandle.updateScope((c, x) -> {
                // OR-ing in 1 sets bit 0, so the dirty & 0x13 test can no longer equal 18 and the
                // body is not skipped on the restart.
                this.ComposeDelegate(index, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public final String getTitle() {
        return "面部重塑";
    }

    @Override
    public final int[] getFeatureIds() {
        // This panel reports exactly one feature id, 1.
        return new int[]{1};
    }

    @Override
    public final void onUnlockClick(View view) {
        if(isProcessing()) {
            return;
        }

        Object companion = BaseActivity.Companion;
        if(BaseActivity.isQuickTap()) {
            return;
        }

        BaseActivity.lastClickTime = 0L;
        FacialRemodelingViewModel state = this.bodyState;
        if(state != null) {
            DisplayItems items = state.remodelEngine;
            if(items.hasItems()) {
                // isLocked is refreshed from the view model before super.onUnlockClick runs.
                this.isLocked = state.hasPendingChanges();
                int count = items.getCount();
                int index = 0;
                // Stops at the first item that requires a purchase, so the tracker fields are
                // written at most once per click. super.onUnlockClick runs whether or not any item
                // needed a purchase.
                while(index < count) {
                    if(!items.requiresPurchase(index)) {
                        ++index;
                        continue;
                    }

                    // A selected item needs a purchase: record where the purchase flow starts from
                    InAppPurchaseTracker.state = 2;
                    InAppPurchaseTracker.currentPage = "人像美容";
                    InAppPurchaseTracker.pendingSource = null;
                    EntryTracker.subPage = "面部重塑(选人脸)";
                    break;
                }

                super.onUnlockClick(view);
                return;
            }
        }

        this.dismissPanel();
    }

    @Override
    public final PhotoFixGestureListener getContent() {
        PhotoFixGestureListener listener = this.content;
        if(listener instanceof FacialRemodelingTouchDrawProxy) {
            return (FacialRemodelingTouchDrawProxy)listener;
        }

        return null;
    }

    @Override
    public final void onOperationApplied() {
        PhotoFixGestureListener listener = this.content;
        FacialRemodelingTouchDrawProxy proxy = listener instanceof FacialRemodelingTouchDrawProxy ? ((FacialRemodelingTouchDrawProxy)listener) : null;
        if(proxy == null) {
            this.dismissPanel();
            return;
        }

        LazyValue busLazy = EventBusHelper.eventBus;
        EventBusHelper.postBoolean(false);
        // PipelineCoroutine 21 is in RemodelApplyTask; its completion ParamKeyC 16 is the
        // block below: the busy state posted above cleared and the panel closed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemodelApplyTask(proxy, this)).invokeOnCompletion(cause -> {
            EventBusHelper.postFalse();
            this.dismissPanel();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onTargetRect(RectF rectangle) {
        FacialRemodelingViewModel state = this.bodyState;
        if(state != null) {
            // Grows the bottom by pendingIndex (the view model's one int field, state); the
            // bounds are unchanged when bodyState is null.
            rectangle.bottom += ((float)state.state);
        }
    }

    @Override
    public final void release() {
        // Tips are detached before the base class releases its own resources.
        this.getTools().detachAll();
        super.release();
    }

    @Override
    public final boolean isAutoMode() {
        return true;
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener gestureListener) {
        super.onContentSet(gestureListener);
        if(gestureListener instanceof FacialRemodelingTouchDrawProxy) {
            BodyBeautifyFragment6.bindState(this, null, ((FacialRemodelingTouchDrawProxy)gestureListener), 1);
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        Context context = getContext();
        return new FacialRemodelingTouchDrawProxy(this.canvasState, LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), context);
    }

    @Override
    public final void onShown() {
        Object defaultDispatcher = Dispatchers.getDefault();
        // Work is started on Dispatchers.IO before super.onPanelShown runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), Dispatchers.getIO(), CoroutineStart.DEFAULT, EditorSetupTasksKt.remodelSetupTask(this));
        super.onShown();
    }

    public final void applySource() {
    }

    /**
     * index is a string resource id, and text names the tip. The tip is attached as soon as it is
     * built, so every lazy field that calls this puts its tip on the overlay.
     */
    public final Tip addTask(int index, String text) {
        DrawableManager tools = this.getTools();
        // getClass() throws NullPointerException if the manager is null, before any tip is built.
        tools.getClass();
        // SwitchLambda4 case 22 (XaiBaseRuntime 22 is this case): the tip's text sits
        // centred, 8 dp down from the top.
        kotlin.jvm.functions.Function3 dismissAction = (p0, p1, p2) -> {
            BaseComposeEditor baseComposeEditor = this;
            TextDrawable textDrawable = (TextDrawable) p0;
            int width = (Integer) p1;
            int halfWidth = width / 2;
            int margin = DisplayUnits.dpToPx(baseComposeEditor.getContext(), 8.0f);
            // Worked example: a width of 1080, an intrinsic height of 60 and 8 dp = 24 px give a
            // centre of (540, 54).
            textDrawable.centerAt(halfWidth, textDrawable.getIntrinsicHeight() / 2 + margin);
            return kotlin.Unit.INSTANCE;
        };
        // ProgressCallback2 kind 2: the tip's text, index being its string resource.
        kotlin.jvm.functions.Function0 clickAction = () -> Lazy2.createWithMessage(this, index);
        Tip tip = new Tip(text, null, 0x7FFFFFFF, 3000L, clickAction, dismissAction);
        tools.attachDrawable(tip);
        return tip;
    }

    /**
     * Bit 1 of mask replaces viewModel with fragment.bodyState, and bit 2 replaces gestureListener
     * with the content when it is a proxy, or with null otherwise. The proxy's holder, render
     * provider and touch source all point at the view model. The task's success results then
     * become the proxy's cached bitmap.
     */
    public static void bindState(BodyBeautifyFragment6 fragment, FacialRemodelingViewModel viewModel, FacialRemodelingTouchDrawProxy gestureListener, int mask) {
        if((mask & 1) != 0) {
            viewModel = fragment.bodyState;
        }

        if((mask & 2) != 0) {
            PhotoFixGestureListener listener = fragment.content;
            if(listener instanceof FacialRemodelingTouchDrawProxy) {
                gestureListener = (FacialRemodelingTouchDrawProxy)listener;
            }
            else {
                gestureListener = null;
            }
        }

        // If either side is still missing, nothing is wired. A later call with both present does
        // the whole binding.
        if(viewModel == null || gestureListener == null) {
            return;
        }

        kotlin.Lazy taskLazy = gestureListener.conflateTask;
        MutableHolder holder = gestureListener.stateHolder;
        holder.getClass();
        holder.target = viewModel;
        gestureListener.renderProvider = viewModel;
        gestureListener.setTouchSource(viewModel);
        FacialRemodelingTask task = (FacialRemodelingTask)taskLazy.getValue();
        task.getClass();
        LazyValue rendererLazy = task.lazyRenderer;
        // If the renderer already exists, it gets the view model directly and hands over any
        // buffered results. Otherwise the view model waits in pendingInput on the task.
        if(rendererLazy.isInitialized()) {
            FacialRemodelingRenderContext renderContext = (FacialRemodelingRenderContext)rendererLazy.getValue();
            renderContext.getClass();
            renderContext.pendingTask = viewModel;
            List results = renderContext.results;
            if(results != null) {
                viewModel.onListResult(results);
                // The results list is cleared after delivery, so the same results never reach the
                // view model twice.
                renderContext.results = null;
            }
        }
        else {
            task.pendingInput = viewModel;
        }

        // CallbackAdapter3 kind 7.
        final FacialRemodelingTouchDrawProxy target = gestureListener;
        ((FacialRemodelingTask)taskLazy.getValue()).setListener(result -> {
            FacialRemodelingTouchDrawProxy proxy = target;
            result.getClass();
            // Only success results update the bitmap and invalidate the layer. Every other result
            // kind is ignored.
            if (result instanceof CoroutineConflateCycleTask.TaskSuccessResult) {
                proxy.cachedBitmap = (Bitmap) ((CoroutineConflateCycleTask.TaskSuccessResult) result).getResult();
                proxy.getLayer().invalidate();
            }
        });
        viewModel.listener = gestureListener;
        // A render is requested right after wiring, so the view shows output for the newly bound
        // view model.
        gestureListener.requestRender(IntPair3.pack(-1, 0x7FFFFFFF));
    }

    @Override
    public final void onHelp() {
        // Nothing opens when the binding has no mViewModel.
        BaseSupportFragment titleBar = ((FragmentBodyBeautifyBinding)this.parentHolder).mViewModel;
        if(titleBar != null) {
            titleBar.start(SignFragment.createSignFragment(13, null, "面部重塑"));
        }
    }

    @Override
    public final void refreshMode() {
        // When bodyState is null, isLocked keeps its previous value.
        FacialRemodelingViewModel state = this.bodyState;
        if(state != null) {
            this.isLocked = state.hasPendingChanges();
        }

        super.refreshMode();
    }

    /**
     * Shows tagView (VISIBLE, 0) when the list contains the given label and hides it (GONE, 8)
     * otherwise, including for an empty list. Cases 14 and 23 follow the same rule with their own
     * labels. (PhotoEraserTaskCoroutine case 27, updateRemodelTag; the main
     * thread's half of remodelSetupTask.)
     */
    static Object updateRemodelTag(BodyBeautifyFragment6 firstArg, List secondArg) {
      View tagView = firstArg.getHolder().getExtraButton();
      // Each element is cast to String, so a non-String element throws ClassCastException. A null
      // element never matches, and the loop moves on to the next one.
      java.util.Iterator iterator = ((Iterable) (List) secondArg).iterator();
      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }
         match = iterator.next();
      } while (!kotlin.jvm.internal.Intrinsics.areEqual((String) match, "\u9762\u90e8\u91cd\u5851"));
      tagView.setVisibility(match != null ? 0 : 8);
      return kotlin.Unit.INSTANCE;
   }
}
