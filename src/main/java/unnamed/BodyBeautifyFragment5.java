/*
 * Runs a mesh-warp beautify screen on top of ComposeBeautifyHost. createInitialContent makes a
 * MeshWarpController over the canvas that shares one ModeSelectViewModel and the lifecycle scope,
 * and ComposeDelegate renders the mode panel from that same view model. Once rendering is ready, a
 * slim setup task runs on the IO dispatcher and the view model's canSelect and onSelected
 * callbacks are set, so choosing a mode shows its tip and switches the mesh brush layer. A lazily
 * built DrawableManager draws the tips over the image. Confirming launches MeshConfirmTask, and
 * canCompare mirrors whether the mesh has changes after reset and undo.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.zalnero.removal.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Beautify controller with MeshWarpController content. The overlay manager and tip effects are created
 * lazily on first use.
 */
public final class BodyBeautifyFragment5 extends ComposeBeautifyHost {
    /**
     * Tips for mode indexes 1 to 7. createEffect builds each one on its first getValue, which also
     * attaches it to the overlay manager.
     */
    public final LazyValue effect1;
    public final LazyValue effect2;
    /**
     * getViewModel creates this on demand and onHidden drops it, so the next getViewModel call
     * after hiding makes a fresh instance.
     */
    public ModeSelectViewModel viewModel;
    public final LazyValue overlayManager;
    public final LazyValue effect3;
    public final LazyValue effect4;
    public final LazyValue effect5;
    public final LazyValue effect6;
    public final LazyValue effect7;
    /**
     * reset2 and onUndoClick set this from the mesh's hasChanges, and it is false whenever there
     * is no mesh; isActive returns it.
     */
    public boolean canCompare;
    /** The tips of modes 1 to 6 and, 7, of a restore with no stroke to restore. */
    private static final int[] TIP_TEXTS = {R.string.thin_face_body_tip_one, R.string.thin_face_body_tip_two,
            R.string.thin_face_body_tip_three, R.string.thin_face_body_tip_four, R.string.thin_face_body_tip_five,
            R.string.thin_face_body_tip_six, R.string.thin_face_body_tip_seven};

    public BodyBeautifyFragment5(FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding, ZoomableImageView canvasHost, ViewConfig shapeHost) {
        super(fragmentBodyBeautifyBinding, canvasHost, shapeHost);
        // Each LazyValue builds its value on first getValue; the constructor itself creates no
        // overlays.
        // Kind 0 is the overlay manager; kinds 1 to 7 are the tips createEffect builds for index i.
        this.overlayManager = new LazyValue(() -> Lazy2.create(this), null);
        this.effect1 = new LazyValue(() -> createEffect(1), null);
        this.effect2 = new LazyValue(() -> createEffect(2), null);
        this.effect3 = new LazyValue(() -> createEffect(3), null);
        this.effect4 = new LazyValue(() -> createEffect(4), null);
        this.effect5 = new LazyValue(() -> createEffect(5), null);
        this.effect6 = new LazyValue(() -> createEffect(6), null);
        this.effect7 = new LazyValue(() -> createEffect(7), null);
    }

    @Override
    public final String getTitle() {
        return "廋脸廋身";
    }

    @Override
    public final int[] getFeatureIds() {
        return new int[]{1};
    }

    @Override
    public final void onHidden() {
        super.onHidden();
        this.viewModel = null;
    }

