/*
 * Builds the UI for one section of a search screen in Jetpack Compose. SearchFunctionGrid works
 * out a column layout from the available width, shows a header with a title and, for long lists,
 * an expand toggle, then draws a rounded panel. The panel holds the first two rows through
 * SearchFunctionRow, and any later content goes through FunctionDisplay. SearchFunctionRow takes
 * its slice of the shared FunctionLayoutState and draws each item with SearchResultItem, so clicks
 * flow back to the grid's onItemClick. SearchIconRow remembers an effect block built from a
 * controller and a finder, and describe formats a declaration chain as text.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members, so the abstract modifier just keeps the class from being
 * instantiated.
 */
public abstract class SearchFunctionLayout {
    /**
     * Shared SearchSize instances, built once when the class loads and told apart only by the byte
     * code each is given.
     */
    public static final SearchSize SIZE_KIND_1 = new SearchSize((byte) 1);
    public static final SearchSize SIZE_KIND_0 = new SearchSize((byte) 0);
    public static final SearchSize SIZE_KIND_2 = new SearchSize((byte) 2);

    // SearchSuggestionRow, SearchSuggestionRowText and updateSizeState (the auto-size text) are in
    // StyledTextRenderer (the tree's other name for them).

    public static final void SearchIconRow(ScreenController screenController, ConnectionFinder connectionFinder, Composer composer, int changed) {
        // Composes no UI itself. It remembers a float state starting at 0 and a SuspendWorkBlock
        // capturing the controller, the finder and that state, then passes the block with the
        // controller to RuntimeUtils.rememberDerivedSingle.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1196134678);
        // Packs change flags per parameter: 4 for a controller reported different, 2 for the same;
        // 32 or 16 for the finder. The caller's flags are merged in.
        int dirty = (composerImpl.changed(screenController) ? 4 : 2) | changed | (composerImpl.changedInstance(connectionFinder) ? 32 : 16);
        boolean noChange = false;
        // Mask 0x13 keeps bit 0 plus the two 'same' bits 2 and 16, so the body may be skipped only
        // when both are set (2+16 = 18) and bit 0 is clear. Example: a new finder sets 32 instead
        // of 16, the masked value drops to 2, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            FloatState floatStateRememberFloatState = FloatStateFactory.rememberFloatState(0.0F, composerImpl);
            // Reads the controller's slot from dirty rather than asking the composer again; 4 in
            // the low slot means it differed.
            boolean controllerChanged = (dirty & 0xe) == 4 ? true : noChange;
            boolean zChangedInstance = composerImpl.changedInstance(floatStateRememberFloatState) | controllerChanged
                    | composerImpl.changedInstance(connectionFinder);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The block is rebuilt when any of its three captured inputs changed, or on first
            // composition while the slot is still empty. Otherwise the instance from the previous
            // pass is reused.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                SuspendWorkBlock suspendWorkBlock = new SuspendWorkBlock(screenController, connectionFinder, floatStateRememberFloatState, null, (byte) 15);
                composerImpl.updateRememberedValue(suspendWorkBlock);
                objRememberedValue = suspendWorkBlock;
            }
            RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) objRememberedValue, screenController);
        } else {
            // Skipping leaves the group emitted on the previous pass as it was.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope read state. Otherwise the scope
        // gets a lambda that calls this method again with the same arguments and the caller's
        // original flags, so it can recompose on its own.
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new ComposeContentLambda7(screenController, connectionFinder, changed, (byte) 22));
        }
    }

    /**
     * Draws one item as a clickable surface 72 high, with zero content insets, the base surface
     * colour and the default content colour. The item and its state are captured by the content
     * lambda.
     */
    public static final void SearchResultItem(Modifier modifier, FunctionItem2 item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(603669026);
        // Slots: modifier 4/2, item 32/16, onClick 256/128. Mask 0x93 keeps bit 0 and the three
        // 'same' bits, whose sum is 146.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(item) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The state is fetched before the content lambda is built, so the lambda captures this
            // exact MutableState.
            MutableState itemState = (MutableState) item.lazyState.getValue();
            Modifier modifierE = SizeModifiers.height(modifier, 72.0F);
            Insets2 insets2 = new Insets2(0.0F, 0.0F, 0.0F, 0.0F);
            int variant = ColorTokens2.DEFAULT_VARIANT;
            long contentColor = ColorTokens2.DEFAULT_CONTENT_COLOR;
            ButtonColors buttonColorsA = ColorTokens2.buttonColors(4, PackedColor.SURFACE_BASE, contentColor);
            // Only the onClick slot decides whether the wrapper is rebuilt; 256 means the callback
            // differs from the last pass.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new LambdaDispatcher2(onClick, (byte) 28);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            ComposableLambda composableLambda3Composable = AppUtils.composableLambda(918718514,
                    new ComposeLambdaHolder(item, itemState, (byte) 24), composerImpl);
            // The surface receives the remembered wrapper, not onClick itself, so the click
            // action's identity changes only when onClick does.
            ButtonSurface.surface(clickAction, modifierE, false, HashUtils.DEFAULT_SHAPE, buttonColorsA, null, null, insets2,
                    composableLambda3Composable, composerImpl, 817892352, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // Lets this item recompose alone with the same modifier, item and callback.
            eventDispatcher3EndRestartGroup.updateScope(new ListUpdateLambda(modifier, item, onClick, changed, (byte) 23));
        }
    }

    /**
     * Lays out a titled panel of items. A header row holds the title and, when more items exist
     * than two rows hold, an expand toggle. A rounded panel below shows the first two rows and
     * then the expandable content.
     */
    public static final void SearchFunctionGrid(Modifier modifier, FunctionData functionData, float width, Function1 onItemClick,
            Composer composer, int changed) {
        // getClass() on functionData and onItemClick throws NullPointerException on null before
        // any group is started.
        functionData.getClass();
        List list = functionData.items;
        int titleRes = functionData.titleRes;
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1339926111);
        // The modifier slot is computed only when the caller left it at 0; the other three slots
        // are always computed here, as 32/16, 256/128 and 2048/1024.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed)
                | (composerImpl.changedInstance(functionData) ? 32 : 16) | (composerImpl.changed(width) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024);
        // 0x493 is bit 0 plus the four 'same' bits, 2+16+128+1024 = 1170; only that exact pattern
        // allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The expanded flag is saved under the title resource id as its key.
            Object[] objArr = {titleRes};
            int dataChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(functionData) ? 0 : 1;
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initial-value factory is rebuilt when functionData is reported or found changed,
            // so a new data object supplies its own default.
            if (dataChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new LazyFactory2(functionData, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 initialValue = (Function0) objRememberedValue;
            Object[] objArrCopyOf = Arrays.copyOf(objArr, 1);
            LambdaDispatcher9 saver = new LambdaDispatcher9(functionData, (byte) 19);
            ActionDispatcher4 restorer = new ActionDispatcher4(functionData, (byte) 26);
            // rememberSaveable gets the key array, a saver built from save and restore lambdas
            // bound to functionData, and the factory. The result is read below as a Boolean
            // expanded state.
            MutableState mutableState = (MutableState) BundleCompat.rememberSaveable(objArrCopyOf,
                    new Source3(saver, restorer, (byte) 14), initialValue, composerImpl, 384);
            // Target is 180 while expanded and 0 while collapsed. The animated value goes to the
            // toggle's content together with the state.
            AnimatedValue2 animatedValueAnimateFloat = AnimationDefaults.animateFloat(
                    ((Boolean) mutableState.getValue()).booleanValue() ? 180.0F : 0.0F, null, null, null, composerImpl, 0, 30);
            // Usable width is 28 less than the width passed in. It drives both the column count
            // and the gap size below.
            float contentWidth = width - 28.0F;
            // Shifting by 3 moves each parameter slot down one place: functionData's 32/16 lands
            // on 4/2, and onItemClick's 2048/1024 lands on 256/128, the slot SearchFunctionRow
            // reads for its third parameter.
            int shifted = dirty >> 3;
            int layoutFlags = 8 | shifted & 0xe;
            FunctionDefaults.Companion.getClass();
            ListFactory arrangement = ListFactory.DEFAULT_LIST;
            float itemSpace = ViewElevationUtils.dimensionResource(composerImpl, R.dimen.search_function_item_space);
            float itemWidth = ViewElevationUtils.dimensionResource(composerImpl, R.dimen.search_function_item_width);
            // The remembered layout is recomputed when functionData is known or found to have
            // changed, or when content width, item space or arrangement differ from the last pass.
            boolean layoutChanged = ((layoutFlags & 0xe ^ 6) > 4 && composerImpl.changed(functionData) || (layoutFlags & 6) == 4)
                    | composerImpl.changed(contentWidth) | composerImpl.changed(itemSpace) | composerImpl.changed(arrangement);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (layoutChanged || objRememberedValue2 == empty) {
                // n items need only n-1 gaps, so one extra gap is added to the width before
                // dividing by item-plus-gap. Example: content 332, space 8, width 60 gives 340/68
                // = 5 columns.
                int columns = (int) ((contentWidth + itemSpace) / (itemSpace + itemWidth));
                // A width too narrow for one item still yields one column, which also keeps the
                // divisions below away from zero.
                if (columns < 1) {
                    columns = 1;
                }
                int fullRows = list.size() / columns;
                // Ceiling division: 12 items in 5 columns give 2 full rows; 10 < 12, so 3 rows.
                int rows = fullRows * columns < list.size() ? fullRows + 1 : fullRows;
                // Leftover width is shared among the gaps between columns: (332 - 5*60)/4 = 8. A
                // single column has no gap.
                float spacing = columns > 1 ? (contentWidth - columns * itemWidth) / (columns - 1) : 0.0F;
                // more than two rows of items need the expand toggle
                boolean expandable = list.size() > columns * 2;
                // Bundles the geometry with the item list and arrangement, so each row can slice
                // its own items without recomputing anything.
                FunctionLayoutState created = new FunctionLayoutState(itemWidth, columns, rows, spacing, expandable, list, arrangement);
                composerImpl.updateRememberedValue(created);
                objRememberedValue2 = created;
            }
            FunctionLayoutState functionLayoutState = (FunctionLayoutState) objRememberedValue2;
            Alignment.Horizontal columnStart = Alignment.Companion.getStart();
            SpacingArrangement spacingArrangementC = Alignment.COLUMN_DEFAULT;
            MeasurePolicy themeDefaults2Remember = ColumnKt.columnMeasurePolicy(spacingArrangementC, columnStart, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compositionKey);
            LocalScopeMap localScope = composerImpl.currentCompositionLocalScope();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // Node order matters: startNode, then createNode on first insertion or useNode when
            // reusing, then the setters for measure policy, locals, composite key and modifier.
            // endNode closes the node after its children.
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 composeStateFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(composeStateFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 composeContentBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, composeContentBlock, themeDefaults2Remember);
            Function2 composeContentBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, composeContentBlock2, localScope);
            Integer integer = iHashCode;
            ComposeContentBlock composeContentBlock3 = AppHelper.SET_COMPOSITE_KEY;
            ComposeSlot.set(composerImpl, composeContentBlock3, integer);
            ComposeSlot.reconcile(composerImpl);
            Function2 composeContentBlock4 = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, composeContentBlock4, modifierF);
            Modifier emptyModifier = Modifier.Companion;
            // Header row: full width, 40 high, children spread apart and centred vertically.
            Modifier modifierE = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 40.0F);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Alignment.ROW_SPREAD, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.compositionKey);
            LocalScopeMap localScope2 = composerImpl.currentCompositionLocalScope();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, modifierE);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeStateFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, composeContentBlock, measurePolicyA);
            ComposeSlot.set(composerImpl, composeContentBlock2, localScope2);
            // Applies this row's composite key hash through the same key setter used on the outer
            // node.
            MiscUtils3.applyPair(iHashCode2, composerImpl, composeContentBlock3, composerImpl);
            ComposeSlot.set(composerImpl, composeContentBlock4, modifierF2);
            // The title is resolved from its resource id on each pass and drawn at size 16 in the
            // title weight, padded 14 at the start.
            String string = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            long titleSize = ComposeUtils8.packInt(16);
            FontFamily titleWeight = FontFamily.TITLE_WEIGHT;
            int variant = ColorTokens2.DEFAULT_VARIANT;
            long titleColor = ColorTokens2.DEFAULT_CONTENT_COLOR;
            TextComposables.text(string, PaddingModifiers.padding(emptyModifier, 14.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, null,
                    titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            // The toggle exists only for expandable layouts. The empty group in the else branch
            // gives each branch its own key, so switching branches replaces the content instead of
            // mismatching it.
            if (functionLayoutState.expandable) {
                composerImpl.startReplaceableGroup(2052596941);
                Insets2 insets2 = new Insets2(12.0F, 0.0F, 12.0F, 0.0F);
                Modifier modifierL = PaddingModifiers.padding(SizeModifiers.height(emptyModifier, 40.0F), 0.0F, 0.0F, 2.0F, 0.0F, 11);
                long jColorFromLong = ColorKt.Color(2148472618L);
                ButtonColors buttonColorsA = ColorTokens2.buttonColors(4, PackedColor.SURFACE_BASE, jColorFromLong);
                // The action holds the expanded state and is rebuilt only when a different state
                // object comes back.
                boolean zChanged = composerImpl.changed(mutableState);
                Object objRememberedValue3 = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ToggleExpandAction(mutableState, (byte) 3);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                ButtonSurface.surface((Function0) objRememberedValue3, modifierL, false, null, buttonColorsA, null, null, insets2,
                        AppUtils.composableLambda(1785959514, new ComposeLambdaHolder(mutableState, animatedValueAnimateFloat, (byte) 22), composerImpl),
                        composerImpl, 817889328, 364);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(2053917789);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the panel below is its sibling inside the outer column.
            composerImpl.endNode();
            // Panel: full width, 14 horizontal padding, the panel background and corners rounded
            // at 14.
            Modifier modifierD = ViewElevationUtils.background(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 14.0F, 0.0F, 2),
                    PackedColor.PANEL_BACKGROUND, ShapeKt.roundedCorners(14.0F));
            MeasurePolicy themeDefaults2Remember2 = ColumnKt.columnMeasurePolicy(spacingArrangementC, columnStart, composerImpl, 0);
            int iHashCode3 = Long.hashCode(composerImpl.compositionKey);
            LocalScopeMap localScope3 = composerImpl.currentCompositionLocalScope();
            Modifier modifierF3 = ComposedModifierKt.materializeModifier(composerImpl, modifierD);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeStateFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, composeContentBlock, themeDefaults2Remember2);
            ComposeSlot.set(composerImpl, composeContentBlock2, localScope3);
            MiscUtils3.applyPair(iHashCode3, composerImpl, composeContentBlock3, composerImpl);
            ComposeSlot.set(composerImpl, composeContentBlock4, modifierF3);
            composerImpl.startReplaceableGroup(1579248876);
            // at most two rows are shown before the expandable section
            for (int row = 0; row < 2; row++) {
                // A row past the layout's count gets an empty group instead of a call, so a
                // one-row grid still emits two groups in the same order.
                if (functionLayoutState.rows > row) {
                    composerImpl.startReplaceableGroup(1712152309);
                    // shifted & 0x380 passes on only the onItemClick flags. The row's other slots
                    // arrive as 0, so it checks them itself.
                    SearchFunctionRow(functionLayoutState, row, onItemClick, composerImpl, shifted & 0x380);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(1712238799);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            // Content past the first two rows is handed to FunctionDisplay with the current
            // expanded flag. Its lambda holds the layout state and the click handler.
            if (functionLayoutState.expandable) {
                composerImpl.startReplaceableGroup(1712309541);
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                Modifier displayModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                ComposableLambda composableLambda3Composable2 = AppUtils.composableLambda(257308512,
                        new ComposeLambdaHolder(functionLayoutState, onItemClick, (byte) 23), composerImpl);
                FunctionDisplay.display(SearchColors.SCOPE, zBooleanValue, displayModifier, null, null, null, composableLambda3Composable2,
                        composerImpl, 1573254, 28);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1712657423);
                composerImpl.endReplaceGroup();
            }
            // These two closes end the panel and then the outer column, the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // Lets the grid recompose alone with its original four arguments and flags.
            eventDispatcher3EndRestartGroup.updateScope(new SearchFunctionGridLambda(modifier, functionData, width, onItemClick, changed));
        }
    }

    /**
     * Renders one row of the shared layout: items from row*columns up to the next row's start or
     * the list end, each fixed to the item width with a leading gap.
     */
    public static final void SearchFunctionRow(FunctionLayoutState functionLayoutState, int row, Function1 onItemClick, Composer composer,
            int changed) {
        int columns = functionLayoutState.columns;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-164466280);
        int dirty;
        // Each slot is computed only when the caller passed 0 for it; flags the caller already
        // knows are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(functionLayoutState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(row) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        // Same skip rule as the item: 2+16+128 = 146 plus a clear bit 0.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Alignment.ROW_DEFAULT, Alignment.Companion.getTop(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.compositionKey);
            LocalScopeMap localScope = composerImpl.currentCompositionLocalScope();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
            Integer integer = iHashCode;
            ComposeSlot.set(composerImpl, AppHelper.SET_COMPOSITE_KEY, integer);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierF2);
            composerImpl.startReplaceableGroup(1001202521);
            List list = functionLayoutState.items;
            // Example: 12 items, 5 columns, row 2 gives firstIndex 10 and iMin min(12, 15) = 12,
            // so two items. A row past the end gets firstIndex >= size and draws nothing.
            int firstIndex = row * columns;
            int iMin = Math.min(list.size(), columns + firstIndex);
            if (firstIndex < iMin) {
                for (int index = firstIndex; index < iMin; index++) {
                    FunctionItem2 item = (FunctionItem2) list.get(index);
                    // Leading padding comes from arrangement.spanAt with the computed spacing and
                    // the position within the row. Width is fixed to itemWidth, so columns line up
                    // across rows.
                    Modifier modifierP = SizeModifiers.withWidth(PaddingModifiers.padding(emptyModifier,
                            functionLayoutState.arrangement.spanAt(functionLayoutState.spacing, index - firstIndex), 0.0F, 0.0F, 0.0F, 14),
                            functionLayoutState.itemWidth);
                    // Remembered values inside the loop are matched by position. Each item's
                    // action is rebuilt when the onItemClick slot reports a change, or when a
                    // different item sits at that position.
                    boolean zChangedInstance = (dirty & 0x380) == 256 | composerImpl.changedInstance(item);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ItemClickAction(onItemClick, item, (byte) 25);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // Each item gets its own remembered action, built from onItemClick and that
                    // item.
                    SearchResultItem(modifierP, item, (Function0) objRememberedValue, composerImpl, 64);
                }
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // Lets a single row recompose with the same layout state, row index and callback.
            eventDispatcher3EndRestartGroup.updateScope(new SearchFunctionRowLambda(functionLayoutState, row, onItemClick, changed, (byte) 17));
        }
    }

    /**
     * Builds a multi-line text describing a type alias source: its string form, hash code and
     * class name, then one fqName and class name pair for each enclosing declaration.
     */
    public static final String describe(TypeAliasSource typealiasSource) {
        StringBuilder sb = new StringBuilder("type: " + typealiasSource);
        sb.append('\n');
        sb.append("hashCode: " + typealiasSource.hashCode());
        sb.append('\n');
        // getCanonicalName returns null for local and anonymous classes, which string
        // concatenation prints as null.
        sb.append("javaClass: " + typealiasSource.getClass().getCanonicalName());
        sb.append('\n');
        // Walks outward through containing declarations until one is null. A null starting
        // declaration leaves only the first three lines.
        for (Declaration declaration = typealiasSource.getDeclaration(); declaration != null; declaration = declaration.getContainingDeclaration()) {
            sb.append("fqName: ".concat(FqNameFormatter.DEFAULT.format(declaration)));
            sb.append('\n');
            sb.append("javaClass: " + declaration.getClass().getCanonicalName());
            sb.append('\n');
        }
        // Every line, the last included, ends with a newline.
        return sb.toString();
    }
}
