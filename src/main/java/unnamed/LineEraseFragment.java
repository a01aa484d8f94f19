/*
 * Line-erase tool for the photo eraser. It lazily owns one LineEraseModel and renders its menu
 * through Compose. On apply it either finishes the tool, posts a smear tip, or launches a
 * coroutine that applies the model to the source image. createModel and releaseModel manage the
 * cached model, while getCurrentModel and onApply read the base class's activeController, so they
 * act only when that controller is a LineEraseModel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * 图片擦除-线条擦除
 *
 */
public final class LineEraseFragment extends PhotoEraserBaseFragment {
    public LineEraseModel lineEraseModel;

    @Override
    public final void setApplyEnabled(boolean enabled) {
        super.setApplyEnabled(isApplyEnabled());
    }

    @Override
    public final void renderMenu(int i, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(615910427);
        int dirty;
        // The low bits of changed describe i. When the caller gave no info (bits in 6 clear), the
        // composer is asked and 4 is recorded for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bits 0x30 do the same for this, recording 32 for changed or 16 for same.
            dirty |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        // Skips only when both are known to be unchanged. For example, i same (2) and this same
        // (16) give dirty 18, and 18 & 0x13 equals 18, so the body runs only if bit 0 of dirty is
        // set.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MenuContainer.show(LambdaFactory.create(-2103179621, new ContentLambda(i, this, (byte) 20), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endGroup();
        // A scope comes back only when the group can restart; the lambda stored there keeps i and
        // changed so the menu can be recomposed with them.
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, i, changed, (byte) 22);
        }
    }

    @Override
    public final String getToolName() {
        return "线条擦除";
    }

    @Override
    public final ControllerBase createModel() {
        // Reuses the cached model. A new one built on toolContext is created only on first use or
        // after releaseModel.
        LineEraseModel lineEraseModel2 = this.lineEraseModel;
        LineEraseModel lineEraseModel3 = lineEraseModel2;
        if (lineEraseModel2 == null) {
            LineEraseModel lineEraseModel4 = new LineEraseModel(toolContext);
            this.lineEraseModel = lineEraseModel4;
            lineEraseModel3 = lineEraseModel4;
        }
        return lineEraseModel3;
    }

    @Override
    public final ControllerBase getCurrentModel() {
        ControllerBase controller = activeController;
        // Null when the active controller is some other tool's model.
        LineEraseModel lineEraseModel22 = controller instanceof LineEraseModel ? (LineEraseModel) controller : null;
        return lineEraseModel22;
    }

    @Override
    public final void releaseModel() {
        this.lineEraseModel = null;
    }

    @Override
    public final void onApply() {
        ControllerBase controller = activeController;
        LineEraseModel lineEraseModel3 = controller instanceof LineEraseModel ? (LineEraseModel) controller : null;
        SourceImage originBitmap = toolContext.sourceImage;
        if (lineEraseModel3 == null || originBitmap == null) {
            finishTool();
        } else if (!lineEraseModel3.pathRecorder.hasPaths() && ((Boolean) lineEraseModel3.state.smearMode.getValue()).booleanValue() && EraseTypeRules.INSTANCE.isSmearType(getType())) {
            LazyValue booleanBus = EventBusHelper.booleanBus;
            EventBusHelper.postToTarget(R.string.line_erase_smear_tip, 2000, PhotoEraserActivity.class);
        } else if (lineEraseModel3.canApply()) {
            LazyValue booleanBus = EventBusHelper.booleanBus;
            // Posts true on the shared boolean bus, then runs the apply work in a scope taken from
            // the lifecycle owner; the completion handler runs whether the job completes, fails or
            // is cancelled.
            EventBusHelper.postTrue();
            BuildersKt.launch(SizeCardUi.lifecycleScopeOf(getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner3(this, lineEraseModel3, originBitmap, null, (byte) 8)).invokeOnCompletion(new MappingFunction((byte) 19));
        } else {
            finishTool();
        }
    }

    @Override
    public final void onReleaseResources() {
        super.onReleaseResources();
        // Resets the editor view ratio to 0.2 after the base release.
        getEditorView().ratio = 0.2f;
    }

    public LineEraseFragment(ToolContext toolContext, FragmentPhotoEraserBinding fragmentPhotoEraserBinding, ZoomableImageView zoomableImageView) {
        super(toolContext, fragmentPhotoEraserBinding, zoomableImageView);
    }
}
