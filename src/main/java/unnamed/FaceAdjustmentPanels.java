package unnamed;

import android.app.Activity;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.zalnero.removal.R;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The face adjustment panel's slot functions (ComposeLambda kinds 0-4), from the static bags that
 * held them among unrelated code (PluginUiUtils, ImageAdjustUi, ViewTooltips), their short library
 * names being the served Compose calls.
 */
public final class FaceAdjustmentPanels {
    /**
     * Holds only static composables and lambda factories, so no instance is ever made.
     */
    private FaceAdjustmentPanels() {
    }

    /** PluginUiUtils.PluginContent: the tab row (slot 1). */
    public static final void PluginContent(FaceAdjustmentController faceAdjustmentController, int i, Composer composer, int i2) {
        // The cast is needed for shouldExecute and the other ComposerImpl calls below; any other
        // Composer implementation would make it throw ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method; the key
        // identifies this call site's group in the slot table, so it must not be shared with
        // another group.
        composerImpl.startRestartGroup(-1666406636);
        int i3;
        // Changed flags give each parameter three bits above the force bit; the controller's are
        // bits 1 to 3. When the caller left them at zero (unknown), the controller is compared
        // here, by identity when bit 8 marks it unstable, else by equals, and 4 (different) or 2
        // (same) is merged in.
        if ((i2 & 6) == 0) {
            i3 = (((i2 & 8) == 0 ? composerImpl.changed(faceAdjustmentController) : composerImpl.changedInstance(faceAdjustmentController)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        // The int argument's bits are 4 to 6: 32 records that it differs from the last
        // composition, 16 that it is the same.
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the "different" halves of both parameters' bits; the
        // value 18 means both were reported the same and nothing forces a run, so the body is
        // skipped. Example: unchanged controller and i give 2 | 16 = 18, so only skipToGroupEnd
        // runs.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // us2.a(bd0.c, w47.n): a column's policy, top arrangement and start alignment.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The compound key hash is stored on the node so state saved for this position can be
            // found again after recreation.
            int i4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // Emits the column's layout node: a fresh node while the composer is inserting, else
            // the node from the last composition is reused; every node emitted before endNode
            // becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals and key hash are applied before the modifier,
            // which is set last once the node is reconciled.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i4));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierF);
            // State 1 adds nothing above the list. Any other state adds a divider (lgl.a). The two
            // branches use different group keys so their slots stay apart.
            if (i == 1) {
                composerImpl.startReplaceGroup(955340760);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(955275412);
                // The divider only exists in the non-1 branch, so switching i between 1 and
                // another value adds or removes it without disturbing the slots that follow the
                // replace group.
                Dividers.HorizontalDivider(null, 0.0f, ColorUtils2.fromLong(4293388263L), composerImpl, 384, 3);
                composerImpl.endReplaceGroup();
            }
            // Remembered with first index 0 and offset 0 (mask 3 lets both take their defaults);
            // the same state object is handed to the row's content so a tab tap can scroll this
            // list.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // The coroutine scope is created once and kept in the composer slot (y2k.n: the
            // composition's scope, cancelled with it).
            Object objM = composerImpl.rememberedValue();
            // Composer.Empty is the sentinel for a slot never written, so the branch below runs
            // only on the first composition of this group.
            Object empty = Composer.Companion.getEmpty();
            if (objM == empty) {
                objM = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(objM);
            }
            // The scope lives as long as this group stays composed and is cancelled when it
            // leaves, which also cancels any scroll launched from a tab tap.
            final CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objM).getCoroutineScope();
            // z is true in state 1, where the row gets no background and no divider is drawn above
            // it.
            final boolean z = i == 1;
            // The background is only drawn when the item is not in state 1
            Modifier next = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f).then(!z ? BackgroundModifier.background(modifier, ColorUtils2.fromLong(3875536895L), RectangleShapeKt.getRectangleShape()) : modifier);
            // w47.l: the row's vertical alignment, centred.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Decides whether the row's content lambda must be rebuilt: the controller is treated
            // as changed when its bits say different (4) or, with the unstable bit set, a new
            // instance is seen. The plain | makes every changed call run each time, so the
            // composer records a value in each of their slots on every pass.
            boolean z2 = ((i3 & 14) == 4 || (i3 & 8) != 0 && composerImpl.changedInstance(faceAdjustmentController)) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState);
            Object objM2 = composerImpl.rememberedValue();
            if (z2 || objM2 == empty) {
                // The content lambda captures the controller, scope and list state, which is why
                // any change among them, per z2, forces a new one; otherwise the remembered
                // instance lets LazyRow skip rebuilding its items.
                objM2 = new ScopedContentLambda(faceAdjustmentController, coroutineScope, listState, (byte) 6);
                composerImpl.updateRememberedValue(objM2);
            }
            Function1 content = (Function1) objM2;
            // k4l.b: the served LazyRow; bd0.h is its horizontal arrangement (space around); the
            // content padding, fling behaviour and scroll switch keep their defaults (mask 196).
            LazyDslKt.LazyRow(next, listState, null, false, Arrangement.INSTANCE.getSpaceAround(), verticalAlignment, null, false, content, composerImpl, 0, 196);
            // Closes the column node opened with startReusableNode; the divider and the row are
            // its two children.
            composerImpl.endNode();
        } else {
            // Nothing changed and no force bit: the previous nodes and slots are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // s() can return null. When it does not, the restart recomposes with the same controller,
        // i and i2 (ScopeUpdateLambda kind 0).
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope((c, x) -> {
                // Setting bit 0 forces the restarted call to run its body instead of skipping on
                // the same flags.
                PluginContent(faceAdjustmentController, i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** ViewTooltips.renderSelectFaceTip: the face-select button and tip (slot 5). */
    public static final void renderSelectFaceTip(FaceAdjustmentController controller, int selectedIndex, Composer composer, int changed) {
        // selectionState (another name): the controller's face tracker, SelectionState2, as
        // ViewActionFunction 16/17 read it.
        SelectionState2 selectionState = controller.getFaceTracker();
        // Same restart-group pattern as PluginContent, under its own key.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1634114362);
        int dirty;
        // Controller bits 1 to 3: compared by identity when bit 8 is set, else by equals, when the
        // caller gave no flags.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selectedIndex takes bits 4 to 6, 32 for changed and 16 for the same, unless the caller
        // already supplied them.
        int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(selectedIndex) ? 32 : 16) : dirty;
        // 0x13 is 19: skip only when controller and index are both reported the same and the force
        // bit is clear.
        if (composerImpl.shouldExecute((dirtyWithIndex & 0x13) != 18, dirtyWithIndex & 1)) {
            // faceListExpanded, makeupOptionExpanded (other names; readings): the tracker's
            // lazyItems (more than one face, which shows the face-select button) and expanded (the
            // select mode that onToggleSelectFaceButtonChange flips, the button's selected state).
            boolean isFaceListExpand = (Boolean) selectionState.lazyItems.getValue();
            // Both values are unboxed from Boolean, so a null in either state would throw
            // NullPointerException here; they are read on every executed composition.
            boolean isMakeupOptionExpand = (Boolean) selectionState.expanded.getValue();
            // The controller's three flag bits; the value 4 means the caller or the check above
            // reported it different.
            int controllerBits = dirtyWithIndex & 0xe;
            // 1 when the bits say different, or when bit 8 is set and changedInstance sees a new
            // instance; with bits 2 and bit 8 clear the result is 0 and no instance check is made.
            int controllerChanged = controllerBits != 4 && ((dirtyWithIndex & 8) == 0 || !composerImpl.changedInstance(controller)) ? 0 : 1;
            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged != 0 || value == empty) {
                // The bag's function references (ViewActionFunction 16 and 17, whose bodies are the
                // controller's needShowSelectFaceTip and onToggleSelectFaceButtonChange): lambdas on
                // the controller's methods, as the skin editor's.
                Function0 function = () -> controller.needShowSelectFaceTip();
                // Kept across compositions while the controller is the same, so FaceRemodelPanel
                // receives an identical handler and can skip.
                composerImpl.updateRememberedValue(function);
                value = function;
            }
            Function0 handler = (Function0) value;
            // The same controller test is repeated for the second remembered slot, the toggle
            // handler.
            int controllerChanged2 = controllerBits != 4 && ((dirtyWithIndex & 8) == 0 || !composerImpl.changedInstance(controller)) ? 0 : 1;
            Object toggleValue = composerImpl.rememberedValue();
            if (controllerChanged2 != 0 || toggleValue == empty) {
                // Calls onToggleSelectFaceButtonChange and returns Unit, as Function0 needs a
                // value.
                toggleValue = (Function0) () -> {
                    controller.onToggleSelectFaceButtonChange();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function0 toggleHandler = (Function0) toggleValue;
            // Shifting the flags left by 3 and masking 0x380 moves selectedIndex's bits 4 to 6
            // into bits 7 to 9, the third argument's place; the 6 marks the modifier static.
            // Example: an unchanged index gives 16 << 3 = 128. The mask 96 sets bits 5 and 6, the
            // positions of the two zero arguments.
            FacialRemodelPanels.FaceRemodelPanel(Modifier.Companion, isFaceListExpand, selectedIndex, true, isMakeupOptionExpand, 0, 0, handler, toggleHandler, composerImpl, dirtyWithIndex << 3 & 0x380 | 6, 96);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state, in which
        // case no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition calls this method again with the original changed flags.
            // ScopeUpdateLambda kind 1.
            scope.updateScope((c, x) -> {
                // Passes changed with bit 0 set so the restarted call cannot skip.
                renderSelectFaceTip(controller, selectedIndex, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** ImageAdjustUi.drawHslList: the tab's options, a grid in mode 1, else a row (slot 2). */
    public static final void drawHslList(FaceAdjustmentController faceAdjustmentController, int i, Composer composer, int i2) {
        // The tab state is fetched before the group; its value is read inside the body, where a
        // tab change recomposes this function.
        MutableIntState selectedTab = faceAdjustmentController.getSelectedTab();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Restart group for the option list, paired with endRestartGroup below.
        composerImpl.startRestartGroup(-569431552);
        int i3;
        // Controller bits 1 to 3 and the mode's bits 4 to 6 are filled in just as in
        // PluginContent.
        if ((i2 & 6) == 0) {
            i3 = (((i2 & 8) == 0 ? composerImpl.changed(faceAdjustmentController) : composerImpl.changedInstance(faceAdjustmentController)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        // Same 19/18 skip test: both parameters reported the same and no force means the list is
        // not recomposed.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Mode 1 chooses the grid; any other value, including 0, chooses the horizontal row.
            boolean z = i == 1;
            // Re-read on every executed pass, so the list follows selectedTab; both branches get
            // this list object.
            List<FaceWarpParamOption> itemsForTab = faceAdjustmentController.itemsForTab(selectedTab.getIntValue());
            if (z) {
                // The grid and the row sit in replace groups with different keys, so flipping the
                // mode discards one branch's slots instead of reading the other branch's values.
                composerImpl.startReplaceGroup(1185749062);
                GridBase gridBase = new GridBase(72.0f);
                // SpacedAlignedArrangement/WindowCallbacks 12: the served spacedBy, as the
                // built grids join it.
                Arrangement.HorizontalOrVertical spacedAlignedArrangement = ArrangementSpacing.spacedBy(15.0f);
                PaddingValues a = PaddingModifiers.paddingValues(1, 0.0f, 5.0f);
                // Rebuilds the grid content when the list instance changes or the controller is
                // reported different. Example: switching tabs yields a new list from itemsForTab,
                // changedInstance returns true and the grid gets content for the new options.
                boolean z2 = composerImpl.changedInstance(itemsForTab) | !((i3 & 14) != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(faceAdjustmentController)));
                Object M = composerImpl.rememberedValue();
                if (z2 || M == Composer.Companion.getEmpty()) {
                    // LambdaHandler kind 24, below (gridContent).
                    M = gridContent(itemsForTab, faceAdjustmentController);
                    composerImpl.updateRememberedValue(M);
                }
                // ViewNameResolver.verticalGrid: the served LazyVerticalGrid; the spacing
                // is its vertical arrangement, the rest defaults (470: the emitted 982 also set the
                // content's bit, which freezes the cells as in the row).
                LazyGridDslKt.LazyVerticalGrid(gridBase, null, null, a, false, spacedAlignedArrangement, null, null, false, (Function1) M, composerImpl, 199680, 470);
                composerImpl.endReplaceGroup();
            } else {
                // Row branch: holds the scope, the initial index, the list state and the content,
                // in this fixed slot order.
                composerImpl.startReplaceGroup(1186216852);
                Object M2 = composerImpl.rememberedValue();
                // The scope is created once per row branch and is cancelled when the branch leaves
                // composition.
                if (M2 == Composer.Companion.getEmpty()) {
                    // RuntimeUtils.rememberScope: the composition's coroutine scope.
                    M2 = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                    composerImpl.updateRememberedValue(M2);
                }
                CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller) M2).getCoroutineScope();
                // The controller's flag bits, reused in the content rebuild check below.
                int i4 = i3 & 14;
                Object M3 = composerImpl.rememberedValue();
                // Runs only on the first composition of the row branch: the row starts scrolled to
                // the selected option. indexOf returns -1 when the selected option is not in the
                // current tab, which is clamped to 0. Example: selected option absent gives -1, so
                // the row starts at its first cell. Later selections do not recompute this; taps
                // scroll instead.
                if (M3 == Composer.Companion.getEmpty()) {
                    int indexOf = faceAdjustmentController.itemsForTab(selectedTab.getIntValue()).indexOf((FaceWarpParamOption) faceAdjustmentController.getSelectedItem().getValue());
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    M3 = Integer.valueOf(indexOf);
                    composerImpl.updateRememberedValue(M3);
                }
                // DefaultAlignment.rememberState/AlbumSelectionState: the served list state.
                LazyListState a2 = LazyListStateKt.rememberLazyListState(((Number) M3).intValue(), 0, composerImpl, 0, 2);
                // A full-width strip 72 dp tall with a solid background behind the row's cells.
                Modifier SelectionIndicator = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 72.0f), ColorUtils2.fromLong(3875536895L), RectangleShapeKt.getRectangleShape());
                // Cells of different heights line up along their bottom edges.
                Alignment.Vertical verticalBias = Alignment.Companion.getBottom();
                Arrangement.HorizontalOrVertical spacedAlignedArrangement2 = ArrangementSpacing.spacedBy(10.0f);
                // Rebuilds the row content when the list, the controller, the scope or the list
                // state changes; the plain | runs every check each time.
                boolean z3 = composerImpl.changedInstance(itemsForTab) | !(i4 != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(faceAdjustmentController))) | composerImpl.changedInstance(coroutineScope4) | composerImpl.changed(a2);
                Object M4 = composerImpl.rememberedValue();
                if (z3 || M4 == Composer.Companion.getEmpty()) {
                    // DispatchLambda9 kind 17, below (rowContent).
                    M4 = rowContent(itemsForTab, faceAdjustmentController, coroutineScope4, a2);
                    composerImpl.updateRememberedValue(M4);
                }
                // ComposeUtils4.renderPanelOutlined: the served LazyRow; spacing and alignment are its
                // slots 4 and 5. Its defaults mask is Compose 1.7.6's (padding, fling, scroll switch:
                // 196): the emitted 460 also set the content's bit, which froze the row's cells at
                // the first tab's.
                LazyDslKt.LazyRow(SelectionIndicator, a2, null, false, spacedAlignedArrangement2, verticalBias, null, false, (Function1) M4, composerImpl, 221190, 196);
                // Ends the row branch's replace group; its start and end must stay paired with the
                // grid branch's.
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped: the chosen layout and its remembered content stay from the last pass.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // ScopeUpdateLambda kind 2: the restart with the same arguments.
            s.updateScope((c, x) -> {
                // The restart reuses the same controller and mode, forcing the body to run.
                drawHslList(faceAdjustmentController, i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // LambdaHandler kind 24: the grid's cells, one an option. TypedItems 24:
    // the cells' content type; every cell is one option, so none. LazyItemsBuilder = the served
    // LazyGridScope, ItemBindAction 1 = gridCell below.
    static Function1 gridContent(List items, FaceAdjustmentController controller) {
        // Returns the LazyGridScope builder: one cell per option, no keys, so cells are identified
        // by position, and a content type of null for every index.
        return input -> {
            LazyGridScope builder = (LazyGridScope) input;
            int size = items.size();
            // Every cell is the same kind of cell, so null is returned for every index.
            Function1 typeFactory = index -> null;
            Function4 itemContent = gridCell(items, controller);
            // The cell lambda is wrapped with a fixed key and tracking on, so the grid can restart
            // each cell on its own; the count is fixed when the builder runs, which is why the
            // builder is rebuilt for a new list.
            builder.items(size, null, null, typeFactory, (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemContent));
            return Unit.INSTANCE;
        };
    }

    // ItemBindAction 1 (for gridContent, as the reshape grid's cell): the option's
    // cell; a tap selects it, with no row to scroll.
    static Function4 gridCell(List list, FaceAdjustmentController controller) {
        // The four arguments are the item scope, the index, the composer and the changed flags, in
        // that order.
        return (itemScope, indexArg, composerArg, changedArg) -> {
            int index = ((Number) indexArg).intValue();
            int flags = ((Number) changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl) composerArg;
            // Scope bits 1 to 3 and index bits 4 to 6 are filled in when the caller left them
            // unknown.
            if ((flags & 6) == 0) {
                flags |= composerImpl.changed(itemScope) ? 4 : 2;
            }
            if ((flags & 48) == 0) {
                flags |= composerImpl.changed(index) ? 32 : 16;
            }
            // The cell is skipped only when the flags masked by 147 read exactly 146: scope and
            // index reported the same and no forced run.
            if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                // Looked up by position in the captured list; an index outside it throws
                // IndexOutOfBoundsException.
                FaceWarpParamOption option = (FaceWarpParamOption) list.get(index);
                composerImpl.startReplaceGroup(-1117249557);
                Object click = composerImpl.rememberedValue();
                // A new click handler is made only when the controller or the option instance
                // changes, keeping drawHslItem's factory argument stable otherwise.
                if (composerImpl.changedInstance(controller) | composerImpl.changedInstance(option) || click == Composer.Companion.getEmpty()) {
                    click = (Function0) () -> {
                        // Grid cells only change the selection; there is no list state to scroll.
                        controller.selectItem(option);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(click);
                }
                // Flag 6 marks the Modifier.Companion argument static; the other parameters are
                // compared inside drawHslItem.
                drawHslItem(Modifier.Companion, controller, option, (Function0) click, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // DispatchLambda9 case 17: the row's cells, one an option. ListHolder 25: the cells'
    // content type (none, as the grid's); AdjustmentItemRenderer 1 = rowCell below.
    static Function1 rowContent(List list, FaceAdjustmentController adjustmentController, CoroutineScope scope, LazyListState selectionState) {
        // Returns the LazyListScope builder for the row: one item per option, no keys, and a null
        // content type for each index.
        return arg -> {
            LazyListScope listScope = (LazyListScope) arg;
            int size = list.size();
            Function1 contentTypes = index -> null;
            Function4 content = rowCell(list, adjustmentController, scope, selectionState);
            // The count is captured here, so a list of a different length needs a new builder,
            // which drawHslList's rebuild check provides.
            listScope.items(size, null, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
            return Unit.INSTANCE;
        };
    }

    // AdjustmentItemRenderer 1 (for rowContent, as the reshape row's cell): the
    // option's cell, its tap FlowActionLambda 4 (rowClick).
    static Function4 rowCell(List list, FaceAdjustmentController controller, CoroutineScope scope, LazyListState listState) {
        // Same argument order and flag handling as gridCell, with the scope and list state
        // captured for the scroll.
        return (itemScope, indexArg, composerArg, changedArg) -> {
            int index = ((Number) indexArg).intValue();
            int flags = ((Number) changedArg).intValue();
            ComposerImpl composerImpl = (ComposerImpl) composerArg;
            if ((flags & 6) == 0) {
                flags |= composerImpl.changed(itemScope) ? 4 : 2;
            }
            if ((flags & 48) == 0) {
                flags |= composerImpl.changed(index) ? 32 : 16;
            }
            // Skips when scope and index are reported the same and nothing forces a run (masked
            // flags equal 146).
            if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                FaceWarpParamOption option = (FaceWarpParamOption) list.get(index);
                composerImpl.startReplaceGroup(1701998048);
                // The index is part of the check because the click scrolls to it; a cell reused at
                // another position gets a handler with the new index.
                boolean dirty = composerImpl.changedInstance(controller) | composerImpl.changedInstance(option) | composerImpl.changedInstance(scope) | composerImpl.changed(listState) | composerImpl.changed(index);
                Object click = composerImpl.rememberedValue();
                if (dirty || click == Composer.Companion.getEmpty()) {
                    // Built by rowClick, which both selects the option and scrolls the row.
                    click = rowClick(controller, option, scope, listState, index);
                    composerImpl.updateRememberedValue(click);
                }
                // Every cell goes through drawHslItem, the same as in the grid.
                drawHslItem(Modifier.Companion, controller, option, (Function0) click, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // FlowActionLambda case 4: a row cell's tap, the option selected and the row
    // scrolled to it. ActionLambda 9 (ActionProvider = the row's list state)
    // = the built RatioScroll, the same scroll of a list state to an index.
    static Function0 rowClick(FaceAdjustmentController controller, FaceWarpParamOption item, CoroutineScope coroutineScope4, LazyListState actionProvider2, int index) {
        // Selection happens at once on the calling thread; the scroll is launched afterwards on
        // the composition scope, so it runs later and is cancelled if the row leaves composition
        // first.
        return () -> {
            controller.selectItem(item);
            // RatioScroll receives the row's list state and this cell's index as the scroll
            // target.
            RatioScroll lambda2 = new RatioScroll(actionProvider2, index);
            // CoroutineStart.DEFAULT schedules the scroll right away; the returned Job is not
            // kept.
            BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda2);
            return Unit.INSTANCE;
        };
    }

    // FlowActionLambda case 3 (ScopedContentLambda's tab tap): the tab selected; a tab
    // with options selects its first (CollectionUtils.toList, a list where the option is set: its
    // first) and the slider follows; the tab row scrolls to the tab (ActionLambda 8
    // = RatioScroll, as case 4's).
    static Function0 tabClick(FaceAdjustmentController faceAdjustmentController, byte byteResult, CoroutineScope coroutineScope3, LazyListState actionProvider, int index) {
        // The byte is the tap's tab number and is widened to int for the comparison. Tapping the
        // selected tab changes no state but still scrolls. Example: on tab 2, tapping tab 3 with
        // options [A, B] sets selectedTab to 3, selectedItem to A and calls
        // syncSelectedValue(false); tapping tab 2 again only scrolls.
        return () -> {
            MutableIntState ParameterData = faceAdjustmentController.getSelectedTab();
            int oldValue = ParameterData.getIntValue();
            if (byteResult != oldValue) {
                ParameterData.setIntValue(byteResult);
                List relatedData = faceAdjustmentController.itemsForTab(byteResult);
                // A tab with no options still becomes selected, but selectedItem keeps the option
                // from the previous tab and no sync runs.
                if (!relatedData.isEmpty()) {
                    faceAdjustmentController.getSelectedItem().setValue((FaceWarpParamOption) relatedData.get(0));
                    // Runs after selectedItem is set, so the sync sees the new option.
                    faceAdjustmentController.syncSelectedValue(false);
                }
            }
            // The scroll runs whether or not the tab changed, bringing the tapped tab into view.
            RatioScroll action = new RatioScroll(actionProvider, index);
            BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
            return Unit.INSTANCE;
        };
    }

    /** ImageAdjustUi.drawHslItem: one option's cell, its icon with the tag, its name and dot. */
    public static final void drawHslItem(final Modifier modifier2, final FaceAdjustmentController faceAdjustmentController, final FaceWarpParamOption faceWarpParamOption, final Function0 factory2, Composer composer, final int i) {
        // Callers pass the modifier's bits in i (6, static); the other three parameters are
        // compared here every time.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-456845416);
        // Controller by identity (32 or 16), option by equals (256 or 128), factory by identity
        // (2048 or 1024), each in its own three-bit group.
        int i2 = i | (composerImpl.changedInstance(faceAdjustmentController) ? 32 : 16) | (composerImpl.changed(faceWarpParamOption) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024);
        // 1171 keeps the force bit and the changed halves of the four groups; 1170 means all four
        // reported the same and nothing forces a run, so the cell is skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // Compared by equals with the controller's selected item; reading it here recomposes
            // the cell when the selection changes.
            final boolean e = Intrinsics.areEqual(faceWarpParamOption, faceAdjustmentController.getSelectedItem().getValue());
            int i3 = i2 >> 3;
            // Builds flags as if for a call taking (controller, option): shifting by 3 moves the
            // controller's bits to 1 to 3 and the option's to 4 to 6, and 8 marks the controller
            // unstable. Example: controller same (16) and option different (256) give i3 = 2 | 32
            // = 34, so i5 = 32 | 2 | 8 = 42.
            int i5 = i3 & 112 | (i3 & 14 | 8);
            Object M = composerImpl.rememberedValue();
            // Runs only the first time this cell is composed; later values arrive through the
            // listener in paramListenerEffect.
            if (M == Composer.Companion.getEmpty()) {
                // getClass() on the option throws NullPointerException early if it is null.
                faceWarpParamOption.getClass();
                // store.read (another name): the controller's value store's valueOf.
                M = SnapshotStateKt.mutableStateOf(Boolean.valueOf(Math.round(faceAdjustmentController.getValueStore().valueOf(faceWarpParamOption.param)) != 0), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M);
            }
            MutableState mutableState = (MutableState) M;
            // True when the controller's instance is new, or when its bits say different; with
            // i5's bit 8 set the instance check runs whenever the bits are not "same".
            boolean changedController = (i5 & 14 ^ 6) > 4 && composerImpl.changedInstance(faceAdjustmentController) || (i5 & 6) == 4;
            // The option is tested the same way in bits 4 to 6. Example: bits 32 give 32 ^ 48 =
            // 16, not above 32, so the second test (bits equal 32) makes it true; bits 16 give
            // false; bits 0 give 48, above 32, so changedInstance decides.
            boolean f = ((i5 & 112 ^ 48) > 32 && composerImpl.changedInstance(faceWarpParamOption) || (i5 & 48) == 32) | changedController;
            Object M2 = composerImpl.rememberedValue();
            if (f || M2 == Composer.Companion.getEmpty()) {
                // SwitchLambda2 kind 7 (the tree's kind 7 is another body): paramListenerEffect below.
                M2 = paramListenerEffect(faceAdjustmentController, faceWarpParamOption, mutableState);
                composerImpl.updateRememberedValue(M2);
            }
            // RuntimeUtils.rememberPair: the served DisposableEffect on the two keys.
            EffectsKt.DisposableEffect(mutableState, faceWarpParamOption, (Function1) M2, composerImpl, 0);
            // ColorTokens2.selectedColor/normalColor (other names): its active and inactive.
            final long a = e ? ColorTokens2.active : ColorTokens2.inactive;
            boolean changedSelection = composerImpl.changed(e);
            Object M3 = composerImpl.rememberedValue();
            // The filter is rebuilt only when the selection flag flips; an unselected cell keeps
            // null, so its icon is drawn untinted.
            if (changedSelection || M3 == Composer.Companion.getEmpty()) {
                if (e) {
                    long selectedColor = ColorTokens2.active;
                    ColorFilter filter;
                    // ColorFilterHolder/TintFilter, ColorFilterFactory, BlendModeHelper:
                    // Compose's tint filter in its compiled form (blend mode 5 = SrcIn), as the
                    // reshape cell's.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(selectedColor), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int argb = ColorUtils2.toArgb(selectedColor);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    // Wrapped as a Compose ColorFilter for optionIcon's image call.
                    M3 = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                } else {
                    M3 = null;
                }
                composerImpl.updateRememberedValue(M3);
            }
            final androidx.compose.ui.graphics.ColorFilter tintFilter = (androidx.compose.ui.graphics.ColorFilter) M3;
            // PurchaseComponentsKt.applySemanticsModifier (the click, the rest defaulted): clickable.
            Modifier j = PaddingModifiers.paddingSymmetric(SwatchParts.clickable(modifier2, factory2), 10.0f, 0.0f, 2);
            // A column whose children are aligned to its end edge, so the dot box sits at the
            // trailing side.
            MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, j);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // Emits the cell's column node, created or reused, closed by the second endNode at the
            // end.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            // The name is resolved once and used both as the label text and as the icon's content
            // description.
            String string2 = StringResources_androidKt.stringResource(faceWarpParamOption.nameRes, composerImpl, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier labelPadding = PaddingModifiers.padding(emptyModifier, 10.0f, 8.0f, 10.0f, 6.0f, 0);
            // BadgeLayout.draw: the served material3 BadgedBox (badge, modifier, content), as the
            // reshape cell's twin; SwitchLambda4 21 and ContentLambda23 8 are below.
            BadgeKt.BadgedBox((Function3) ComposableLambdaKt.rememberComposableLambda(-1447254694, true, vipBadge(faceWarpParamOption), composerImpl, 54), labelPadding, (Function3) ComposableLambdaKt.rememberComposableLambda(-1622376996, true, optionIcon(faceWarpParamOption, string2, tintFilter), composerImpl, 54), composerImpl, 390, 0);
            // ComposeUtils8.packInt: a packed sp; TextOverflowValue(3) at the text-align place: centre.
            TextComposables.text(string2, null, a, null, TextUnitKt.getSp(11), null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098);
            // The dot box always takes 12 dp of height, so cells keep the same height whether or
            // not the dot is drawn.
            Modifier boxModifier = SizeModifiers.height(emptyModifier, 12.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            // Emits the dot's box node inside the column; the first endNode below closes it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            // MiscUtils3.applyPair: the key hash set, then the node's setup.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode1));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier4);
            // Dot shown while the option holds a non-zero value
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(-188606574);
                // ShapeBox.draw, ShapeKt.roundShape: the served Spacer, a round dot.
                SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.size(emptyModifier, 4.0f), a, RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout the same shape when the dot is hidden.
                composerImpl.startReplaceGroup(-188402842);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the dot box and the second the column, in the reverse order
            // of their starts.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null when the body read no observable state; otherwise the restart is registered.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // SwitchLambda3 kind 11: the restart with the same arguments.
            s.updateScope((c, x) -> {
                // Restarts with the same modifier, controller, option and factory, forcing the
                // body to run.
                drawHslItem(modifier2, faceAdjustmentController, faceWarpParamOption, factory2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // SwitchLambda2 kind 7 (as the reshape cell's paramListenerEffect, the
    // same DisposableEffect): while the cell is shown, the controller's listener for the option's key
    // keeps the dot's state (on when the key's value is non-zero), pushed the current value at once;
    // the listener is removed when the cell leaves.
    static Function1 paramListenerEffect(FaceAdjustmentController controller, FaceWarpParamOption option, MutableState state) {
        // Runs when the effect enters composition or its keys change.
        return arg -> {
            ((DisposableEffectScope) arg).getClass();
            // The listener receives the option's new value, unboxes it as a Float and stores
            // whether it rounds to a non-zero number.
            Function1 listener = value -> {
                state.setValue(Boolean.valueOf(Math.round((Float) value) != 0));
                return Unit.INSTANCE;
            };
            // The listener is registered under option.param, the same key the dispose step
            // removes.
            controller.getValueListeners().set(option.param, listener);
            // The current value is pushed at once, so a value that changed between the first
            // composition and this effect still shows correctly.
            listener.invoke(controller.getValueStore().valueOf(option.param));
            // The returned result's dispose removes the listener under option.param when the cell
            // leaves or its keys change.
            return (DisposableEffectResult) () -> controller.getValueListeners().remove(option.param);
        };
    }

    // SwitchLambda4 case 21: the cell's badge, the option's tag at the icon's top end.
    // SizeModifiers.fillParent/LayoutUtils.withOffset: wrapContentSize and offset (the reshape badge's).
    // option.state (another name): the option's limit, the tag kind drawVipTag draws (a reading).
    static Function3 vipBadge(FaceWarpParamOption faceWarpParamOption) {
        // The three arguments are the BadgedBox's box scope, the composer and the changed flags.
        return (p0, p1, p2) -> {
            BoxScope boxScope = (BoxScope) p0;
            int changedFlags = (Integer) p2;
            // The badge is skipped when the flags masked by 0x11 read exactly 16, meaning reported
            // unchanged and not forced.
            boolean shouldRun = (changedFlags & 0x11) != 16;
            int forceFlag = changedFlags & 1;
            ComposerImpl composerImpl = (ComposerImpl) p1;
            boxScope.getClass();
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                // Offset 10 dp right and 10 dp up from the badge position, with the box wrapping
                // its content.
                Modifier boxModifier = SizeModifiers.wrapContentSize(PaddingModifiers.offset(Modifier.Companion, 10.0f, -10.0f));
                // A box whose child is placed at its top-start corner.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rememberedModifier);
                // ImageAdjustUi.panel (another name): drawVipTag, the tag by kind.
                drawVipTag(faceWarpParamOption.limit, composerImpl, 0);
                // Closes the badge box node.
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // ContentLambda23 case 8: the option's icon at 24 dp in the cell's tint, its name as
    // the description. ImageComposables.image = the built AsyncImages.image.
    static Function3 optionIcon(FaceWarpParamOption option, String description, androidx.compose.ui.graphics.ColorFilter tint) {
        // The three arguments are the box scope, the composer and the changed flags.
        return (p1, p2, p3) -> {
            ((BoxScope) p1).getClass();
            int flags = (Integer) p3;
            boolean changed = (flags & 0x11) != 16;
            ComposerImpl composer = (ComposerImpl) p2;
            // Skipped when the masked flags read 16 and no force bit is set.
            if (composer.shouldExecute(changed, flags & 1)) {
                int iconRes = option.iconRes;
                Modifier modifier = SizeModifiers.size(Modifier.Companion, 24.0F);
                // The image is 24 dp square and is tinted by the cell's filter, which is null when
                // the cell is not selected.
                AsyncImages.image(iconRes, description, modifier, null, null, 0.0F, tint, composer, 384, 0, 1784);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /** ImageAdjustUi.drawVipTag: an option's tag, 0 none, 1 limited free, 2 the VIP crown. */
    public static final void drawVipTag(int i, Composer composer, int i2) {
        // Restart group for the tag, keyed to this function.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-588124750);
        // The flags of i are computed and merged with the caller's bits. Example: with i2 = 0, a
        // changed i gives 4 and 4 & 3 = 0, so the body runs; an unchanged i gives 2, which equals
        // 2, so it is skipped.
        int i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // Kind 0 draws nothing but still opens an empty group with its own key.
            if (i == 0) {
                composerImpl.startReplaceGroup(-1652724626);
                composerImpl.endReplaceGroup();
            } else {
                Modifier modifier2 = Modifier.Companion;
                // ComposeViewUtils.drawLabeledContent: the built AsyncImages.image (the reshape
                // badge's same crown line).
                if (i == 1) {
                    composerImpl.startReplaceGroup(-1652671120);
                    AsyncImages.image(R.drawable.icon_limited_free_tag, null, SizeModifiers.height(PaddingModifiers.padding(modifier2, 2.0f), 12.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                    composerImpl.endReplaceGroup();
                } else if (i != 2) {
                    composerImpl.startReplaceGroup(-1652105680);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1652375907);
                    // The crown is drawn 12 dp square after 2 dp padding.
                    AsyncImages.image(R.drawable.icon_vip_crown_tag, null, SizeModifiers.size(PaddingModifiers.padding(modifier2, 2.0f), 12.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null when no state was read; otherwise the restart is registered.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            // DispatchLambda2 kind 0 (a bag of other restarts): the restart with the same arguments.
            s.updateScope((c, x) -> {
                // Restarts with the same kind, forcing the body to run.
                drawVipTag(i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** FaceAdjustmentUi.ColorHistoryRow and VipBanner: the paid-items banner (slot 4). */
    /**
     * Animates a row in and out depending on how many colors the controller holds and on the
     * remembered VIP state. The count shown may be narrowed by the rules below.
     */
    // SessionState (its one caller hands the controller): the controller, its count
    // resolveThicknessState().
    public static final void ColorHistoryRow(FaceAdjustmentController controller, int index, Composer $composer,
            int $changed) {
        // The composable's body runs through the concrete ComposerImpl.
        ComposerImpl composer = (ComposerImpl) $composer;
        // Restart group for the banner's visibility wrapper, closed at the end.
        composer.startRestartGroup(1880555127);
        int $dirty;
        // Bit 8 of $changed selects instance comparison instead of equals-based comparison for
        // controller.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(controller) : composer.changedInstance(controller))
                    ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        boolean hidden = false;
        if (($changed & 0x30) == 0) {
            // A constant 0 takes the second parameter's place and is compared like any argument:
            // the first composition finds an empty slot and records 32, and every later pass
            // records 16.
            $dirty |= composer.changed(0) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // index takes bits 7 to 9: 256 when it changed, 128 when not.
            $dirty |= composer.changed(index) ? 256 : 128;
        }
        // 0x93 is 147; 146 means controller, the constant and index reported unchanged with no
        // force, so the body is skipped.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            int shifted = $dirty >> 3;
            // After shifting by 3, bits 1 to 3 are the constant's; the session state is remade
            // only when those say different or a new check on 0 reports a change, which in
            // practice happens only on the first pass.
            int stateInvalid = (shifted & 0xe ^ 6) > 4 && composer.changed(0) || (shifted & 6) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateInvalid != 0 || remembered == empty) {
                // The session state object is made once and kept in this slot for as long as the
                // group stays composed.
                remembered = new AdSessionState();
                composer.updateRememberedValue(remembered);
            }
            AdSessionState adState = (AdSessionState) remembered;
            // changed on adState compares it with the last recorded value, so a new session state
            // also reseeds the cached VIP value below.
            boolean adStateChanged = composer.changed(adState);
            Object rememberedVip = composer.rememberedValue();
            if (adStateChanged || rememberedVip == empty) {
                // Seeded from the session's state once; later changes reach it through the effect
                // below, which receives this holder and the session state.
                rememberedVip = SnapshotIntStateKt.mutableIntStateOf(adState.getState());
                composer.updateRememberedValue(rememberedVip);
            }
            MutableIntState isVipCached = (MutableIntState) rememberedVip;
            // The lifecycle owner is part of the effect's rebuild check, so a new owner produces a
            // new refresh body.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean bindChanged = composer.changedInstance(lifecycleOwner) | composer.changed(isVipCached)
                    | composer.changed(adState);
            Object rememberedBind = composer.rememberedValue();
            if (bindChanged || rememberedBind == empty) {
                // ItemBindLambda 10: FaceVipBannerParts.vipStateRefresh.
                Function2 bind = FaceVipBannerParts.vipStateRefresh(lifecycleOwner, isVipCached, adState);
                composer.updateRememberedValue(bind);
                rememberedBind = bind;
            }
            // LaunchedEffect is keyed only on adState, so it restarts when the session state
            // instance changes and not when a rebuilt body alone is remembered.
            EffectsKt.LaunchedEffect(adState, (Function2) rememberedBind, composer, 0);
            // The controller's bits with 8 added to mark it unstable, fed to produceState in its
            // key position.
            int producerFlags = $dirty & 0xe | 8;
            // The produced count starts at getCount() and then follows SessionCountProducer. The
            // producer is rebuilt for a new controller instance.
            Integer initialCount = controller.resolveThicknessState();
            boolean sessionChanged = composer.changedInstance(controller);
            Object rememberedProducer = composer.rememberedValue();
            // The producer is tied to this controller instance and is remade when it changes.
            if (sessionChanged || rememberedProducer == empty) {
                // SessionCountProducer 26: FaceVipBannerParts.vipCountProducer.
                rememberedProducer = FaceVipBannerParts.vipCountProducer(controller);
                composer.updateRememberedValue(rememberedProducer);
            }
            int colorCount = ((Number) SnapshotStateKt.produceState(initialCount, controller,
                    (Function2) rememberedProducer, composer, producerFlags << 3 & 0x70).getValue()).intValue();
            int vipValue = isVipCached.getIntValue();
            // Narrowing rules: a zero count or a zero VIP value hides the banner; VIP value 1
            // keeps a count of exactly 1 only while limited-free uses remain; any other VIP value
            // leaves the count as it is. Example: count 3 with VIP 1 becomes 0; count 1 with VIP 1
            // and 2 uses left stays 1; count 5 with VIP 2 stays 5.
            if (colorCount != 0 && vipValue != 0) {
                if (vipValue == 1) {
                    if (colorCount == 1) {
                        // UnlockManager.instance must be set before this runs; otherwise an
                        // uninitialized-property exception is thrown.
                        UnlockManager vipInstance = UnlockManager.instance;
                        if (vipInstance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        // getCount (another name): the limited-free uses left, as the editor's
                        // refreshMode reads them.
                        if (vipInstance.getDataSource().getRemainingCount() > 0) {
                            // A count of 1 is kept only when UnlockManager's data source reports a
                            // remaining count above 0.
                            colorCount = 1;
                        } else {
                            colorCount = 0;
                        }
                    } else {
                        colorCount = 0;
                    }
                }
            } else {
                colorCount = 0;
            }
            // hidden is never reassigned, so the row is visible exactly when colorCount is
            // non-zero.
            // VisibilityAnimations/Transitions: the served AnimatedVisibility with the built Dimension
            // transitions; ComposeBlock kind 1 (its default arm, below as bannerContent).
            AnimatedVisibilityKt.AnimatedVisibility(colorCount != 0 ? true : hidden, null,
                    Dimension.fadeIn(null, 3).plus(Dimension.expandVertically()),
                    Dimension.fadeOut(null, 3).plus(Dimension.shrinkVertically(null, 15)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(690559823, true, bannerContent(index, controller, colorCount),
                            composer, 54),
                    composer, 200064, 18);
        } else {
            // Skipped: the previous visibility and banner content stay as they were.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScopeUpdateLambda kind 4: the restart with the same arguments.
            endRestartGroup.updateScope((c, x) -> {
                // Restarts with the same controller and index, forcing the body to run.
                ColorHistoryRow(controller, index, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unlike the other composables here, the changed flags precede the composer and the click
     * handler comes last.
     */
    public static final void VipBanner(int currentCount, int vipState, int $changed, Composer $composer,
            Function0 onClick) {
        // The body runs through the concrete ComposerImpl, as in the other composables here.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1570887071);
        // currentCount in bits 1 to 3, vipState in bits 4 to 6, onClick by identity in bits 7 to
        // 9; each is compared every time and merged with the caller's bits.
        int $dirty = $changed | (composer.changed(currentCount) ? 4 : 2) | (composer.changed(vipState) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 is 147; the banner is skipped when the masked flags equal 146, all three reported
        // unchanged and nothing forcing a run.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean compact;
            // A count of 1 picks the compact banner; every other count, including 0, picks the
            // larger one.
            if (currentCount == 1) {
                compact = true;
            } else {
                compact = false;
            }
            // The ambient text style is folded into the remembered styles only when they are
            // built.
            TextStyle baseStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
            boolean compactChanged = composer.changed(compact);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The configuration is rebuilt only when compact flips. Example: compact gives a 40 dp
            // banner, a 22 dp icon and 10 sp texts; otherwise 44 dp, 24 dp and 12 sp.
            if (compactChanged || remembered == empty) {
                if (compact) {
                    PaddingValues padding = PaddingModifiers.paddingValues(2, 14.0F, 0.0F);
                    long[] colors = new long[3];
                    long first = ColorKt.Color(4290108927L);
                    colors[0] = first;
                    long second = ColorKt.Color(4292669439L);
                    colors[1] = second;
                    long third = ColorKt.Color(4292469759L);
                    colors[2] = third;
                    // The same three-stop horizontal gradient is used in both sizes.
                    Brush brush = FaceVipBannerParts.horizontalGradient(colors);
                    TextStyle descriptionStyle = FaceVipBannerParts.textStyle(baseStyle, EMPHASIS, 10.0F);
                    TextStyle buttonTextStyle = FaceVipBannerParts.textStyle(baseStyle, REGULAR, 10.0F);
                    // The button's inner padding is the same in both sizes, 10 dp sides and 6 dp
                    // top and bottom.
                    PaddingValues buttonPadding = PaddingModifiers.paddingValues(10.0F, 6.0F, 10.0F, 6.0F, 0);
                    remembered = new BannerConstants(40.0F, padding, 22.0F, brush, descriptionStyle, buttonTextStyle,
                            buttonPadding);
                } else {
                    PaddingValues padding = PaddingModifiers.paddingValues(2, 16.0F, 0.0F);
                    long[] colors = new long[3];
                    long first = ColorKt.Color(4290108927L);
                    colors[0] = first;
                    long second = ColorKt.Color(4292669439L);
                    colors[1] = second;
                    long third = ColorKt.Color(4292469759L);
                    colors[2] = third;
                    Brush brush = FaceVipBannerParts.horizontalGradient(colors);
                    TextStyle descriptionStyle = FaceVipBannerParts.textStyle(baseStyle, EMPHASIS, 12.0F);
                    TextStyle buttonTextStyle = FaceVipBannerParts.textStyle(baseStyle, REGULAR, 12.0F);
                    PaddingValues buttonPadding = PaddingModifiers.paddingValues(10.0F, 6.0F, 10.0F, 6.0F, 0);
                    remembered = new BannerConstants(44.0F, padding, 24.0F, brush, descriptionStyle, buttonTextStyle,
                            buttonPadding);
                }
                composer.updateRememberedValue(remembered);
            }
            BannerConstants bannerConfig = (BannerConstants) remembered;
            Modifier companion = Modifier.Companion;
            // BackgroundModifier.withBackground (a brush, the shape defaulted): the served background.
            Modifier rowModifier = PaddingModifiers.padding(BackgroundKt.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), bannerConfig.height),
                    bannerConfig.background, RectangleShapeKt.getRectangleShape(), 1.0F), bannerConfig.padding);
            Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // A row (a start arrangement with a vertical alignment).
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            // Emits the banner's row node, created or reused, closed by endNode after the button.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The VIP icon is square at the configured size, with flags 48 for its description
            // argument.
            AsyncImages.image(R.drawable.ic_face_adjustment_vip, null,
                    SizeModifiers.size(companion, bannerConfig.iconSize), null, null, 0.0F, null, composer, 48, 0,
                    2040);
            int shifted = $dirty >> 3;
            // After shifting by 3, bits 1 to 3 hold vipState's bits; the state object is remade
            // only when vipState is reported or detected as different.
            int stateInvalid = (shifted & 0xe ^ 6) > 4 && composer.changed(vipState) || (shifted & 6) == 4 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            if (stateInvalid != 0 || rememberedState == empty) {
                // Maps vipState to a kind: 1 and 2 get their own instances and every other value
                // shares NONE. Example: vipState 5 gives NONE, so the description is empty.
                if (vipState != 1) {
                    if (vipState != 2) {
                        rememberedState = VipState.NONE;
                    } else {
                        rememberedState = new VipState((byte) 2);
                    }
                } else {
                    rememberedState = new VipState((byte) 1);
                }
                composer.updateRememberedValue(rememberedState);
            }
            VipState state = (VipState) rememberedState;
            String description;
            // Each kind has its own replace group or group key, so switching kind does not read
            // another kind's slots.
            switch (state.kind) {
                case 0:
                    composer.startReplaceGroup(641029091);
                    composer.endReplaceGroup();
                    description = "";
                    break;
                case 1:
                    {
                        // The limited-free case holds its own lifecycle read, remaining count,
                        // effect and string inside this group.
                        composer.startReplaceGroup(-237559582);
                        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer
                                .consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                        Object rememberedCount = composer.rememberedValue();
                        if (rememberedCount == empty) {
                            // Seeded once from UnlockManager's remaining count, which throws when
                            // the manager is uninitialized; later updates come through the effect
                            // below.
                            rememberedCount = SnapshotIntStateKt.mutableIntStateOf(VipState.remainingCount());
                            composer.updateRememberedValue(rememberedCount);
                        }
                        MutableIntState remainingCount = (MutableIntState) rememberedCount;
                        // VipState does not override equals, so changed(state) compares identity;
                        // the remembered state object keeps it stable until vipState changes.
                        boolean loaderChanged = composer.changedInstance(lifecycleOwner) | composer.changed(state);
                        Object rememberedLoader = composer.rememberedValue();
                        if (loaderChanged || rememberedLoader == empty) {
                            // SuspendTaskRunner3 7: FaceVipBannerParts.remainingRefresh.
                            rememberedLoader = FaceVipBannerParts.remainingRefresh(lifecycleOwner, remainingCount);
                            composer.updateRememberedValue(rememberedLoader);
                        }
                        // Keyed on the state object: the refresh restarts when vipState produces a
                        // new state, not when only the lifecycle owner changes.
                        EffectsKt.LaunchedEffect(state, (Function2) rememberedLoader, composer, 0);
                        // Reading the count here recomposes the banner when the refresh updates
                        // it. Example: 3 left shows the formatted text with 3; 0 left shows the
                        // no-remaining text.
                        if (remainingCount.getIntValue() > 0) {
                            composer.startReplaceGroup(968999665);
                            description = StringResources_androidKt.stringResource(R.string.face_adjustment_limited_free_banner_desc, new Object[]{remainingCount.getIntValue()}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            description = MathUtils2.stringResource(composer, 969115450,
                                    R.string.face_adjustment_limited_free_banner_desc_no_remaining, composer, false);
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // Any kind other than 0 or 1, in practice 2, shows the VIP description.
                    description = MathUtils2.stringResource(composer, 602546955,
                            R.string.face_adjustment_vip_banner_desc, composer, false);
                    break;
            }
            TextStyle descriptionStyle = bannerConfig.descriptionStyle;
            // The description takes all width left after the icon and button (weight 1, filling),
            // with 4 dp on each side.
            TextComposables.text(description,
                    RowScopeInstance.INSTANCE.weight(PaddingModifiers.paddingSymmetric(companion, 4.0F, 0.0F, 2), 1.0F, true),
                    0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068);
            Shape buttonShape = bannerConfig.buttonShape;
            long buttonColor = bannerConfig.buttonColor;
            // ElevatedSurfaces.button (the click, shape and colour; elevations and border none): the
            // built clickable Surface; ComposeLambda5 9, its label, below (buttonLabel).
            MaskPanelParts.Surface(SwatchParts.clickable(companion, onClick), buttonShape, buttonColor,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-280920048, true, buttonLabel(bannerConfig), composer, 54),
                    composer, 0);
            // Closes the row holding icon, description and button.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // VipBannerLambda kind 1: the restart with the same arguments.
            endRestartGroup.updateScope((c, x) -> {
                // Restarts with the same count, state and click handler, forcing the body to run.
                VipBanner(currentCount, vipState, RecomposeScopeImplKt.updateChangedFlags($changed | 1), c, onClick);
                return Unit.INSTANCE;
            });
        }
    }

    // Reads a little-endian base-128 varint of at most 8 bytes.

    // ComposeBlock's default arm: the banner in its visibility, its button starting the
    // controller's trial (SwitchRunnable3 22: CoroutineTask3 27 is
    // FaceVipBannerParts.launchTrial). ActivityLocal.KEY: the composition's context, the activity.
    static Function3 bannerContent(int contentDescription, FaceAdjustmentController faceAdjustmentController, int labelId) {
        // The three arguments are the AnimatedVisibility scope, the composer and the changed
        // flags.
        return (composeScope, composer, arg) -> {
            Composer composer3 = (Composer) composer;
            int flags = ((Integer) arg).intValue();
            composeScope.getClass();
            // The banner content is skipped when the masked flags read 16 with no force bit.
            boolean shouldRun = (flags & 17) != 16;
            ComposerImpl composerImpl = (ComposerImpl) composer3;
            if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                // The composition's context is cast to Activity; a context that is not an Activity
                // throws ClassCastException here.
                Activity activity = (Activity) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object rememberedScope = composerImpl.rememberedValue();
                Object appInitializer3 = Composer.Companion.getEmpty();
                // The trial's scope is made once and cancelled when the banner content leaves
                // composition.
                if (rememberedScope == appInitializer3) {
                    rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                    composerImpl.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                // The click handler is remade when the scope, the controller or the activity
                // changes, so it never launches on a stale one.
                boolean changed = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(faceAdjustmentController) | composerImpl.changedInstance(activity);
                Object currentMap = composerImpl.rememberedValue();
                if (changed || currentMap == appInitializer3) {
                    currentMap = (Function0) () -> {
                        // launchTrial receives the scope, the controller and the activity in that
                        // order.
                        FaceVipBannerParts.launchTrial(coroutineScope, faceAdjustmentController, activity);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(currentMap);
                }
                // AdjustmentComposables.VipBanner (another name): VipBanner above.
                VipBanner(contentDescription, labelId, 0, composerImpl, (Function0) currentMap);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // ComposeLambda5 case 9: the banner button's label, the try_now string in the
    // banner's button style and padding (BannerTheme = BannerConstants).
    static Function2 buttonLabel(BannerConstants bannerTheme) {
        // The two arguments are the composer and the changed flags.
        return (obj, obj2) -> {
            Composer composer5 = (Composer) obj;
            int iIntValue6 = (Integer) obj2;
            // The label is skipped when its masked flags equal 2 with no force bit.
            boolean z = (iIntValue6 & 3) != 2;
            int i4 = iIntValue6 & 1;
            ComposerImpl composerKt2 = (ComposerImpl) composer5;
            if (composerKt2.shouldExecute(z, i4)) {
                String string2 = StringResources_androidKt.stringResource(R.string.try_now, composerKt2, 0);
                TextStyle buttonTextStyle = bannerTheme.buttonTextStyle;
                // try_now is drawn with the configuration's button style inside its content
                // padding, so the pill's size follows the text.
                TextComposables.text(string2, PaddingModifiers.padding(Modifier.Companion, bannerTheme.buttonContentPadding), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonTextStyle, composerKt2, 0, 0, 131068);
            } else {
                composerKt2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // ColorTokens2.emphasis/regular (readings): the description's dark text on the light
    // gradient, the button's white label on its accent fill.
    static final long EMPHASIS = ColorPalette.FOREGROUND;
    /**
     * Passed to FaceVipBannerParts.textStyle for the button text in both banner sizes, while
     * EMPHASIS goes to the description.
     */
    static final long REGULAR = PackedColor.White;

    /**
     * BannerConstants (BannerTheme in ComposeLambda5; its maker and readers are in
     * VipBanner): the banner's height, padding, icon size, gradient, text styles and the button's
     * padding; the button's shape and fill, which no maker gives, are a pill in the accent (a reading).
     */
    static final class BannerConstants {
        /**
         * Height of the banner strip in dp, 40 compact or 44 otherwise.
         */
        final float height;
        final PaddingValues padding;
        /**
         * Side length of the VIP icon in dp, 22 compact or 24 otherwise.
         */
        final float iconSize;
        final Brush background;
        final TextStyle descriptionStyle;
        final TextStyle buttonTextStyle;
        final PaddingValues buttonContentPadding;
        /**
         * RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, which gives
         * a pill.
         */
        final Shape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
        final long buttonColor = ColorPalette.ACCENT;

        /**
         * Made only in VipBanner, once per value of compact, and then reused from the remembered
         * slot.
         */
        BannerConstants(float height, PaddingValues padding, float iconSize, Brush background, TextStyle descriptionStyle,
                TextStyle buttonTextStyle, PaddingValues buttonContentPadding) {
            this.height = height;
            this.padding = padding;
            this.iconSize = iconSize;
            this.background = background;
            this.descriptionStyle = descriptionStyle;
            this.buttonTextStyle = buttonTextStyle;
            this.buttonContentPadding = buttonContentPadding;
        }
    }

    /**
     * VipBanner's state by the banner's count (VipState; the package's
     * VipState is the user's VIP interface): kind 0 none, 1 a limited-free key (its uses left
     * shown), 2 a VIP key. remainingCount() is UnlockManager's LimitedTimeFreeManager count, as
     * the editor's refreshMode reads it.
     */
    static final class VipState {
        /**
         * Shared by every vipState that is neither 1 nor 2, so those all compare as the same
         * object.
         */
        static final VipState NONE = new VipState((byte) 0);
        /**
         * 0, 1 or 2; VipBanner's switch sends any value other than 0 and 1 to the VIP description.
         */
        final byte kind;

        VipState(byte kind) {
            this.kind = kind;
        }

        /**
         * Throws the uninitialized-property exception when UnlockManager.instance is not yet set,
         * so it is only safe to call after that manager exists.
         */
        static int remainingCount() {
            UnlockManager manager = UnlockManager.instance;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return manager.getDataSource().getRemainingCount();
        }
    }
}
