/*
 * Packs many unrelated Compose callbacks into one Function2. The constructor fixes a kind byte,
 * and that byte picks the branch that invoke runs. Each constructor stores up to five captured
 * objects in the five Object fields, in a layout that differs per constructor, and the matching
 * case casts them back in the same layout, so a constructor and its case must be changed together.
 * Cases 1 and 2 are click handlers taking an index and an item. Several cases are composable
 * bodies or re-runs that take the composer in p0, case 16 returns a contour test, and case 21
 * measures and places five layout slots.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.media3.extractor.PositionHolder;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda3 implements Function2 {
    /**
     * Set once by the constructor. invoke switches on it, and any value without its own case runs
     * the default branch.
     */
    public final byte kind;
    /**
     * These five fields carry no fixed meaning: which captured value sits where depends on the
     * constructor. Each case casts them to the types it expects, so a mismatched kind and layout
     * fails with ClassCastException.
     */
    public final Object callback;
    public final Object content;
    public final Object state;
    public final Object viewModel;
    public final Object scope;

    /**
     * Used for kind 10. The four Function0 values land in callback, content, state and viewModel,
     * and the Function2 in scope, which is the order case 10 reads them back for AgreementSection.
     */
    public ComposeLambda3(Function0 factory2, Function0 factory22, Function0 factory23, Function0 factory24, Function2 binaryInvoker, int i) {
        this.kind = (byte) 10;
        this.callback = factory2;
        this.content = factory22;
        this.state = factory23;
        this.viewModel = factory24;
        this.scope = binaryInvoker;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                Unit localUnit = Unit.INSTANCE;
                Function0 factory23 = (Function0) this.callback;
                BackgroundEditorController editorController = (BackgroundEditorController) this.state;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.viewModel;
                AiCutoutViewModel item = (AiCutoutViewModel) this.scope;
                ContentSource overlayView = (ContentSource) this.content;
                // p0 is the clicked index and p1 the classification. Both casts fail if invoke
                // gets other types.
                int index = (Integer) p0;
                BackgroundClassification classification = (BackgroundClassification) p1;
                ActivityHolder2 exportTarget = BaseActivity.z;
                // A quick repeated tap does nothing and still returns Unit.
                if (!BaseActivity.isQuickTap()) {
                    // The two log flags are read before the flagA check. Inside the block the
                    // current values are saved under the config lock, and these entry values are
                    // written back for the log call.
                    byte logFlagB = RuntimeUtils.getConfig().flagB;
                    byte logFlagC = RuntimeUtils.getConfig().flagC;
                    if (RuntimeUtils.getConfig().flagA) {
                        byte previousFlagB;
                        byte previousFlagC;
                        synchronized (RuntimeUtils.getConfig()) {
                            previousFlagB = RuntimeUtils.getConfig().flagB;
                            previousFlagC = RuntimeUtils.getConfig().flagC;
                        }
                        RuntimeUtils.getConfig().flagB = logFlagB;
                        RuntimeUtils.getConfig().flagC = logFlagC;
                        try {
                            int type = classification.getType();
                            String name = classification.name;
                            RuntimeUtils.logDebug(new Object[]{"onClickClassification: index=" + index + ", classification=" + classification
                                    + " , type=" + type + " , name=" + name});
                        } finally {
                            // restore the previous flags unless another caller changed them meanwhile
                            synchronized (RuntimeUtils.getConfig()) {
                                if (RuntimeUtils.getConfig().flagB == logFlagB && RuntimeUtils.getConfig().flagC == logFlagC) {
                                    RuntimeUtils.getConfig().flagB = previousFlagB;
                                    RuntimeUtils.getConfig().flagC = previousFlagC;
                                }
                            }
                        }
                    }
                    // Branch order matters. Type 6 runs the first Function0 and type 0 opens the
                    // album entry whatever the index is. Any other type acts only for a
                    // non-negative index, so a negative index with another type does nothing.
                    if (classification.getType() == 6) {
                        factory23.invoke();
                    } else if (classification.getType() == 0) {
                        LogHelper.record(LogHelper.TAG, "相册");
                        // The album entry clears the last selection and selects slot 0. The dialog
                        // step after it runs only when the view model has a dialog holder.
                        editorController.lastSelection = null;
                        AlbumHelper.selectAlbum((AlbumSelectionState) editorController.cacheStateHolder.getValue(), coroutineScope4, 0);
                        DialogHolder dialogListener = item.dialogHolder;
                        if (dialogListener != null) {
                            ((ColorPickerLambda) dialogListener.listener).invoke(new TaggedInvokeLambda(editorController, coroutineScope4, (byte) 25));
                        }
                    } else if (index >= 0) {
                        // Launches the item task on the captured scope and, without waiting for
                        // it, selects slot index + 1. That is one past slot 0, which the album
                        // entry uses, so index 2 selects slot 3.
                        BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSelectionTask(overlayView, index, null, (byte) 1));
                        AlbumHelper.selectAlbum((AlbumSelectionState) editorController.cacheStateHolder.getValue(), coroutineScope4, index + 1);
                    }
                }
                return localUnit;
            }
            case 2: {
                CoroutineScope coroutineScope42 = (CoroutineScope) this.state;
                PositionHolder positionHolder = (PositionHolder) this.viewModel;
                MutableState mutableState = (MutableState) this.scope;
                PuzzleViewModel puzzleViewModel = (PuzzleViewModel) this.callback;
                ContentSource layoutRepository = (ContentSource) this.content;
                int position = (Integer) p0;
                ButtonState adjustment = (ButtonState) p1;
                Unit localUnit2 = Unit.INSTANCE;
                ActivityHolder2 exportTarget2 = BaseActivity.z;
                // Same quick-tap guard as case 1: a rapid repeat returns Unit without acting.
                if (!BaseActivity.isQuickTap()) {
                    // Type 0 builds a subscriber on the application context, with mode -1 and an
                    // ActionListener over the position holder, state and puzzle view model, then
                    // subscribes. Other types launch the view action only for a non-negative
                    // position.
                    if (adjustment.getType() == 0) {
                        Observable context = Observables.fromContext(ReflectionTypes.getApplication());
                        ObservableSubscriber observableSubscriber = new ObservableSubscriber(context);
                        observableSubscriber.mode = -1;
                        observableSubscriber.listener = new ActionListener(positionHolder, mutableState, puzzleViewModel, (byte) 0);
                        observableSubscriber.subscribe();
                    } else if (position >= 0) {
                        BuildersKt.launch(coroutineScope42, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewActionSuspendLambda(puzzleViewModel, position, layoutRepository, null, (byte) 1));
                    }
                }
                return localUnit2;
            }
            case 3: {
                SurfaceState surfaceState = (SurfaceState) this.viewModel;
                BorderSpec shadow = (BorderSpec) this.scope;
                SnapshotStateList items = (SnapshotStateList) this.callback;
                Function1 newIndexProvider = (Function1) this.state;
                Function1 newExtrasFactory = (Function1) this.content;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p0;
                // Skip check. The first argument is false only when the low two bits of changed
                // equal 2, for example changed = 2 or 6. In that case the composer may skip the
                // body through skipToGroupEnd instead of running it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    surfaceState.getClass();
                    Shapes shapes = new Shapes(80.0F);
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    PaddingValues density = Padding.padding(0.0F, 0.0F, 0.0F, surfaceState.style.color, 7);
                    // The | operator, not ||, makes every changed call run. Each one reads and
                    // records its own slot in the composer, so short-circuiting would leave later
                    // slots out of step.
                    boolean anyChanged = composer.changedRef(items) | composer.changedValue(newIndexProvider) | composer.changedValue(newExtrasFactory);
                    Object itemContent = composer.rememberedValue();
                    // The item lambda is rebuilt only when an input changed or nothing is
                    // remembered at this slot yet. Otherwise the remembered instance is reused, so
                    // Surface gets the same lambda.
                    if (anyChanged || itemContent == Composer.Companion.getEmpty()) {
                        itemContent = new SwitchFunction3(items, newIndexProvider, newExtrasFactory, (byte) 14);
                        composer.updateRememberedValue(itemContent);
                    }
                    ViewNameResolver.Surface(shapes, fillMaxWidth, shadow, density, null, null, null, false, null, (Function1) itemContent, composer, 48, 0, 1008);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Re-runs drawSurface with the stored arguments and the composer from p0, and p1
                // is not read. Cases 5, 7, 9 to 12, 14, 17 to 20 and the default follow the same
                // pattern, each with its own composable.
                SurfaceScreens.drawSurface((Modifier) this.viewModel, (SurfaceState) this.scope, (SnapshotStateList) this.callback, (Function1) this.state,
                        (Function1) this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5: {
                Modifier modifier2 = (Modifier) this.state;
                TextureView textureView = (TextureView) this.viewModel;
                SurfaceTextureListener surfaceTextureListener = (SurfaceTextureListener) this.scope;
                Object listener2 = this.content;
                Function0 factory24 = (Function0) this.callback;
                Interpolation.render(modifier2, textureView, surfaceTextureListener, listener2, factory24, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemPair request = (ItemPair) this.state;
                ItemSource itemSource = (ItemSource) this.viewModel;
                SlotRenderer slotRenderer = (SlotRenderer) this.scope;
                SnapshotStateList inputShapes = (SnapshotStateList) this.callback;
                BoundaryContext context2 = (BoundaryContext) this.content;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p0;
                // Same skip check as case 3.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only request and itemSource are checked. inputShapes is captured into the
                    // effect but not compared, so a new list alone does not rebuild the effect.
                    boolean anyChanged = composer.changedRef(request) | composer.changedRef(itemSource);
                    Object effect = composer.rememberedValue();
                    if (anyChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new SwitchFunction3(inputShapes, request, itemSource, (byte) 28);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.rememberSingle(request, (Function1) effect, composer);
                    // The content is wrapped in a composable lambda under a fixed int key, so the
                    // composer can match it across recompositions. It captures context2 and
                    // request.
                    ComposeUtils8.showProviders(request, slotRenderer,
                            AppUtils.composableLambda(-497631156, new SwitchingFunction2(context2, request, (byte) 3), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                AiScreensKt.AiPromptSection((Modifier) this.viewModel, (EffectController) this.scope, (GroupedItemsState) this.callback,
                        (ContentSource) this.content, (Function1) this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.INSTANCE;
            // case 8 is HairStyleComposablesKt.HairStyleCard, its restart (the hair styles dialog)
            case 9: {
                Modifier modifier4 = (Modifier) this.viewModel;
                ContentSource template = (ContentSource) this.scope;
                List entries = (List) this.content;
                Function0 factory26 = (Function0) this.callback;
                Function1 function12 = (Function1) this.state;
                ComposeUtils5.DisplayPager(modifier4, template, entries, factory26, function12, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 factory27 = (Function0) this.callback;
                Function0 factory28 = (Function0) this.content;
                Function0 factory29 = (Function0) this.state;
                Function0 factory210 = (Function0) this.viewModel;
                Function2 binaryInvoker2 = (Function2) this.scope;
                SettingsUtils.AgreementSection(factory27, factory28, factory29, factory210, binaryInvoker2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier5 = (Modifier) this.state;
                MainThemeState viewModel2 = (MainThemeState) this.viewModel;
                Function0 factory211 = (Function0) this.callback;
                Function0 factory212 = (Function0) this.content;
                Function0 factory213 = (Function0) this.scope;
                ThemeComposables.MainTheme(modifier5, viewModel2, factory211, factory212, factory213, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier6 = (Modifier) this.state;
                TextureView textureView2 = (TextureView) this.viewModel;
                CacheStateSource cacheStateSource = (CacheStateSource) this.scope;
                ColorState layout = (ColorState) this.content;
                Function0 listener4 = (Function0) this.callback;
                TextureComposables.render(modifier6, textureView2, cacheStateSource, layout, listener4, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(24583));
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier background = Modifier.Companion;
                AnimatedValue2 boxWithConstraintsScope = (AnimatedValue2) this.viewModel;
                ScrollState2 items = (ScrollState2) this.scope;
                ModelFactory layoutRepository2 = (ModelFactory) this.callback;
                MaterialViewModel categoryId = (MaterialViewModel) this.content;
                Function1 onItemSelected = (Function1) this.state;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fillMaxHeight = SizeKt.fillMaxHeight(background, 1.0F);
                    PaddingValues contentPadding = Padding.padding(2, 14.0F, 0.0F);
                    WindowCallbacks start = new WindowCallbacks((byte) 12);
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0F, true, start);
                    // All five inputs are checked with | so that each call records its slot. A
                    // change in any one of them rebuilds the panel content lambda over the same
                    // five values.
                    boolean anyChanged = composer.changedValue(boxWithConstraintsScope) | composer.changedRef(items) | composer.changedRef(layoutRepository2)
                            | composer.changedRef(categoryId) | composer.changedValue(onItemSelected);
                    Object panelContent = composer.rememberedValue();
                    if (anyChanged || panelContent == Composer.Companion.getEmpty()) {
                        panelContent = new LambdaStateMachine(items, layoutRepository2, boxWithConstraintsScope, categoryId, onItemSelected, (byte) 18);
                        composer.updateRememberedValue(panelContent);
                    }
                    ComposeUtils4.renderPanelOutlined(fillMaxHeight, null, contentPadding, arrangement, null, null, false, null, (Function1) panelContent, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier7 = (Modifier) this.state;
                ScrollState2 scrollState2 = (ScrollState2) this.viewModel;
                AlbumSelectionState albumSelectionState3 = (AlbumSelectionState) this.scope;
                ButtonState buttonState = (ButtonState) this.callback;
                Function2 binaryInvoker3 = (Function2) this.content;
                ComposeHelpersKt.showImportAlbumItem(modifier7, scrollState2, albumSelectionState3, buttonState, binaryInvoker3, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(4161));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier9 = (Modifier) this.state;
                MutableState currentPosition = (MutableState) this.viewModel;
                ComposableLambda palette = (ComposableLambda) this.scope;
                ContentHolder flowState = (ContentHolder) this.content;
                Function0 scrollAnimationSpec = (Function0) this.callback;
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object positionSetter = composer.rememberedValue();
                    // Remembered with no keys, so the first setter is kept at this slot even if a
                    // different MutableState is captured later.
                    if (positionSetter == Composer.Companion.getEmpty()) {
                        positionSetter = new StateSetter(currentPosition, (byte) 0);
                        composer.updateRememberedValue(positionSetter);
                    }
                    Modifier boxModifier = DragGestures.withNodeModifier(modifier9, (Function1) positionSetter);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), true);
                    // The compound key hash is a long. Long.hashCode folds it into the int that
                    // the key-hash setter takes.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 config = ComposeUiNode.Companion.getConstructor();
                    // Node setup: start the node, then create it on first insertion or reuse the
                    // existing one. After that it sets the measure policy, locals, key hash and
                    // modifier, and emits the children. startNode and endNode must stay paired.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(config);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Children are emitted in order, the palette lambda first and then the flow
                    // content, both inside this box node.
                    palette.invoke(composer, Integer.valueOf(0));
                    flowState.renderContent(scrollAnimationSpec, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                // Unlike the other cases, this returns whatever isInsideContour returns instead of
                // Unit. p0 and p1 must be Doubles, and they are passed with the five stored arrays
                // and 0.5.
                return CodeRingDetector.isInsideContour((double[]) this.state, (double[]) this.viewModel, (double[]) this.scope, (double[]) this.callback,
                        (double[]) this.content, (Double) p0, (Double) p1, 0.5);
            case 17: {
                Modifier modifier10 = (Modifier) this.viewModel;
                PaddingValues paddingValues2 = (PaddingValues) this.scope;
                List comp = (List) this.callback;
                ArrangementSpec component = (ArrangementSpec) this.content;
                Function1 function13 = (Function1) this.state;
                EraserPanelComposables.EraserPanel(modifier10, paddingValues2, comp, component, function13, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 18: {
                Modifier modifier11 = (Modifier) this.state;
                UpgradeVipTheme theme = (UpgradeVipTheme) this.viewModel;
                Function0 urlProvider = (Function0) this.callback;
                Function0 onNavigateToTerms = (Function0) this.content;
                Function0 onNavigateToWebPage = (Function0) this.scope;
                UpgradeVipScreens.showHeader(modifier11, theme, urlProvider, onNavigateToTerms, onNavigateToWebPage, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier12 = (Modifier) this.viewModel;
                UpgradeVipTheme theme2 = (UpgradeVipTheme) this.scope;
                SubscriptionViewModel billingRepository = (SubscriptionViewModel) this.content;
                Function0 fail = (Function0) this.callback;
                Function1 getFontFamily = (Function1) this.state;
                UpgradeVipScreens.showPlanItems(modifier12, theme2, billingRepository, fail, getFontFamily, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier13 = (Modifier) this.state;
                TaskSource2 taskSource = (TaskSource2) this.viewModel;
                Function0 onClick = (Function0) this.callback;
                Function0 onPause = (Function0) this.content;
                Function0 onResume = (Function0) this.scope;
                ProgressComposables.ProgressPanel(modifier13, taskSource, onClick, onPause, onResume, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 21: {
                // measures the five slots and places them in the available constraints
                Function2 leadingContent = (Function2) this.state;
                Function2 topContent = (Function2) this.viewModel;
                Function2 bottomContent = (Function2) this.scope;
                Function2 middleContent = (Function2) this.callback;
                Function2 endContent = (Function2) this.content;
                ListCollector layoutScope = (ListCollector) p0;
                Constraints constraints = (Constraints) p1;
                // The leading slot is a square sized from 216 dp rounded to pixels; at a density
                // of 2.0 that is 432 px.
                int leadingSize = layoutScope.dpToRoundedPx(216.0F);
                long leadingConstraints = Constraints.fixedSize(leadingSize, leadingSize, 0, 0, 12, constraints.value);
                // Each slot is collected under its own index (1, 2, 0, 3, 4) and only its first
                // measurable is used. CollectionsKt.first throws NoSuchElementException when a
                // slot emits nothing.
                PlaceableItem leading = ((MeasurableItem) CollectionsKt.first(layoutScope.collectList(1, leadingContent))).measure(leadingConstraints);
                long value = constraints.value;
                // The width left after the leading slot, floored at 0. With a max width of 1080
                // and a leading width of 432 it is 648.
                int remainingWidth = Constraints.maxWidth(value) - leading.width;
                if (remainingWidth < 0) {
                    remainingWidth = 0;
                }
                // Top may use the leftover width and the full max height.
                long topConstraints = Constraints.fromBounds(0, remainingWidth, 0, Constraints.maxHeight(value));
                PlaceableItem top = ((MeasurableItem) CollectionsKt.first(layoutScope.collectList(2, topContent))).measure(topConstraints);
                // The bottom height bound starts from max height minus top height and is passed
                // with the bounds 0 and half the max height. With a max of 1920 and a top of 600,
                // the value is 1320 and the bounds are 0 and 960.
                long bottomConstraints = Constraints.fromBounds(0, remainingWidth, 0,
                        EditorUtils.coerceInInt(Constraints.maxHeight(value) - top.height, 0, Constraints.maxHeight(value) / 2));
                PlaceableItem bottom = ((MeasurableItem) CollectionsKt.first(layoutScope.collectList(0, bottomContent))).measure(bottomConstraints);
                int bottomWidth = bottom.width;
                int bottomHeight = bottom.height;
                if (!(bottomWidth >= 0 & bottomHeight >= 0)) {
                    Preconditions6.require("width and height must be >= 0");
                }
                // Middle is fixed to exactly the measured size of bottom, so both share one
                // footprint.
                long middleConstraints = ConstraintsFactory.fromFixed(bottomWidth, bottomWidth, bottomHeight, bottomHeight);
                PlaceableItem middle = ((MeasurableItem) CollectionsKt.first(layoutScope.collectList(3, middleContent))).measure(middleConstraints);
                // The height left after bottom, floored at 0. With a max of 1920 and a bottom of
                // 960 it is 960.
                int remainingHeight = Constraints.maxHeight(value) - bottom.height;
                if (remainingHeight < 0) {
                    remainingHeight = 0;
                }
                if (!(remainingWidth >= 0 & remainingHeight >= 0)) {
                    Preconditions6.require("width and height must be >= 0");
                }
                // End is fixed to the leftover width and height, for example 648 by 960 from the
                // figures above.
                long endConstraints = ConstraintsFactory.fromFixed(remainingWidth, remainingWidth, remainingHeight, remainingHeight);
                PlaceableItem end = ((MeasurableItem) CollectionsKt.first(layoutScope.collectList(4, endContent))).measure(endConstraints);
                int maxWidth = Constraints.maxWidth(value);
                int maxHeight = Constraints.maxHeight(value);
                // The layout always takes the full max width and height. The placement lambda gets
                // all five placeables so it can position them.
                LambdaStateMachine placement = new LambdaStateMachine(leading, bottom, middle, end, top, (byte) 29);
                return layoutScope.layout(maxWidth, maxHeight, Alignment2.Default, placement);
            }
            default: {
                Modifier modifier14 = (Modifier) this.state;
                Integer iconRes = (Integer) this.viewModel;
                String title = (String) this.scope;
                String subtitle = (String) this.content;
                Function0 onClick2 = (Function0) this.callback;
                LabelComposables.LabeledRow(modifier14, iconRes, title, subtitle, onClick2, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: callback holds the type-6 action, and state, viewModel and scope hold the
     * controller, coroutine scope and view model that case 1 reads.
     */
    public ComposeLambda3(Function0 factory2, BackgroundEditorController backgroundEditorController, CoroutineScope coroutineScope4, AiCutoutViewModel aiCutoutViewModel, AnimatedFloat animatedFloat) {
        this.kind = (byte) 1;
        this.callback = factory2;
        this.state = backgroundEditorController;
        this.viewModel = coroutineScope4;
        this.scope = aiCutoutViewModel;
        this.content = animatedFloat;
    }

    /**
     * Kind 3: surface state, border, list and the two Function1 values go to viewModel, scope,
     * callback, state and content.
     */
    public ComposeLambda3(SurfaceState surfaceState, BorderSpec borderSpec, SnapshotStateList snapshotStateList, Function1 function1, Function1 function12) {
        this.kind = (byte) 3;
        this.viewModel = surfaceState;
        this.scope = borderSpec;
        this.callback = snapshotStateList;
        this.state = function1;
        this.content = function12;
    }

    /**
     * Kind 4 uses the same layout as kind 3, with the modifier in viewModel, so case 4 can pass
     * the fields straight to drawSurface.
     */
    public ComposeLambda3(Modifier modifier, SurfaceState surfaceState, SnapshotStateList snapshotStateList, Function1 function1, Function1 function12, int i) {
        this.kind = (byte) 4;
        this.viewModel = modifier;
        this.scope = surfaceState;
        this.callback = snapshotStateList;
        this.state = function1;
        this.content = function12;
    }

    public ComposeLambda3(Modifier modifier, ScrollState2 scrollState2, AlbumSelectionState albumSelectionState, ButtonState buttonState, Function2 binaryInvoker, int i) {
        this.kind = (byte) 14;
        this.state = modifier;
        this.viewModel = scrollState2;
        this.scope = albumSelectionState;
        this.callback = buttonState;
        this.content = binaryInvoker;
    }

    public ComposeLambda3(Modifier modifier, MutableState mutableState, ComposableLambda composableLambda3, ContentHolder contentHolder, Function0 factory2) {
        this.kind = (byte) 15;
        this.state = modifier;
        this.viewModel = mutableState;
        this.scope = composableLambda3;
        this.content = contentHolder;
        this.callback = factory2;
    }

    /**
     * Caller picks the kind. Layout: modifier to state, obj to viewModel, then the three Function0
     * values to callback, content and scope, as cases 11, 18 and 20 read them.
     */
    public ComposeLambda3(Modifier modifier, Object obj, Function0 factory2, Function0 factory22, Function0 factory23, int i, byte b) {
        this.kind = b;
        this.state = modifier;
        this.viewModel = obj;
        this.callback = factory2;
        this.content = factory22;
        this.scope = factory23;
    }

    /**
     * Caller picks the kind. Layout: modifier to viewModel, obj to scope, obj2 to content,
     * Function0 to callback and Function1 to state, as cases 9 and 19 read them.
     */
    public ComposeLambda3(Modifier modifier, Object obj, Object obj2, Function0 factory2, Function1 function1, int i, byte b) {
        this.kind = b;
        this.viewModel = modifier;
        this.scope = obj;
        this.content = obj2;
        this.callback = factory2;
        this.state = function1;
    }

    /**
     * Caller picks the kind. Layout: modifier to state, then viewModel, scope, content and
     * callback, as cases 5 and 12 and the default branch read them.
     */
    public ComposeLambda3(Modifier modifier, Object obj, Object obj2, Object obj3, Function0 factory2, int i, byte b) {
        this.kind = b;
        this.state = modifier;
        this.viewModel = obj;
        this.scope = obj2;
        this.content = obj3;
        this.callback = factory2;
    }

    /**
     * Caller picks the kind. Layout: modifier to viewModel, obj to scope, obj2 to callback, obj3
     * to content and Function1 to state, as cases 7 and 17 read them.
     */
    public ComposeLambda3(Modifier modifier, Object obj, Object obj2, Object obj3, Function1 function1, int i, byte b) {
        this.kind = b;
        this.viewModel = modifier;
        this.scope = obj;
        this.callback = obj2;
        this.content = obj3;
        this.state = function1;
    }

    /**
     * Kind 13: fields are filled in the order case 13 reads them for the panel content lambda.
     */
    public ComposeLambda3(AnimatedValue2 animatedValue2, ScrollState2 scrollState2, ModelFactory modelFactory, MaterialViewModel materialViewModel, Function1 function1) {
        this.kind = (byte) 13;
        this.viewModel = animatedValue2;
        this.scope = scrollState2;
        this.callback = modelFactory;
        this.content = materialViewModel;
        this.state = function1;
    }

    /**
     * General layout of state, viewModel, scope, callback and content in argument order, used by
     * cases 2, 6, 16 and 21.
     */
    public ComposeLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.state = obj;
        this.viewModel = obj2;
        this.scope = obj3;
        this.callback = obj4;
        this.content = obj5;
    }
}