    @Override
    public final void onHelp() {
        // The binding's view model can be null, and then help does nothing.
        BodyBeautifyFragment7 controllerViewModel = ((FragmentBodyBeautifyBinding) parentHolder).mViewModel;
        if (controllerViewModel != null) {
            controllerViewModel.start(SignFragment.createSignFragment(13, null, "廋脸廋身"));
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        Context context = ((FragmentBodyBeautifyBinding) parentHolder).proxyView.getContext();
        // getClass() here only forces a NullPointerException when the context is null; the same
        // pattern recurs below for the canvas, the rect and the context.
        context.getClass();
        ModeSelectViewModel modeSelectViewModel = getViewModel();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        ZoomableImageView host = this.canvasState;
        return new MeshWarpController(context, host, modeSelectViewModel, lifecycleScope);
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1958071223);
        int dirty;
        // Compose change bits: when the caller leaves bits 1-2 unset, the composer compares i
        // itself and records 4 for changed or 2 for the same; bits 4-5 do the same for this, with
        // 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 32 : 16;
        }
        boolean selected = false;
        // Execution is required unless dirty & 0x13 equals 18, meaning i is unchanged (2), this is
        // unchanged (16) and bit 0 is clear. For example, dirty 0x12 may skip, while 0x14 must
        // run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only panel index 1 is drawn as selected, with a full-height rectangle background in
            // seedKey.
            if (i == 1) {
                selected = true;
            }
            // The first composition stores the instance from getViewModel() in the slot, and
            // recompositions reuse that stored instance without calling getViewModel again.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = getViewModel();
                composerImpl.updateRememberedValue(remembered);
            }
            ModeSelectViewModel modeSelectViewModel = (ModeSelectViewModel) remembered;
            Modifier modifier = Modifier.Companion;
            ModeSelectPanel.render(SizeModifiers.fillMaxWidth(modifier, 1.0F).then(selected ? BackgroundModifier.background(SizeKt.fillMaxHeight(modifier, 1.0F), seedKey, RectangleShapeKt.getRectangleShape()) : modifier), modeSelectViewModel, selected, composerImpl, 64);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposing this scope reruns ComposeDelegate with the same index and with the
            // caller's flags, bit 0 set, through updateChangedFlags.
            scopeUpdate.updateScope((c, f) -> { ComposeDelegate(i, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final boolean supportsCompare() {
        return true;
    }

    @Override
    public final void onSetupComplete() {
    }

    @Override
    public final void onOperationApplied() {
        MeshWarpController contentDrawer = getContent();
        // With no mesh, or a mesh without changes, there is nothing to confirm, so the panel just
        // closes. Otherwise MeshConfirmTask runs on the main dispatcher after
        // EventBusHelper.postTrue.
        if (contentDrawer == null || !contentDrawer.hasChanges()) {
            dismissPanel();
        } else {
            EventBusHelper.postTrue();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MeshConfirmTask(contentDrawer, this));
        }
    }

    @Override
    public final void onRenderReady() {
        super.onRenderReady();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        // The slim setup task is launched on the IO dispatcher and not awaited, so the lines below
        // run at once.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, SlimSetupTaskKt.slimSetupTask(this));
        // For a VIP user, mode 2 is selected before the tip is chosen below.
        if (UserCenter.Companion.getInstance().currentUser().isVip()) {
            getViewModel().select(2);
        }
        // While the freeze guide is shown, no tip is selected for the current mode.
        if (!((Boolean) getViewModel().freezeGuideShown.getValue()).booleanValue()) {
            applyEffect(getViewModel().selectedIndex.getIntValue());
        }
        // DispatchLambda10 case 18
        getViewModel().canSelect = (Function1<Object, Object>) arg -> {
            int intValue = (Integer) arg;
            if (intValue == 4) {
                MeshWarpController meshState = getContent();
                if (meshState != null && !meshState.hasChanges()) {
                    getOverlayManager().selectItem((Tip) this.effect7.getValue());
                    return false;
                }
            }
            applyEffect(intValue);
            return true;
        };
        // Nothing else hands the selected mode to the content (its layer is chosen once, when it is
        // made): the content's brush follows the mode selected in the panel.
        getViewModel().onSelected = (Function1<Object, Object>) arg -> {
            MeshWarpController meshState = getContent();
            if (meshState != null) {
                meshState.activeLayer = meshState.selectLayer((Integer) arg);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        super.draw(canvas);
        // The tips are drawn after the base content, so they appear over the image.
        getOverlayManager().draw(canvas);
    }

    @Override
    public final void onReleaseResources() {
        // The overlays are detached before the base releases its resources.
        getOverlayManager().detachAll();
        super.onReleaseResources();
    }

    @Override
    public final void getPadding(int i, int i2, Rect rect) {
        rect.getClass();
        super.getPadding(i, i2, rect);
        MeshWarpController contentDrawer = getContent();
        if (contentDrawer != null) {
            // The size key packs width (high 32 bits) and height (low 32 bits) as float bits.
            float width = Float.intBitsToFloat((int) (contentDrawer.sizeKey >> 32));
            float f = i;
            // The key is repacked and the state invalidated only when the width or the height
            // differs. For example, a stored 1080 by 1920 with i=1080 and i2=1920 leaves both
            // untouched, so repeated calls with the same size cause no redraw.
            if (width != f || Float.intBitsToFloat((int) (contentDrawer.sizeKey & 4294967295L)) != i2) {
                float f1 = i2;
                long high = Float.floatToRawIntBits(f);
                contentDrawer.sizeKey = Float.floatToRawIntBits(f1) & 4294967295L | high << 32;
                contentDrawer.stateHolder.invalidate();
            }
        }
    }

    @Override
    public final void reset2() {
        MeshWarpController contentDrawer = getContent();
        if (contentDrawer != null) {
            // Set before super.reset2 so the base class sees the current value.
            this.canCompare = contentDrawer.hasChanges();
        }
        super.reset2();
    }

    /** The compare button's state, which the base sets from isActive() at a gesture's end. */
    @Override
    public final boolean isActive() {
        return this.canCompare;
    }

    @Override
    public final boolean handleBackPressed() {
        ModeSelectViewModel modeSelectViewModel = this.viewModel;
        if (modeSelectViewModel != null) {
            if (((Boolean) modeSelectViewModel.freezeGuideShown.getValue()).booleanValue()) {
                ModeSelectViewModel modeSelectViewModel2 = this.viewModel;
                if (modeSelectViewModel2 != null) {
                    modeSelectViewModel2.hideFreezeGuide();
                }
            }
        }
        return super.handleBackPressed();
    }

    @Override
    public final void onUndoClick(View view) {
        MeshWarpController contentDrawer = getContent();
        if (contentDrawer == null || !contentDrawer.hasChanges()) {
            // Set from the mesh state before super.onUndoClick runs: false without a mesh or when
            // the mesh has no changes.
            this.canCompare = false;
        } else {
            this.canCompare = contentDrawer.hasChanges();
        }
        super.onUndoClick(view);
    }

    /**
     * The confirm's step (MeshConfirmTask) joins the screen's stack; the image before it is kept
     * under the step's mask key, for the screen's undo.
     */
    public final void pushMeshStep(BaseOperate operate) {
        BodyBeautifyOperateStack.helper.obtain().pushOperate(this.canvasState, operate);
    }

    public final DrawableManager getOverlayManager() {
        return (DrawableManager) this.overlayManager.getValue();
    }

    public final ModeSelectViewModel getViewModel() {
        ModeSelectViewModel modeSelectViewModel = this.viewModel;
        if (modeSelectViewModel != null) {
            return modeSelectViewModel;
        }
        ModeSelectViewModel modeSelectViewModel2 = new ModeSelectViewModel();
        this.viewModel = modeSelectViewModel2;
        return modeSelectViewModel2;
    }

    @Override
    public final MeshWarpController getContent() {
        PhotoFixGestureListener current = this.content;
        // Any other content type, or none, gives null, and every caller here checks for that.
        if (current instanceof MeshWarpController) {
            return (MeshWarpController) current;
        }
        return null;
    }

    public final void applyEffect(int i) {
        // Only indexes 1 to 6 select a tip. Index 7 and any other value do nothing here, and the
        // effect7 tip is shown only from canSelect.
        switch (i) {
            case 1:
                getOverlayManager().selectItem((Tip) this.effect1.getValue());
                break;
            case 2:
                getOverlayManager().selectItem((Tip) this.effect2.getValue());
                break;
            case 3:
                getOverlayManager().selectItem((Tip) this.effect3.getValue());
                break;
            case 4:
                getOverlayManager().selectItem((Tip) this.effect4.getValue());
                break;
            case 5:
                getOverlayManager().selectItem((Tip) this.effect5.getValue());
                break;
            case 6:
                getOverlayManager().selectItem((Tip) this.effect6.getValue());
                break;
        }
    }


    public final Tip createEffect(int i) {
        // Getting the manager first also builds it through its LazyValue if it does not exist yet.
        DrawableManager drawableManager = getOverlayManager();
        drawableManager.getClass();
        // TipConfig (durationMs, mode, callback) and TipDrawableFactory(config, context) are another
        // version's tip builder: their values go to this version's Tip as they are.
        long durationMs = 5000;
        Integer mode = 1;
        // ProgressCallback2 kind 10: the tip's text for effect i.
        Function0 callback = () -> Lazy2.createWithMessage(this, TIP_TEXTS[i - 1]);
        Context context = getContext();
        context.getClass();
        // The tip's text sits centred, 8 dp down from the top.
        Function3 drawableFactory = (drawable, width, height) -> {
            TextDrawable textDrawable = (TextDrawable) drawable;
            // Example: a width of 1080 centres the text at x 540, and y is half the text's
            // intrinsic height plus 8 dp converted to pixels.
            textDrawable.centerAt((Integer) width / 2, textDrawable.getIntrinsicHeight() / 2 + DisplayUnits.dpToPx(context, 8.0f));
            return Unit.INSTANCE;
        };
        Tip tip = new Tip(null, mode, Integer.MAX_VALUE, durationMs, callback, drawableFactory);
        // Each tip is attached when it is first built, so each LazyValue attaches its tip once.
        drawableManager.attachDrawable(tip);
        return tip;
    }
}
