package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The editor the body editor table (ShapeHandlerProvider kind 0) makes for four functions: acne
 * (kind 0, type 7), makeup (kind 1, type 14), long legs (kind 2, type 10) and thin body (kind 3,
 * type 12). It has what the table and the
 * kinds' pieces call. Each kind's work stands in files of its own; the shared hooks switch on the kind.
 */
public final class BodyBeautifyFragment8 extends ComposeBeautifyHost {
    public final byte kind;

    // Kind 1 (makeup): the panel's state while it shows (MultiplexFunction case 3 sets it, DisposeAction
    // case 22 clears it), the state's flow and its last render (ContinuationTask2 case 8), as their callers
    // name them. Kind 0 (acne): tertiaryState is the panel's slider states bound while the panel shows
    // (EliminateAcneChain).
    public Object primaryState;
    public Object secondaryState;
    public Object tertiaryState;
    public Object renderResult;
    // Kind 1: the makeup content of the open editor, as state so that the panel follows it.
    public final MutableState<MakeupLayer> makeupLayer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public BodyBeautifyFragment8(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config, byte kind) {
        super(binding, host, config);
        this.kind = kind;
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        switch (kind) {
            case 0:
                return new MaskOverlayController(this.canvasState, LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()));
            case 1: {
                MakeupLayer layer = new MakeupLayer(this);
                makeupLayer.setValue(layer);
                layer.detect();
                return layer;
            }
            case 2:
                return createTool();
            case 3:
                return createThinBody();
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

    /**
     * Each kind's panel. With none, no panel: the base's panel is the crop editor's toolbar (it takes
     * this as a BrushShape), which every other editor replaces with its own.
     */
    @Override
    public void ComposeDelegate(int resId, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1306405592);
        switch (kind) {
            case 0:
                AcnePanelHost.AcnePanel(this, resId, composerImpl, 0);
                break;
            case 1: {
                MakeupLayer layer = makeupLayer.getValue();
                if (layer != null) {
                    MakeupPanel.draw(this, layer, composerImpl, 0);
                }
                break;
            }
            case 2:
                // The long legs' panel in the app's theme (ContentLambda19 case 26, LongLegsPanel).
                ThemeWrapper.wrap(AppUtils.rememberLambda(-1786523140, (Function2) (c, f) -> {
                    LongLegsPanel.content(this, resId, (Composer) c, (Integer) f);
                    return kotlin.Unit.INSTANCE;
                }, composerImpl), composerImpl, 6);
                break;
            case 3: {
                ThinBodyContent content = createThinBody();
                if (content != null) {
                    ThinBodyPanel.ThinBodyPanel(content, composerImpl, 0);
                }
                break;
            }
            default:
                break;
        }
        composerImpl.endReplaceGroup();
    }

    /** The editor closes: the next opening makes its content anew, on the photo it then shows. */
    @Override
    public void onHidden() {
        super.onHidden();
        this.longLegs = null;
        this.thinBody = null;
    }

    /** Each kind's confirm (BaseComposeEditor.onUnlockClick, after the base's unlock check); with nothing changed the panel just closes. */
    @Override
    public void onOperationApplied() {
        switch (kind) {
            case 0: {
                MaskOverlayController controller = getSlimTarget();
                if (controller != null) {
                    launchApply(new AcneApplyTask(controller, this)).invokeOnCompletion(arg -> {
                        EventBusHelper.postFalse();
                        dismissPanel();
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                break;
            }
            case 1:
                if (content instanceof MakeupLayer && ((MakeupLayer) content).hasMakeup()) {
                    launchApply(new MakeupApplyTask((MakeupLayer) content, this));
                    return;
                }
                break;
            case 2: {
                PullLongLegsTouchProxy proxy = getRenderTarget();
                if (proxy != null && proxy.hasChanges()) {
                    launchApply(new LongLegsApplyTask(proxy, this));
                    return;
                }
                break;
            }
            case 3: {
                ThinBodyContent content = getThinBody();
                if (content != null && content.isActive()) {
                    launchApply(new ThinBodyApplyTask(content, this));
                    return;
                }
                break;
            }
            default:
                break;
        }
        dismissPanel();
    }

    /** A kind's confirm: the loading state shows and its apply task runs on the main dispatcher. */
    private Job launchApply(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> task) {
        EventBusHelper.postTrue();
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, task);
    }

    // ---- Long legs (kind 2) ----

    /** The long legs' two lines over the photo, made by the panel or the editor's opening, whichever comes first. */
    private PullLongLegsTouchProxy longLegs;

    /** The long legs' content (its renderer's target), or null. */
    public final PullLongLegsTouchProxy getRenderTarget() {
        PhotoFixGestureListener current = this.content;
        return current instanceof PullLongLegsTouchProxy ? (PullLongLegsTouchProxy) current : this.longLegs;
    }

    /** The tool the long legs' panel drives, and the editor's content; none before the photo shows. */
    public final PullLongLegsTouchProxy createTool() {
        if (this.longLegs == null && this.canvasState.image != null) {
            this.longLegs = new PullLongLegsTouchProxy(this.canvasState, LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), getContext());
        }
        return this.longLegs;
    }

    // ---- Thin body (kind 3) ----

    /** The thin body's slider and preview, made by the panel or the editor's opening, whichever comes first. */
    private ThinBodyContent thinBody;

    /** The thin body's content, or null. */
    public final ThinBodyContent getThinBody() {
        PhotoFixGestureListener current = this.content;
        return current instanceof ThinBodyContent ? (ThinBodyContent) current : this.thinBody;
    }

    public final ThinBodyContent createThinBody() {
        if (this.thinBody == null) {
            this.thinBody = new ThinBodyContent(this.canvasState, LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), getContext());
        }
        return this.thinBody;
    }

    // ---- Acne (kind 0) ----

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
