/*
 * Edit fragment for text erasing. It builds an ImageEditorPresenter as its content, starts a
 * background erase job when that content is set, and draws a text overlay over the base canvas.
 * Lazy holders supply the overlay renderer and a LazyResultHolder whose first slot tracks the
 * editor and whose result slot keeps the latest EraseResult. Selection changes reapply that result
 * to a three-flag EditState, while clearing content or compose readiness empties the holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.graphics.Canvas;

import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import androidx.compose.runtime.MutableState;

public final class TextEraserFragment extends BaseEditFragment {
    /**
     * Each holder builds its value on the first getValue through DetectionActionFactory with a
     * different kind byte; kind 0 gives the overlay renderer and kind 11 the result holder.
     */
    public final LazyValue2 textRendererHolder = new LazyValue2(new DetectionActionFactory(this, (byte) 0), null);
    public final LazyValue2 kind5Holder = new LazyValue2(new DetectionActionFactory(this, (byte) 5), null);
    public final LazyValue2 kind8Holder = new LazyValue2(new DetectionActionFactory(this, (byte) 8), null);
    public final LazyValue2 kind9Holder = new LazyValue2(new DetectionActionFactory(this, (byte) 9), null);
    public final LazyValue2 kind10Holder = new LazyValue2(new DetectionActionFactory(this, (byte) 10), null);
    public final LazyValue2 stateHolder = new LazyValue2(new DetectionActionFactory(this, (byte) 11), null);
    public final LazyValue2 kind12Holder = new LazyValue2(new DetectionActionFactory(this, (byte) 12), null);

    public TextEraserFragment(ActivityHost activityHost, FragmentPhotoEraserBinding binding, CanvasHost canvasHost) {
        super(activityHost, binding, canvasHost);
    }

    public static void applyPendingResult(TextEraserFragment fragment) {
        // The stored result may be null, in which case applyResult only clears the overlay.
        fragment.applyResult((EraseResult) fragment.getStateHolder().result);
    }

    public final LazyResultHolder getStateHolder() {
        return (LazyResultHolder) this.stateHolder.getValue();
    }

    @Override
    public final void setSecondarySelected(boolean selected) {
        super.setSecondarySelected(selected);
        applyPendingResult(this);
    }

    @Override
    public final void setTertiarySelected(boolean selected) {
        super.setTertiarySelected(selected);
        applyPendingResult(this);
    }

    @Override
    public final String getEffectName() {
        return "文字删除";
    }

    @Override
    public final void draw(Canvas canvas) {
        // Throws NullPointerException early on a null canvas; the overlay is drawn after the base
        // content, so it sits on top.
        canvas.getClass();
        super.draw(canvas);
        getTextRenderer().draw(canvas);
    }

    public final DrawableManager getTextRenderer() {
        return (DrawableManager) this.textRendererHolder.getValue();
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
        getTextRenderer().clear();
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener content) {
        ImageEditorPresenter editor;
        if (content instanceof ImageEditorPresenter) {
            editor = (ImageEditorPresenter) content;
        } else {
            editor = null;
        }
        // Content of any other type is ignored.
        if (editor == null) {
            return;
        }
        LazyResultHolder holder = getStateHolder();
        holder.getClass();
        holder.first = editor;
        // Observers are notified after the editor is stored, and erasing starts only after that.
        holder.notifyChanged();
        startEraseJob(editor);
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        Context context = getContext();
        EditorHost host = getLifecycleHost();
        DetectionActionFactory factory = new DetectionActionFactory(this, (byte) 4);
        CanvasHost canvasHost = this.canvasHost;
        ImageEditorPresenter editor = new ImageEditorPresenter(context, canvasHost, host, factory);
        EditorHost host1 = getLifecycleHost();
        ItemLayoutLambda lambda = new ItemLayoutLambda(this, editor, (byte) 9);
        ObserverAdapter observer = new ObserverAdapter(lambda, (byte) 2);
        // Edit-mode changes are observed through the lifecycle host, so the observation is tied to
        // that host.
        editor.editModeState.observe(host1, observer);
        return editor;
    }

    @Override
    public final ImageEditorPresenter getContent() {
        PhotoFixGestureListener content = activeContent;
        if (content instanceof ImageEditorPresenter) {
            return (ImageEditorPresenter) content;
        }
        return null;
    }

    @Override
    public final void clearContent(PhotoFixGestureListener content) {
        super.clearContent(content);
        LazyResultHolder holder = getStateHolder();
        holder.first = null;
        // The editor and its result are dropped together with the content, so a later selection
        // change has nothing to reapply.
        holder.result = null;
    }

    public final void applyResult(EraseResult result) {
        getTextRenderer().clear();
        if (result == null) {
            return;
        }
        ImageEditorPresenter presenter = result.presenter;
        EditState state = result.state;
        OverlayItemList shapes = presenter.shapes;
        // With no overlay items, all three flags are reset to false; otherwise they follow the
        // presenter's edit mode and selection.
        if ((shapes != null ? shapes.items.size() : 0) <= 0) {
            MutableState first = state.first;
            Boolean hidden = Boolean.FALSE;
            first.setValue(hidden);
            state.second.setValue(hidden);
            state.third.setValue(hidden);
            return;
        }
        state.update(presenter.editMode, presenter.hasSelection());
    }

    @Override
    public final void onTouchPressed() {
        super.onTouchPressed();
        getTextRenderer().clear();
    }

    @Override
    public final void onReleaseResources() {
        super.onReleaseResources();
        canvasHost.release();
    }

    @Override
    public final void onComposeReady() {
        LazyResultHolder holder = getStateHolder();
        holder.first = null;
        holder.second = null;
        holder.result = null;
    }

    public final void startEraseJob(ImageEditorPresenter editor) {
        getTextRenderer().clear();
        if (editor != null) {
            BitmapLoadTask2 callback = new BitmapLoadTask2(this, editor, (byte) 1);
            // editor.scratch holds the last erase job this method launched, so at most one such
            // job runs per editor at a time.
            CancellableJob job = editor.scratch;
            // A job that is still running reports -1 instead of starting another one
            if (job != null && !job.isCompleted()) {
                callback.accept(-1);
                return;
            }
            // The job runs on the default dispatcher within the lifecycle scope of the editor's
            // scope, and it is stored so the next call can check whether it has finished.
            editor.scratch = BuildersKt.launch(CoroutineHelper.lifecycleScopeOf(editor.scope), AppDispatchers.defaultDispatcher, CoroutineStart.DEFAULT, new StateMachineCoroutine(editor, callback, null, (byte) 20));
        }
    }

    @Override
    public final void onOperationApplied() {
        ImageEditorPresenter editor = getContent();
        CanvasImage image = canvasHost.image;
        if (editor != null && image != null) {
            // Showing the tip uses up this press without erasing. With stored counts 3, 2 and 1
            // the tip is shown; at 0 the press goes on to the erase checks.
            if (editor.hasSelection()) {
                // The multiple-choice tip is shown at most three times
                MMKV mmkv = MmkvStore.get();
                int remaining = mmkv.getInt("TextMultipleChoiceTipKey", 3);
                if (remaining > 0) {
                    remaining--;
                    mmkv.putInt("TextMultipleChoiceTipKey", remaining);
                    TipToast.show(R.string.erase_effect_smear_tip, 2000, PhotoEraserActivity.class);
                    return;
                }
            }
            // An editor with nothing to erase closes the panel instead.
            if (!editor.canErase()) {
                dismissPanel();
                return;
            }
            TipToast.cancel();
            // Any visible tip is cancelled before the erase coroutine starts on the fragment's
            // lifecycle scope, and a completion handler is attached to that job.
            BuildersKt.launch(CoroutineHelper.lifecycleScopeOf(getLifecycleHost()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleJob(this, editor, image, null, (byte) 26)).invokeOnCompletion(new LambdaDispatcher3((byte) 27));
            return;
        }
        // A missing editor or image also closes the panel.
        dismissPanel();
    }
}
