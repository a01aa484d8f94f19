/*
 * Runs one of many unrelated two-argument bodies, chosen by the byte kind given at construction,
 * each working on the same two captured objects. Most bodies are composable content: they take a
 * Composer and an int of change flags, then either compose a panel, screen or item or skip to the
 * end of their group, and return Unit.INSTANCE. The other bodies take different argument pairs: a
 * layout scope and constraints for measuring, a canvas and graphics layer for drawing a node, two
 * scroll positions, a stroke index, and a progress index and value. All three fields are final, so
 * an instance runs the same body on the same pair of objects on every call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.tooling.PreviewActivity;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

import java.util.ArrayList;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import com.ralbenex.account.subscribe.UpgradeVip;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda7 implements Function2 {
    /**
     * Each body casts this field, and the second one, to its own expected types, so the kind must
     * be paired with matching objects or invoke throws ClassCastException.
     */
    public final Object captured;
    public final Object secondCaptured;
    /**
     * Selects the body in invoke. Any value without its own case, including every value above 28,
     * reaches the default body, which expects a Function1 and a ComposableLambda.
     */
    public final byte kind;

    public ComposeContentLambda7(Object first, Object second, byte kind) {
        this.kind = kind;
        this.captured = first;
        this.secondCaptured = second;
    }

    /**
     * Builds the same instance as the three-argument constructor; the int argument is never stored
     * or read.
     */
    public ComposeContentLambda7(Object first, Object second, int ignored, byte kind) {
        this.kind = kind;
        this.captured = first;
        this.secondCaptured = second;
    }

    /**
     * The tool panels' typed kinds moved out: the liquify panel's kind 5 to
     * LiquifyComposables.Content, the optimization panel's kind 16 to OptimizationPanel.Content, the
     * mask editor's kind 17 to MaskPanel.Content.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case below casts these locals and the two call arguments to the types its body
        // expects.
        byte kind = this.kind;
        Object captured = this.captured;
        Object second = this.secondCaptured;
        // Each kind is a separate lambda body sharing this class.
        switch (kind) {
            case 0:
                ComposableLambdaCache cache = (ComposableLambdaCache) captured;
                RequestEntry entry = (RequestEntry) second;
                Composer composerArg0 = (Composer) p1;
                int bits = (Integer) p2;
                // p2 carries Compose change flags. The low two bits equal to 2 mean no parameter
                // changed, so bits of 2 give false and bits of 0, 1 or 3 give true. shouldExecute
                // also gets bit 0, and when it returns false the body calls skipToGroupEnd and
                // keeps its earlier output.
                boolean changed = (bits & 3) != 2;
                ComposerImpl composerimpl = (ComposerImpl) composerArg0;
                if (composerimpl.shouldExecute(changed, bits & 1)) {
                    // The provider is fetched from contentProvider on every run, so the item count
                    // and keys come from the current list, not the list the entry was made from.
                    ItemProvider itemProvider = (ItemProvider) cache.contentProvider.invoke();
                    int index = entry.index;
                    Object key = entry.first;
                    // The stored index is used only while it is in range and still maps to the
                    // entry's key. Example: entry.index 4 with 3 items fails the range test,
                    // getIndex(key) is asked, and a result of 1 is written back, so later runs
                    // find the key at 1 without a lookup.
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.getIndex(key);
                        // When the key is gone, getIndex gives -1; entry.index keeps its old value
                        // and only the local index becomes -1.
                        if (index != -1) {
                            entry.index = index;
                        }
                    }
                    if (index != -1) {
                        // The two branches open replace groups with different keys, so composition
                        // treats a present item and a missing item as different content and does
                        // not reuse the slots of one for the other.
                        composerimpl.startReplaceGroup(-1664741271);
                        Preconditions4.composeItem(itemProvider, cache.owner, index, entry.first, composerimpl, 0);
                        composerimpl.endReplaceGroup();
                    } else {
                        composerimpl.startReplaceGroup(-1664505826);
                        composerimpl.endReplaceGroup();
                    }
                    // changedInstance compares by identity, so a new entry object rebuilds the
                    // callback even when its fields are equal.
                    boolean entryChanged = composerimpl.changedInstance(entry);
                    Object disposeCallback = composerimpl.rememberedValue();
                    if (entryChanged || disposeCallback == Composer.Companion.getEmpty()) {
                        disposeCallback = new DispatchLambda7(entry, (byte) 17);
                        composerimpl.updateRememberedValue(disposeCallback);
                    }
                    // The effect receives the key as it was read at the start of this body. Its
                    // callback is rebuilt only when the entry change check is true or the read
                    // value equals Composer.Companion.getEmpty().
                    RuntimeUtils.disposableEffect(key, (Function1) disposeCallback, composerimpl);
                } else {
                    composerimpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaCache itemAnchors = (ComposableLambdaCache) captured;
                MeasureFunction2 measureFunction = (MeasureFunction2) second;
                ListCollector scope1 = (ListCollector) p1;
                Constraints rect1 = (Constraints) p2;
                // A new wrapper is built from the cache and the incoming scope on every measure
                // call, and the measure function receives it with the a field of the constraints.
                DelegatingLayoutScope s = new DelegatingLayoutScope(itemAnchors, scope1);
                // This body returns the measure result. Every other body returns Unit.INSTANCE.
                Object rv = measureFunction.measure(s, rect1.a);
                return rv;
            case 2:
                ComposableLambda lambda = (ComposableLambda) captured;
                ContentScope composable = (ContentScope) second;
                Composer composerArg2 = (Composer) p1;
                int bits2 = (Integer) p2;
                boolean changed2 = (bits2 & 3) != 2;
                ComposerImpl composerimpl2 = (ComposerImpl) composerArg2;
                if (composerimpl2.shouldExecute(changed2, bits2 & 1)) {
                    // The captured scope goes to the wrapped lambda as its first argument, with
                    // change flags of 0.
                    lambda.invoke(composable, composerimpl2, 0);
                } else {
                    composerimpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Modifier modifier = (Modifier) captured;
                LineEraseUi topBar = (LineEraseUi) second;
                Composer composer = (Composer) p1;
                int bits3 = (Integer) p2;
                // The call gets a constant passed through updateChangedFlags instead of p2, so
                // this body has no skip check of its own and always calls lineEraseContent. Kinds
                // 6, 7, 9, 11, 13, 15, 20, 22, 24, 26, 28 and the default follow the same pattern
                // with their own constants.
                LineEraseComposables.lineEraseContent(modifier, topBar, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                LipstickModifier lipstickModifier = (LipstickModifier) captured;
                MutableState alphaState = (MutableState) second;
                Composer composerArg4 = (Composer) p1;
                int bits4 = (Integer) p2;
                boolean changed4 = (bits4 & 3) != 2;
                ComposerImpl composerimpl3 = (ComposerImpl) composerArg4;
                if (composerimpl3.shouldExecute(changed4, bits4 & 1)) {
                    // Reading alphaState during composition records the read, so a new state value
                    // recomposes this body. The value must be a Number; intValue truncates, so 2.7
                    // becomes 2.
                    ItemPredicate.lipstickPanel(lipstickModifier, ((Number) alphaState.getValue()).intValue(), composerimpl3, 8);
                } else {
                    composerimpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                MultiPageState geneMultiPage = (MultiPageState) captured;
                CollectionState collectAll = (CollectionState) second;
                Composer composer2 = (Composer) p1;
                int bits6 = (Integer) p2;
                // Forwards both captured objects unchanged, with the constant 1.
                PageComposables.pageContent(geneMultiPage, collectAll, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                StackItem layoutCoordinates = (StackItem) captured;
                Function0 arrow = (Function0) second;
                Composer composer3 = (Composer) p1;
                int bits7 = (Integer) p2;
                StackComposables.stackContent(layoutCoordinates, arrow, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                StackHolder gutterStack = (StackHolder) captured;
                Function0 draw = (Function0) second;
                Composer composerArg8 = (Composer) p1;
                int bits8 = (Integer) p2;
                boolean changed8 = (bits8 & 3) != 2;
                ComposerImpl composerimpl5 = (ComposerImpl) composerArg8;
                if (composerimpl5.shouldExecute(changed8, bits8 & 1)) {
                    // Unlike kind 7, which passes a captured StackItem, this reads the item from
                    // the holder's itemState while composing, so the panel follows the item the
                    // holder has now and recomposes when that state changes; the cast fails if the
                    // state holds another type.
                    StackComposables.stackContent((StackItem) gutterStack.itemState.getValue(), draw, composerimpl5, 0);
                } else {
                    composerimpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Modifier modifier2 = (Modifier) captured;
                MaterialPresenter updateListener = (MaterialPresenter) second;
                Composer composer4 = (Composer) p1;
                int bits9 = (Integer) p2;
                // Uses the constant 71 where most forwarding bodies use 1.
                MaterialComposables.materialContent(modifier2, updateListener, composer4, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            case 10:
                ItemPair themeInfo = (ItemPair) captured;
                ComposableLambda page = (ComposableLambda) second;
                Composer composer5 = (Composer) p1;
                int bits10 = (Integer) p2;
                boolean changed10 = (bits10 & 3) != 2;
                ComposerImpl composer5Impl = (ComposerImpl) composer5;

                if (composer5Impl.shouldExecute(changed10, bits10 & 1)) {
                    // All three locals are given the same themeInfo object. provideValues then
                    // receives the array, the page lambda and the flag 8.
                    ProvidedEntry[] providedValues = {
                        PrimaryItemLocal.local.provide(themeInfo),
                        SecondaryItemLocal.local.provide(themeInfo),
                        TertiaryItemLocal.local.provide(themeInfo)
                    };

                    ComposeHelpers.provideValues(
                        providedValues,
                        page,
                        composer5Impl,
                        8
                    );
                } else {
                    composer5Impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LengthSpec saveHeader = (LengthSpec) captured;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer6 = (Composer) p1;
                int bits11 = (Integer) p2;
                // The header spec and content lambda are forwarded with the constant 49.
                ComposeUtils8.headerContent(saveHeader, content, composer6, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 12:
                ItemPair item = (ItemPair) captured;
                ItemMemento memento = (ItemMemento) second;
                Composer composer7 = (Composer) p1;
                int bits12 = (Integer) p2;
                boolean changed12 = (bits12 & 3) != 2;
                ComposerImpl composerimpl6 = (ComposerImpl) composer7;
                if (composerimpl6.shouldExecute(changed12, bits12 & 1)) {
                    ActionHandler2 confirmAction = item.actionHandler;
                    // getClass throws NullPointerException when actionHandler is null, before the
                    // cast; the cast then requires a ConfirmActionHandler, whose contentLambda
                    // renders the memento and the item with flags 0.
                    confirmAction.getClass();
                    ((ConfirmActionHandler) confirmAction).contentLambda.render(memento, item, composerimpl6, 0);
                } else {
                    composerimpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                HandleState handle = (HandleState) captured;
                Function0 mainContent = (Function0) second;
                Composer composer8 = (Composer) p1;
                int bits13 = (Integer) p2;
                // The handle state and content callback are forwarded with the constant 9.
                ComposeHelpersKt.handleContent(handle, mainContent, composer8, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 14:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) captured;
                DrawBlock drawBlock = (DrawBlock) second;
                DrawCanvas canvas1 = (DrawCanvas) p1;
                GraphicsLayerHandle graphicsLayer1 = (GraphicsLayerHandle) p2;
                LayoutNode node = nodeCoordinator.u;

                // Only when node.I() returns true are the canvas and layer stored on the
                // coordinator and drawBlock handed to the owner's observer; otherwise this body
                // only sets m1 to true and drawBlock is not run here.
                if (node.I()) {
                    // The canvas and layer are stored before observeReads, so they are already in
                    // place when drawBlock runs inside it.
                    nodeCoordinator.j1 = canvas1;
                    nodeCoordinator.i1 = graphicsLayer1;
                    // The owner found for the node is cast to ComposeViewOwner to reach its
                    // snapshot observer; any other owner type throws ClassCastException.
                    ComposeViewOwner dataRef = (ComposeViewOwner) OwnerLookup.requireOwner(node);
                    NodeSnapshotObserver snapshotObserver = dataRef.getSnapshotObserver();
                    LayerBlock layerBlock = NodeCoordinator.q1;
                    snapshotObserver.stateObserver.observeReads(nodeCoordinator, layerBlock, drawBlock);
                    // m1 is cleared only after observeReads has returned.
                    nodeCoordinator.m1 = false;
                } else {
                    nodeCoordinator.m1 = true;
                }
                return Unit.INSTANCE;
            case 15:
                Modifier flags = (Modifier) captured;
                UpgradeVip color = (UpgradeVip) second;
                Composer composerArg15 = (Composer) p1;
                int bits14 = (Integer) p2;
                // The modifier and upgrade model are forwarded with the constant 65.
                LayoutItems.upgradeContent(flags, color, composerArg15, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 18:
                OffsetHolder updatedOffset = (OffsetHolder) captured;
                ScrollStateHolder scrollState = (ScrollStateHolder) second;
                float scrollY = ((Float) p1).floatValue();
                float finalScroll = ((Float) p2).floatValue();
                // The offset keeps the position already applied, so each call asks the scroll
                // state to consume only the new distance. Example: offset 10 and scrollY 25 give
                // delta 15; if consume returns 4, the offset becomes 14, and the next call with
                // scrollY 25 asks for the remaining 11. finalScroll is unboxed but not used in the
                // arithmetic.
                float delta = scrollY - updatedOffset.offset;
                float consumed = scrollState.state.consume(delta);
                updatedOffset.offset += consumed;
                return Unit.INSTANCE;
            case 19:
                StrokeEntry[] stroke = (StrokeEntry[]) captured;
                ArrayList activePoints = (ArrayList) second;
                int index2 = ((Integer) p1).intValue();
                DeleteFlag isDelete = (DeleteFlag) p2;
                // index2 must be valid for both the stroke array and the list, or indexing throws.
                // Type 6 and type 5 entries are replaced at the same position in activePoints;
                // every other type leaves the list unchanged, and the DeleteFlag argument is not
                // consulted.
                int inkPaint = stroke[index2].type;
                if (inkPaint == 6) {
                    activePoints.set(index2, AppInitializer3.TYPE6_REPLACEMENT);
                } else if (inkPaint == 5) {
                    activePoints.set(index2, AppInitializer3.TYPE5_REPLACEMENT);
                }
                return Unit.INSTANCE;
            case 20:
                SubscribeModel ceilingPitch = (SubscribeModel) captured;
                Function0 content2 = (Function0) second;
                Composer uiComposer = (Composer) p1;
                int bits19 = (Integer) p2;
                // The subscribe model and content callback are forwarded with the constant 9.
                SubscribeUi.subscribeContent(ceilingPitch, content2, uiComposer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 21:
                Activity pX = (Activity) captured;
                ScreenColorPicker promptScheme = (ScreenColorPicker) second;
                Composer veilPainter = (Composer) p1;
                int bits22 = (Integer) p2;
                boolean changed21 = (bits22 & 3) != 2;
                ComposerImpl composerimpl9 = (ComposerImpl) veilPainter;
                if (composerimpl9.shouldExecute(changed21, bits22 & 1)) {
                    // The current view is read from the local on every run that executes, and is
                    // later one of the keys for the position callback.
                    View lifecycleOwner = (View) composerimpl9.consume(AndroidLocals.localView);
                    boolean activityChanged = composerimpl9.changed(pX);
                    Object decorViewValue = composerimpl9.rememberedValue();
                    // The decor view is looked up again when the activity change check is true or
                    // the read value equals Composer.Companion.getEmpty(). A null activity or a null window
                    // stores null.
                    if (activityChanged || decorViewValue == Composer.Companion.getEmpty()) {
                        Window window;
                        if (pX != null && (window = pX.getWindow()) != null) {
                            decorViewValue = window.getDecorView();
                        } else {
                            decorViewValue = null;
                        }
                        composerimpl9.updateRememberedValue(decorViewValue);
                    }
                    View messageColor = (View) decorViewValue;
                    // Using | rather than || makes every change check run on each pass, so each
                    // argument's record stays at the same position in composition.
                    boolean pickerChanged = composerimpl9.changedInstance(promptScheme) | composerimpl9.changedInstance(pX);
                    Object effectBlock = composerimpl9.rememberedValue();
                    if (pickerChanged || effectBlock == Composer.Companion.getEmpty()) {
                        // The effect block captures the picker and the activity, and is rebuilt
                        // whenever either instance changes.
                        effectBlock = new ColorPickerEffect(promptScheme, pX, null, (byte) 18);
                        composerimpl9.updateRememberedValue(effectBlock);
                    }
                    // The effect receives pX and promptScheme as keys together with the remembered
                    // block.
                    RuntimeUtils.launchedEffectWithKeys(pX, promptScheme, (Function2) effectBlock, composerimpl9);

                    // The modifier chain is built in a fixed order: fill the full size, attach the
                    // position callback, add pointer input keyed on the picker, then draw through
                    // the canvas. The remembered values are read in that same order on every pass,
                    // and each read takes the next slot.
                    Modifier fullModifier = EmptyModifier.fillMax(Modifier.Companion, 1.0F);
                    boolean positionChanged = composerimpl9.changedInstance(promptScheme) | composerimpl9.changedInstance(messageColor) | composerimpl9.changedInstance(lifecycleOwner);
                    Object positionCallback = composerimpl9.rememberedValue();
                    if (positionChanged || positionCallback == Composer.Companion.getEmpty()) {
                        // The position callback is rebuilt when the picker, the decor view or the
                        // current view changes, so a new window or view is never paired with an
                        // old callback.
                        positionCallback = new PositionCallback(promptScheme, messageColor, lifecycleOwner, (byte) 3);
                        composerimpl9.updateRememberedValue(positionCallback);
                    }
                    Modifier capturedColor = ModifierMaterializer.attach(fullModifier, (Function1) positionCallback);
                    boolean pointerChanged = composerimpl9.changedInstance(promptScheme);
                    Object pointerHandler = composerimpl9.rememberedValue();
                    if (pointerChanged || pointerHandler == Composer.Companion.getEmpty()) {
                        // The pointer handler depends only on the picker, so it survives changes
                        // to the activity or views.
                        pointerHandler = new PickerPointerHandler(promptScheme, (byte) 11);
                        composerimpl9.updateRememberedValue(pointerHandler);
                    }
                    Modifier r = PointerInputs.pointerInput(capturedColor, promptScheme, (PointerInputEventHandler) pointerHandler);
                    boolean drawChanged = composerimpl9.changedInstance(promptScheme);
                    Object drawCallback = composerimpl9.rememberedValue();
                    if (drawChanged || drawCallback == Composer.Companion.getEmpty()) {
                        // Like the pointer handler, the draw callback depends only on the picker
                        // and is rebuilt only when that instance changes.
                        drawCallback = new PickerDrawLambda(promptScheme, (byte) 6);
                        composerimpl9.updateRememberedValue(drawCallback);
                    }
                    CanvasComposables.canvas(r, (Function1) drawCallback, composerimpl9, 0);
                } else {
                    composerimpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ScreenController searchState = (ScreenController) captured;
                ConnectionFinder onSearchChange = (ConnectionFinder) second;
                Composer motionBox = (Composer) p1;
                int bits24 = (Integer) p2;
                // The search controller and finder are forwarded with the constant 1.
                SearchFunctionLayout.searchContent(searchState, onSearchChange, motionBox, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                String safe = (String) captured;
                String actualValue = (String) second;
                Composer prompt1 = (Composer) p1;
                int bits26 = (Integer) p2;
                int previewFlag = PreviewActivity.c;
                boolean changed23 = (bits26 & 3) != 2;
                ComposerImpl composerimpl10 = (ComposerImpl) prompt1;
                if (composerimpl10.shouldExecute(changed23, bits26 & 1)) {
                    // Both captured strings are passed to the preview composable in order, with no
                    // flags argument.
                    PreviewComposables.composablePreview(safe, actualValue, composerimpl10);
                } else {
                    composerimpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                PuzzleViewModel onAction = (PuzzleViewModel) captured;
                Function0 content3 = (Function0) second;
                Composer question1 = (Composer) p1;
                int bits28 = (Integer) p2;
                // The view model and content callback are forwarded with the constant 9.
                SettingsComposables.puzzleContent(onAction, content3, question1, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 25:
                ProgressFilter update2 = (ProgressFilter) captured;
                ProgressListener update3 = (ProgressListener) second;
                Integer boxedIndex = (Integer) p1;
                int progressIndex = boxedIndex;
                Float newProgress3 = (Float) p2;
                // p1 is unboxed for isHandled, which throws NullPointerException on a null index.
                // isHandled gets the progress first and the index second. When it returns false,
                // the listener gets the boxed index and progress: index 2 with 0.5 reaches
                // update3.invoke(2, 0.5); when it returns true, the listener is not called.
                boolean handled = update2.isHandled(newProgress3, progressIndex);
                if (!handled) {
                    update3.invoke(boxedIndex, newProgress3);
                }
                return Unit.INSTANCE;
            case 26:
                RequestPair intent = (RequestPair) captured;
                Function0 preferenceContent = (Function0) second;
                Composer autoImportantDialog = (Composer) p1;
                int bits31 = (Integer) p2;
                // The request pair and preference content are forwarded with the constant 9.
                ImageSettingsSection.settingsContent(intent, preferenceContent, autoImportantDialog, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 27:
                SearchPanelModel viewModel3 = (SearchPanelModel) captured;
                ComposableLambda actualPlaceholder = (ComposableLambda) second;
                Composer templateCard = (Composer) p1;
                int bits33 = (Integer) p2;
                boolean changed27 = (bits33 & 3) != 2;
                ComposerImpl composerimpl11 = (ComposerImpl) templateCard;
                if (composerimpl11.shouldExecute(changed27, bits33 & 1)) {
                    FocusTarget focusManager2 = viewModel3.getFocusTarget();
                    boolean focusChanged = composerimpl11.changed(focusManager2);
                    Object clearFocusCallback = composerimpl11.rememberedValue();
                    // The clear-focus callback is keyed on the focus target with changed, not
                    // changedInstance, so it is rebuilt whenever the target compares unequal to
                    // the stored one.
                    if (focusChanged || clearFocusCallback == Composer.Companion.getEmpty()) {
                        clearFocusCallback = new FocusClearLambda(focusManager2, (byte) 13);
                        composerimpl11.updateRememberedValue(clearFocusCallback);
                    }
                    Modifier clearFocusModifier = ModifierExtensions.withAction(Modifier.Companion, (Function1) clearFocusCallback);
                    // Focus is enabled only while expandedState holds false; the state must hold a
                    // Boolean, and a null value throws on unboxing.
                    boolean focusEnabled = !(Boolean) viewModel3.expandedState.getValue();
                    Modifier focusModifier = clearFocusModifier.then(new FocusElement<>(focusManager2, focusEnabled, Boolean.FALSE));
                    // The box policy uses boxAlignment and does not pass minimum constraints on to
                    // the children.
                    MeasurePolicy materialBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.boxAlignment, false);
                    // The long composite key hash is folded to an int with Long.hashCode before it
                    // is stored on the node.
                    int hash245 = Long.hashCode(composerimpl11.getCompositeKeyHashCode());
                    CompositionLocalMap localMap245 = composerimpl11.getCurrentCompositionLocalMap();
                    Modifier composedModifier245 = ComposedModifierKt.materializeModifier(composerimpl11, focusModifier);
                    CompositionLocals.DEFAULTS.getClass();
                    composerimpl11.startReusableNode();
                    // On the first composition a new UI node is built from the constructor
                    // factory; on later passes the existing node is reused, and the setters below
                    // then apply values to it.
                    if (composerimpl11.getInserting()) {
                        composerimpl11.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerimpl11.useNode();
                    }
                    ComposeSlot.set(composerimpl11, ComposeUiNode.Companion.getSetMeasurePolicy(), materialBoxMeasurePolicy2);
                    ComposeSlot.set(composerimpl11, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap245);
                    ComposeSlot.set(composerimpl11, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash245));
                    ComposeSlot.reconcile(composerimpl11);
                    // The materialized modifier, which already contains the focus element and
                    // clear-focus action, is applied after reconcile.
                    ComposeSlot.set(composerimpl11, ComposeUiNode.Companion.getSetModifier(), composedModifier245);
                    // The placeholder content lambda is passed to invokeContent with 0 and true.
                    StringUtil.invokeContent(0, actualPlaceholder, composerimpl11, true);
                } else {
                    composerimpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                TaggedHolder3 bookList = (TaggedHolder3) captured;
                ComposableLambda sizeContent = (ComposableLambda) second;
                Composer quickTcpSection = (Composer) p1;
                int bits35 = (Integer) p2;
                // Unlike the other forwarding bodies, this calls a method on the captured holder,
                // passing the lambda with the constant 7.
                bookList.renderContent(sizeContent, quickTcpSection, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Function1 onPlanSelected = (Function1) captured;
                ComposableLambda nativeCard = (ComposableLambda) second;
                Composer trafficBar = (Composer) p1;
                int bits37 = (Integer) p2;
                // The plan callback and card lambda are forwarded with the constant 391.
                PlanSelector.planContent(onPlanSelected, nativeCard, trafficBar, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
        }
    }
}
