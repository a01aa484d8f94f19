package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

/**
 * The editor the body editor table (ShapeHandlerProvider kind 0) makes for four functions: acne
 * (kind 0, type 7), makeup (kind 1, type 14), long legs (kind 2, type 10) and thin body (kind 3,
 * type 12). Each kind has its own content, panel and confirm; the members below switch on it.
 */
public final class BodyBeautifyFragment8 extends ComposeBeautifyHost {
    public final byte kind;

    public BodyBeautifyFragment8(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config, byte kind) {
        super(binding, host, config);
        this.kind = kind;
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        switch (kind) {
            case 2:
                return createTool();
            case 3:
                return createThinBody();
            default:
                return super.createInitialContent();
        }
    }

    /**
     * Each kind's panel. With none (the kinds written elsewhere), no panel: the base's panel is the
     * crop editor's toolbar (it takes this as a BrushShape), which every other editor replaces with
     * its own.
     */
    @Override
    public void ComposeDelegate(int resId, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        switch (kind) {
            case 2:
                // The long legs' panel in the app's theme (ContentLambda19 case 26, LongLegsPanel).
                ThemeWrapper.wrap(AppUtils.rememberLambda(-1786523140, (Function2) (c, f) -> {
                    LongLegsPanel.content(this, resId, (Composer) c, (Integer) f);
                    return kotlin.Unit.INSTANCE;
                }, impl), impl, 6);
                return;
            case 3: {
                ThinBodyContent content = createThinBody();
                if (content != null) {
                    ThinBodyPanel.ThinBodyPanel(content, impl, 0);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Each kind's confirm; with nothing changed the panel just closes. */
    /** The editor closes: the next opening makes its content anew, on the photo it then shows. */
    @Override
    public void onHidden() {
        super.onHidden();
        this.longLegs = null;
        this.thinBody = null;
    }

    @Override
    public void onOperationApplied() {
        switch (kind) {
            case 2: {
                PullLongLegsTouchProxy proxy = getRenderTarget();
                if (proxy == null || !proxy.hasChanges()) {
                    dismissPanel();
                    return;
                }
                EventBusHelper.postTrue();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LongLegsApplyTask(proxy, this));
                return;
            }
            case 3: {
                ThinBodyContent content = getThinBody();
                if (content == null || !content.isActive()) {
                    dismissPanel();
                    return;
                }
                EventBusHelper.postTrue();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ThinBodyApplyTask(content, this));
                return;
            }
            default:
                super.onOperationApplied();
        }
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
}
