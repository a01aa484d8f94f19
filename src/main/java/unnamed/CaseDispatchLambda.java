/*
 * One Function2 serves many Compose restart and content lambdas. Each constructor fills three
 * object slots, a changed-flags int and a variant byte. invoke(composer, flags) switches on the
 * variant, casts the slots to the types that variant expects, calls one composable and returns
 * Unit. A slot's meaning depends only on the variant, so the code that builds an instance and the
 * case it reaches must agree on slot order and types, or the casts throw ClassCastException.
 * Variants 6 and 21 differ: they run composable bodies inline, reading and writing remembered
 * slots on the ComposerEngine.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import com.ralbenex.account.virtualfragment.AccountRoute;
import com.ralbenex.account.virtualfragment.AgreementRoute;
import com.ralbenex.account.virtualfragment.CloudStorageRoute;
import com.ralbenex.account.virtualfragment.CustomerServiceRoute;
import com.ralbenex.account.virtualfragment.FeedbackRoute;
import com.ralbenex.database.bean.HairBean;

import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.databinding.ObservableInt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CaseDispatchLambda implements Function2 {
    /**
     * Chooses the case in invoke. A value with no case of its own falls to the default branch.
     */
    public final byte variant;
    /**
     * In most variants this holds the saved changed flags for the restarted call. Variants 7, 9,
     * 10, 16, 17, 28 and the default pass it as an ordinary int argument instead, and variants 6
     * and 21 use it as a remember key or bit mask.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The overloads differ only in parameter order, and each maps its arguments onto the same five
     * fields. Callers must pick the overload whose order matches the values they pass.
     */
    public CaseDispatchLambda(Object first, Object second, Object third, int changed, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public CaseDispatchLambda(byte variant, int changed, int defaultFlags, Modifier modifier, Object second, Object third) {
        this.variant = variant;
        this.first = modifier;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    public CaseDispatchLambda(byte variant, int changed, int defaultFlags, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    public CaseDispatchLambda(int changed, Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 17, whose case passes changed first and casts the slots to StateHolder2,
     * AlbumSelectionState and ScrollState2, in that order.
     */
    public CaseDispatchLambda(int changed, StateHolder2 holder, AlbumSelectionState selection, ScrollState2 scrollState, int defaultFlags) {
        this.variant = (byte) 17;
        this.changed = changed;
        this.first = holder;
        this.second = selection;
        this.third = scrollState;
    }

    /**
     * Fixes variant 4, whose case hands the three ComposableLambdas to LayeredSlots.Content in the
     * order given.
     */
    public CaseDispatchLambda(ComposableLambda first, ComposableLambda second, ComposableLambda third, int changed) {
        this.variant = (byte) 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // updateChangedFlags(changed | 1) sets the lowest bit, which Compose uses to force the
            // called composable to run rather than skip. Most cases below repeat this pattern with
            // their own target.
            case 0:
                ((AccountScreen) this.first).Content((Padding) this.second, (AccountRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                ComposerKt.ProgressCard((Function1) this.first, (Function1) this.second, (Function1) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                ((AgreementScreen) this.first).Content((Padding) this.second, (AgreementRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 3:
                ((PlatformTextHelper) this.first).Content((Padding) this.second, (AgreementRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 4:
                LayeredSlots.Content((ComposableLambda) this.first, (ComposableLambda) this.second, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 5:
                HomeUiState homeUiState = (HomeUiState) this.first;
                Object sideEffectFlow = this.second;
                HomeScreens.HomeContent(homeUiState, (LongTransform) sideEffectFlow, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 6: {
                BackgroundEditorController renderer = (BackgroundEditorController) this.first;
                SlotRenderer state = (SlotRenderer) this.second;
                AiCutoutViewModel viewModel = (AiCutoutViewModel) this.third;
                // The flags arrive as a boxed Integer. shouldExecute gets bit 0 and whether the
                // low two bits differ from 2. With flags 2, for example, both arguments are false,
                // so the composer may skip when nothing else forces a run.
                int changedFlags = (Integer) rawFlags;
                ComposerEngine c = (ComposerEngine) rawComposer;
                if (c.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The visibility state is remembered with changed as its key. When changed
                    // differs from the last composition, or the slot is still empty, the state is
                    // rebuilt: a constant true state when changed is 1, otherwise a state derived
                    // from the renderer.
                    boolean visibleChanged = c.changedInt(this.changed);
                    Object visibleState = c.rememberedValue();
                    if (visibleChanged || visibleState == Composer.Companion.getEmpty()) {
                        visibleState = this.changed == 1 ? SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()) : DerivedStates.derive(new ControllerStateLambda(renderer, (byte) 2));
                        c.updateRememberedValue(visibleState);
                    }
                    boolean visible = (Boolean) ((ObservableInt) visibleState).getValue();
                    // The enter and exit lambdas are remembered with the renderer instance as key,
                    // so a new renderer rebuilds both. The three remembered reads must keep this
                    // order in every composition, because Compose matches slots by position.
                    boolean enterChanged = c.changedInstance(renderer);
                    Object enter = c.rememberedValue();
                    if (enterChanged || enter == Composer.Companion.getEmpty()) {
                        enter = new ControllerTransitionLambda(renderer, (byte) 1);
                        c.updateRememberedValue(enter);
                    }
                    EnterAnimation enterTransition = Transitions.slideIn((Function1) enter);
                    boolean exitChanged = c.changedInstance(renderer);
                    Object exit = c.rememberedValue();
                    if (exitChanged || exit == Composer.Companion.getEmpty()) {
                        exit = new ControllerTransitionLambda(renderer, (byte) 2);
                        c.updateRememberedValue(exit);
                    }
                    ExitAnimation exitTransition = Transitions.slideOut((Function1) exit);
                    // The panel body is remembered under a fixed key and captures the state,
                    // renderer, view model and changed value. AnimatedVisibility then shows or
                    // hides it with the slide transitions built above.
                    ComposableLambda content = ComposableLambdas.remember(-532535556, new BackgroundPanelContent(state, renderer, viewModel, this.changed), c);
                    WindowCutoutHelper.AnimatedVisibility(visible, Modifier.Companion, enterTransition, exitTransition, null, content, c, 196656, 16);
                } else {
                    // Skipping leaves the group emitted last time unchanged, which keeps the slot
                    // table consistent with the skipped body.
                    c.skipToGroupEnd();
                }
                return unit;
            }
            // Here changed is a plain int argument, and the flags are a fixed value rather than
            // derived from changed. Cases 9, 10, 16, 17, 28 and the default follow the same shape.
            case 7:
                ((BackgroundEditorController) this.first).renderBackgroundPanel((AiCutoutViewModel) this.second, this.changed, (Function0) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 8:
                GalleryComposeUtils.BackgroundPanel((Modifier) this.first, (BackgroundEditorState) this.second, (SlotRenderer) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 9:
                GalleryComposeUtils.SearchContent((Modifier) this.first, this.changed, (SearchScaffoldState) this.second, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            case 10:
                PurchaseComponentsKt.CircularProgress((Modifier) this.first, (CircularProgressSpec) this.second, this.changed, (AnimatedFloat) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 11:
                ProvidedContent.Content((Modifier) this.first, (androidx.compose.runtime.b) this.second, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 12:
                ((CloudStorageRouteRenderer) this.first).Content((Padding) this.second, (CloudStorageRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 13:
                ((ComposableLambda) this.first).invoke(this.second, this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return unit;
            // case 14 (ComposeBeautifyHost.ComposeBinding's restart) is its restart lambda
            case 15:
                CardLayouts.Card((CardSpec) this.first, (Modifier) this.second, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 16:
                PuzzleScreens.ToggleBar((Modifier) this.first, this.changed, (ToggleablePresenter) this.second, (PuzzleViewModel) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(4609));
                return unit;
            case 17:
                HitTest.SelectionContent(this.changed, (StateHolder2) this.first, (AlbumSelectionState) this.second, (ScrollState2) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(4161));
                return unit;
            case 18:
                ((BuyingLabelPage) this.first).Content((Padding) this.second, (CustomerServiceRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 19:
                ResourceScreens.ResourceContent((ScopedResource) this.first, (ResourceState) this.second, (Function0) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // case 20 (the face filter list's restart) is BlurGuideScreens.showBlurGuideSheet
            // Variant 21 builds the sheet only while showing is true. Both branches open and close
            // exactly one replace group under distinct keys, so the group structure stays balanced
            // either way.
            case 21: {
                Composer outer = (Composer) this.first;
                DeleteObjectViewModel uiState = (DeleteObjectViewModel) this.second;
                ObservableInt showing = (ObservableInt) this.third;
                Composer composer = (Composer) rawComposer;
                if ((Boolean) showing.getValue()) {
                    ComposerEngine c = (ComposerEngine) composer;
                    c.startReplaceGroup(1275867278);
                    DensityConverter density = (DensityConverter) c.consume(ImeConstants.localDensity);
                    // stateFlags keeps bits 0x380 of changed. The overlay is rebuilt when those
                    // bits equal 256, or when bit 0x200 is set and the outer composer reports that
                    // uiState changed. For example, changed 0x100 rebuilds without asking, while
                    // changed 0 reuses the slot unless it is empty. Through short-circuiting,
                    // outer.changed is called only when neither shortcut decides.
                    int stateFlags = this.changed & 0x380;
                    int overlayChanged = stateFlags != 256 && ((this.changed & 0x200) == 0 || !((ComposerEngine) outer).changed(uiState)) ? 0 : 1;
                    Object overlay = c.rememberedValue();
                    if (overlayChanged != 0 || overlay == Composer.Companion.getEmpty()) {
                        // The overlay is created once and cached on the view model
                        BubbleTipOverlay host = uiState.dialogHost;
                        // Because the host lives on the view model, a rebuilt remembered slot
                        // still receives the same BubbleTipOverlay. The density is read into it
                        // only when the host is first made.
                        if (host == null) {
                            host = new BubbleTipOverlay(uiState.phase, density);
                            uiState.dialogHost = host;
                        }
                        overlay = host;
                        c.updateRememberedValue(overlay);
                    }
                    BubbleTipOverlay tipOverlay = (BubbleTipOverlay) overlay;
                    DismissAnchors anchors = tipOverlay.anchors;
                    // Uses the same key test as the overlay, but compares uiState by instance
                    // through changedInstance.
                    int dismissChanged = stateFlags != 256 && ((this.changed & 0x200) == 0 || !((ComposerEngine) outer).changedInstance(uiState)) ? 0 : 1;
                    Object dismiss = c.rememberedValue();
                    if (dismissChanged != 0 || dismiss == Composer.Companion.getEmpty()) {
                        dismiss = new DeleteDialogAction(uiState, (byte) 1);
                        c.updateRememberedValue(dismiss);
                    }
                    // Hands the overlay, the remembered dismiss action and the overlay's anchors
                    // to ModalSheet.Show. The sheet body is remembered under a fixed key with the
                    // overlay and view model.
                    ModalSheet.Show(tipOverlay, (Function0) dismiss, anchors, ComposableLambdas.remember(-1258971497, new OverlaySheetContent(tipOverlay, uiState, (byte) 10), c), c, 3072, 0);
                    c.end(false);
                } else {
                    ComposerEngine c = (ComposerEngine) composer;
                    c.startReplaceGroup(1276455410);
                    c.end(false);
                }
                return unit;
            }
            case 22:
                AiStatusKt.StatusContent((Modifier) this.first, (MatrixRectMath) this.second, (ComposableLambda) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 23:
                AiScreensKt.PagerContent((Modifier) this.first, (PageNavigator) this.second, (Function1) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 24:
                ((FeedbackScreen2) this.first).Content((Padding) this.second, (FeedbackRoute) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 25:
                StickerUi.StickerList((List) this.first, (AlbumSelectionOptions) this.second, (Function1) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // case 26 (HairComposables2.HairItemCard's restart) is there
            case 27:
                ((EraserShape) this.first).ShapeContent((HairImageView) this.second, (HairStackDetector) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 28:
                OptionScreens.OptionsContent((Modifier) this.first, (FilterOptions) this.second, this.changed, (Function1) this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            // Every variant without its own case lands here. The second and third slots are passed
            // uncast, and changed goes in as an argument.
            default:
                Preconditions4.ItemContent((ItemProvider) this.first, this.second, this.changed, this.third, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
