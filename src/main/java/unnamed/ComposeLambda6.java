/*
 * Holds one composable call and its arguments so the call can be made later as a Function2 of a
 * Composer and a changed-flags Integer. Each constructor fixes caseIndex and fills four untyped
 * slots plus an int. invoke casts the slots to the types the chosen case needs, calls that
 * composable and returns Unit. Constructor and case must agree on what sits in each slot, since a
 * wrong type only fails, with ClassCastException, when invoke runs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.commont.unlockVip.Commodity;
import com.ralbenex.database.bean.HairBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda6 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 21 have their own cases, and every other value takes
     * the commodity branch.
     */
    public final byte caseIndex;
    /**
     * invoke reads the slots by position, whatever names a constructor gave the parameters it
     * stored in them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In most cases this is the changed mask passed through updateChangedFlags. In cases 1, 3, 4,
     * 6, 15, 16, 18 and 20 it is instead a plain int argument of the callee, and a fixed mask is
     * used.
     */
    public final int flags;

    /**
     * Case 10: selectionState goes to fourth and options to first, matching case 10, which hands
     * FolderPreviewItem fourth, first, second, third.
     */
    public ComposeLambda6(AlbumSelectionState selectionState, AlbumSelectionOptions options, ScrollState2 pagerState, MediaFolder folder, int flags) {
        this.caseIndex = 10;
        this.fourth = selectionState;
        this.first = options;
        this.second = pagerState;
        this.third = folder;
        this.flags = flags;
    }

    /**
     * Case 16: flags is later passed to OptionList as its fourth argument, and the trailing int is
     * ignored.
     */
    public ComposeLambda6(Modifier first, List second, CloneModeResources third, int flags, Function1 fourth, int _unused_) {
        this.caseIndex = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.fourth = fourth;
    }

    /**
     * Fills the slots in parameter order, so it suits any case that reads first to fourth
     * directly, such as case 2.
     */
    public ComposeLambda6(byte caseIndex, int flags, Object subject, Object actions, Object onTextChange, Object onFocusChange) {
        this.caseIndex = caseIndex;
        this.first = subject;
        this.second = actions;
        this.third = onTextChange;
        this.fourth = onFocusChange;
        this.flags = flags;
    }

    /**
     * Same slot order as the constructor above, with a Modifier in first; the int before caseIndex
     * is ignored.
     */
    public ComposeLambda6(Modifier modifier, int flags, Object second, Object third, Object fourth, int _unused_, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = modifier;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Case 6: the slots keep parameter order, so the FilterController lands in fourth and is
     * passed last to SizeSoftOffsetSection.
     */
    public ComposeLambda6(int flags, SnappingSlider scaleTick01Slider, SnappingSlider tickSlider, SnappingSlider scaleTick02Slider, FilterController openFilterSetting, int _unused_) {
        this.caseIndex = 6;
        this.flags = flags;
        this.first = scaleTick01Slider;
        this.second = tickSlider;
        this.third = scaleTick02Slider;
        this.fourth = openFilterSetting;
    }

    /**
     * Case 1: controller is stored in second because invoke calls renderContent on it and passes
     * first as the modifier.
     */
    public ComposeLambda6(BackgroundEditorController controller, Modifier modifier, int flags, SearchScaffoldState sheetState, ComposableLambda3 content, int _unused_) {
        this.caseIndex = 1;
        this.second = controller;
        this.first = modifier;
        this.flags = flags;
        this.third = sheetState;
        this.fourth = content;
    }

    /**
     * The result is always Unit; the work is the single composable call each branch makes on the
     * given Composer.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        byte b = this.caseIndex;
        int flags = this.flags;
        // These locals only alias the slots: obj is second, filterController third, scaffoldState
        // fourth and obj2 first. Their names do not describe what a given case puts there.
        Object obj = this.second;
        Object scaffoldState = this.fourth;
        Object filterController = this.third;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                Modifier modifier = (Modifier) obj2;
                PageNavigator pagerState = (PageNavigator) obj;
                GroupedItemsState groupedItems = (GroupedItemsState) filterController;
                AlbumSelectionState selectionState = (AlbumSelectionState) scaffoldState;
                Composer $composer2 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The changed Integer above is only unboxed and discarded, so a null or
                // non-Integer argument throws. The stored flags, with bit 0 set by flags | 1, are
                // what reach the callee.
                LayoutHelpers.drawItemRow(modifier, pagerState, groupedItems, selectionState, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                BackgroundEditorController controller = (BackgroundEditorController) obj;
                Modifier modifier2 = (Modifier) obj2;
                SearchScaffoldState sheetState = (SearchScaffoldState) filterController;
                ComposableLambda3 content = (ComposableLambda3) scaffoldState;
                Composer $composer3 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags goes in as a plain argument, and the mask is the fixed 3073.
                controller.renderContent(modifier2, flags, sheetState, content, $composer3, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            case 2:
                ComposableLambda3 composable = (ComposableLambda3) obj2;
                Composer $composer4 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // The slots are handed over uncast, and 1 is ORed in after updateChangedFlags
                // rather than before it, unlike the flags | 1 cases.
                composable.invokeWithThree(this.second, this.third, this.fourth, $composer4, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return unit;
            case 3:
                Modifier modifier3 = (Modifier) obj2;
                List items = (List) obj;
                CoroutineScopeRef2 state = (CoroutineScopeRef2) filterController;
                Function1 onItemClick = (Function1) scaffoldState;
                Composer $composer5 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the second argument, and the mask is the fixed 4097.
                ListComposables.renderList(modifier3, flags, items, state, onItemClick, $composer5, RecomposeScopeImplKt.updateChangedFlags(4097));
                return unit;
            case 4:
                Modifier modifier4 = (Modifier) obj2;
                CanvasLayer layer = (CanvasLayer) obj;
                AiCutoutViewModel viewModel = (AiCutoutViewModel) filterController;
                SlotRenderer slot = (SlotRenderer) scaffoldState;
                Composer $composer6 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the second argument, and the mask is the fixed 4609.
                LayerComposables.renderLayer(modifier4, flags, layer, viewModel, slot, $composer6, RecomposeScopeImplKt.updateChangedFlags(4609));
                return unit;
            case 5:
                ArrayList newSetState = (ArrayList) obj2;
                List newList = (List) obj;
                Set childrenSequence = (Set) filterController;
                Set oldSet = (Set) scaffoldState;
                Composer $composer7 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Arguments follow slot order: the ArrayList from first, the List from second and
                // the two Sets from third and fourth.
                SetDiffHelper.diffSets(newSetState, newList, childrenSequence, oldSet, $composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                SnappingSlider openFilterSetting = (SnappingSlider) obj2;
                SnappingSlider scaleTick01Slider = (SnappingSlider) obj;
                SnappingSlider tickSlider = (SnappingSlider) filterController;
                FilterController scaleTick02Slider = (FilterController) scaffoldState;
                Composer $composer8 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags comes first as a plain argument with a fixed mask of 1, followed by the
                // four slots in order.
                ComposeUiHelpers.SizeSoftOffsetSection(flags, openFilterSetting, scaleTick01Slider, tickSlider, scaleTick02Slider, $composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                FeedbackScreen viewModel2 = (FeedbackScreen) obj2;
                ThemeFlowHolder uiState = (ThemeFlowHolder) obj;
                String setSelectionState = (String) filterController;
                Function0 onSetSelectionState = (Function0) scaffoldState;
                Composer $composer9 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Calls a method on the FeedbackScreen held in first, passing second to fourth as
                // its arguments.
                viewModel2.StatusContent(uiState, setSelectionState, onSetSelectionState, $composer9, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 8:
                ComposeScope $this$hairItemCard = (ComposeScope) obj2;
                HairBean hair = (HairBean) obj;
                HairstyleState hairStyleState = (HairstyleState) filterController;
                HairBean hairBean = (HairBean) scaffoldState;
                Composer $composer10 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Needs a ComposeScope in first, HairBean values in both second and fourth, and
                // the HairstyleState in third.
                HairComposablesKt.hairItemCard($this$hairItemCard, hair, hairStyleState, hairBean, $composer10, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 9:
                Boolean hasEdited = (Boolean) obj2;
                EditorHost onValueChange = (EditorHost) filterController;
                Function1 onDismiss = (Function1) scaffoldState;
                Composer $composer11 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // second is passed uncast as the callee's second argument.
                ComposeCropScreens.LifecycleObserverHost(hasEdited, this.second, onValueChange, onDismiss, $composer11, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 10:
                AlbumSelectionState selectionState2 = (AlbumSelectionState) scaffoldState;
                AlbumSelectionOptions options = (AlbumSelectionOptions) obj2;
                ScrollState2 pagerState2 = (ScrollState2) obj;
                MediaFolder folder = (MediaFolder) filterController;
                Composer $composer12 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // fourth is read first so the order matches how the case 10 constructor stored its
                // values.
                AlbumFolderComposables.FolderPreviewItem(selectionState2, options, pagerState2, folder, $composer12, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 11:
                SceneState mode = (SceneState) obj2;
                ViewModelState viewModelState = (ViewModelState) obj;
                Function0 factory = (Function0) filterController;
                Function0 factory2 = (Function0) scaffoldState;
                Composer $composer13 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Both third and fourth must hold Function0 values.
                ViewModelComposables.renderViewModel(mode, viewModelState, factory, factory2, $composer13, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 12:
                LayoutWeightElement element = (LayoutWeightElement) obj2;
                List modeList = (List) obj;
                EditorStateHolder state2 = (EditorStateHolder) filterController;
                Function1 onCustomClick = (Function1) scaffoldState;
                Composer $composer14 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Cases 12 and 13 differ only in the first slot's type (LayoutWeightElement or
                // Modifier) and in the callee, renderItems or renderRowItems.
                FilterComposables.renderItems(element, modeList, state2, onCustomClick, $composer14, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 13:
                Modifier modifier5 = (Modifier) obj2;
                List oldRestaurantMap = (List) obj;
                EditorStateHolder state3 = (EditorStateHolder) filterController;
                Function1 onCustomResultReceiver = (Function1) scaffoldState;
                Composer $composer15 = (Composer) $composer;
                ((Integer) $changed).intValue();
                FilterComposables.renderRowItems(modifier5, oldRestaurantMap, state3, onCustomResultReceiver, $composer15, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 14:
                AlbumSelectionState selectionState3 = (AlbumSelectionState) scaffoldState;
                AlbumActionProvider actionProvider = (AlbumActionProvider) obj;
                Modifier modifier6 = (Modifier) obj2;
                AlbumSelectionOptions options2 = (AlbumSelectionOptions) filterController;
                Composer $composer16 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // Calls a method on the provider in second, with the modifier from first, the
                // selection state from fourth and the options from third. This is the layout the
                // case 14 constructor fills.
                actionProvider.renderSelectorButton(modifier6, selectionState3, options2, $composer16, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 15:
                SequenceBuilder uiStateDraft = (SequenceBuilder) obj2;
                PuzzleViewModel vm = (PuzzleViewModel) obj;
                ConstraintId uiStateFlow = (ConstraintId) filterController;
                Padding debouncedCallback = (Padding) scaffoldState;
                Composer $composer17 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the third argument, and the mask is the fixed 73.
                PuzzleLayoutHelper.layoutPuzzle(uiStateDraft, vm, flags, uiStateFlow, debouncedCallback, $composer17, RecomposeScopeImplKt.updateChangedFlags(73));
                return unit;
            case 16:
                Modifier modifier7 = (Modifier) obj2;
                List list = (List) obj;
                CloneModeResources cloneItems = (CloneModeResources) filterController;
                Function1 onItemSelected = (Function1) scaffoldState;
                Composer $composer18 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the fourth argument, and the mask is the fixed 7.
                PhotoEffectUi.OptionList(modifier7, list, cloneItems, flags, onItemSelected, $composer18, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 17:
                List items2 = (List) obj2;
                ScrollState2 pagerState3 = (ScrollState2) obj;
                SuspendHandler elementHeightHelper = (SuspendHandler) filterController;
                Function1 onItemClick2 = (Function1) scaffoldState;
                Composer $composer19 = (Composer) $composer;
                ((Integer) $changed).intValue();
                SuspendComposables.renderSuspend(items2, pagerState3, elementHeightHelper, onItemClick2, $composer19, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 18:
                Modifier modifier8 = (Modifier) obj2;
                Padding itemAvailable = (Padding) obj;
                AnimationStateHolder onItemTouch = (AnimationStateHolder) filterController;
                ValueProvider onItemClick3 = (ValueProvider) scaffoldState;
                Composer $composer20 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the second argument, and the mask is the fixed 36865.
                PhotoEditComposables.drawFilterItem(modifier8, flags, itemAvailable, onItemTouch, onItemClick3, $composer20, RecomposeScopeImplKt.updateChangedFlags(36865));
                return unit;
            case 19:
                IntSize openAlbumResultSize = (IntSize) obj2;
                AlbumSelectionOptions options3 = (AlbumSelectionOptions) obj;
                ScrollState2 albumSelectionState = (ScrollState2) filterController;
                Function1 onItemSelected2 = (Function1) scaffoldState;
                Composer $composer21 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // first must hold a boxed IntSize.
                MediaComposablesKt.ShowOverlay(openAlbumResultSize, options3, albumSelectionState, onItemSelected2, $composer21, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 20:
                Modifier modifier9 = (Modifier) obj2;
                AiEntryState toolInfos = (AiEntryState) obj;
                Function1 index = (Function1) filterController;
                Function1 onToolClick = (Function1) scaffoldState;
                Composer $composer22 = (Composer) $composer;
                ((Integer) $changed).intValue();
                // flags is the third argument, and the mask is the fixed 3137.
                AiScreensKt.AiEntryScreen(modifier9, toolInfos, flags, index, onToolClick, $composer22, RecomposeScopeImplKt.updateChangedFlags(3137));
                return unit;
            case 21:
                ReadyState restorationState = (ReadyState) obj2;
                ConfigHelper config = (ConfigHelper) obj;
                Function0 onRestorationStateChange = (Function0) filterController;
                ScrollState2 scrollState = (ScrollState2) scaffoldState;
                Composer $composer23 = (Composer) $composer;
                ((Integer) $changed).intValue();
                PhotoRestorationHelper.TutorialContent(restorationState, config, onRestorationStateChange, scrollState, $composer23, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            // Any caseIndex outside 0 to 21 lands here. The slots must then hold UnlockContext,
            // Commodity, Function1 and Function0.
            default:
                UnlockContext context = (UnlockContext) obj2;
                Commodity commodity = (Commodity) obj;
                Function1 onItemClick4 = (Function1) filterController;
                Function0 onAgreeChange = (Function0) scaffoldState;
                Composer $composer24 = (Composer) $composer;
                ((Integer) $changed).intValue();
                UnlockComposables.showCommodity(context, commodity, onItemClick4, onAgreeChange, $composer24, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }

    /**
     * Case 14: the arguments are spread over the slots out of parameter order to match the reads
     * in case 14.
     */
    public ComposeLambda6(AlbumActionProvider actionProvider, Modifier modifier, AlbumSelectionState selectionState, AlbumSelectionOptions options, int flags) {
        this.caseIndex = 14;
        this.second = actionProvider;
        this.first = modifier;
        this.fourth = selectionState;
        this.third = options;
        this.flags = flags;
    }

    /**
     * The byte named modifier is the caseIndex and index becomes flags. url, a CloseableViewModel,
     * is stored in second, and the trailing int is ignored.
     */
    public ComposeLambda6(Object id2, CloseableViewModel url, int index, Object scope, Object text, int _unused_, byte modifier) {
        this.caseIndex = modifier;
        this.first = id2;
        this.second = url;
        this.flags = index;
        this.third = scope;
        this.fourth = text;
    }

}
