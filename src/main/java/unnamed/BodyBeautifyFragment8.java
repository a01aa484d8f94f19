package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The editor the body editor table (ShapeHandlerProvider kind 0) makes for four functions: acne
 * (kind 0, type 7), makeup (kind 1, type 14), long legs (kind 2, type 10) and thin body (kind 3,
 * type 12). It exists nowhere in the tree under any name; each kind's content, panel and confirm
 * come from the pieces the tree holds for it.
 */
public final class BodyBeautifyFragment8 extends ComposeBeautifyHost {
    public final byte kind;

    /** Kind 0 (acne): the panel's slider states bound while the panel shows (EliminateAcneChain). */
    public Object tertiaryState;

    public BodyBeautifyFragment8(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config, byte kind) {
        super(binding, host, config);
        this.kind = kind;
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        switch (kind) {
            case 0:
                return new MaskOverlayController(this.canvasState, LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()));
            default:
                return super.createInitialContent();
        }
    }

    @Override
    public void onContentSet(PhotoFixGestureListener content) {
        super.onContentSet(content);
        switch (kind) {
            case 0:
                // The panel may bind its chain before the content exists.
                if (tertiaryState instanceof EliminateAcneChain && content instanceof MaskOverlayController) {
                    updateStrokeAndValue((EliminateAcneChain) tertiaryState, (MaskOverlayController) content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void ComposeDelegate(int resId, Composer composer, int changed) {
        switch (kind) {
            case 0:
                AcnePanelHost.AcnePanel(this, resId, composer, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOperationApplied() {
        switch (kind) {
            case 0: {
                MaskOverlayController controller = getSlimTarget();
                if (controller != null) {
                    EventBusHelper.postTrue();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AcneApplyTask(controller, this)).invokeOnCompletion(arg -> {
                        EventBusHelper.postFalse();
                        dismissPanel();
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                break;
            }
            default:
                break;
        }
        dismissPanel();
    }

    /** Kind 0 (acne): the content, null for the other kinds and while the editor is closed. */
    public final MaskOverlayController getSlimTarget() {
        return this.content instanceof MaskOverlayController ? (MaskOverlayController) this.content : null;
    }

    /** Kind 0 (acne): the chain's values on the content, which a null chain unbinds. */
    public final void updateStrokeAndValue(EliminateAcneChain chain, MaskOverlayController controller) {
        AcnePanelHost.bindChain(chain, controller);
    }

    public final void updateStrokeAndValue(EliminateAcneChain chain) {
        updateStrokeAndValue(chain, getSlimTarget());
    }

    /** The call with defaults: bit 2 leaves out the content, which is then this editor's. */
    public static void updateStrokeAndValue(BodyBeautifyFragment8 fragment, EliminateAcneChain chain, MaskOverlayController controller, int defaults) {
        fragment.updateStrokeAndValue(chain, (defaults & 2) != 0 ? fragment.getSlimTarget() : controller);
    }
}
