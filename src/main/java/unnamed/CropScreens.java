/*
 * Builds the crop screen's bottom panel in Compose through explicit Composer calls.
 * CropOrientationLayout shows ImageCropContent for orientation 1 and CropContent for any other
 * value. Both draw a reset bar that shows while the controller can reset, the controller's
 * indicator bar, and a lazy list made of two fixed items plus one ratioCell per entry of the
 * controller's history: a vertical grid in the first, a horizontal row with a dividing line in the
 * second. ItemList draws the controller's tools as ListItem buttons; a tool tap either sets the
 * selected tool or flips the input-blocked toggle, then tells the controller's callbacks. A ratio
 * tap goes through ratioClick, which updates the controller's state and, in the row only, scrolls
 * it. Each composable works out its parameters' change flags so that a call with nothing changed
 * is skipped, and it registers a restart block that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The crop screen's composables (from ComposeCropScreens): the layout by
 * orientation over a CropController, its two columns, the tool row and its item.
 */
public abstract class CropScreens {

    /**
     * Picks the panel for the orientation and runs it inside a SaveableStateProvider under its own
     * key. State kept with rememberSaveable in one layout, such as the grid's or row's scroll
     * position, is therefore held while the other layout shows, and it comes back when the
     * orientation returns.
     */
    public static final void CropOrientationLayout(Modifier modifier, CropController controller, int orientation, long backgroundColor, Composer composer, int changed) {
        controller.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-222684632);
        int dirty;
        // Compose's change flags give each parameter a group of bits: modifier in bits 1 to 3,
        // controller in 4 to 6, orientation in 7 to 9. When the caller leaves a group empty, the
        // value is compared here. A result of 4, 32 or 256 marks a change; 2, 16 or 128 marks it
        // as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(orientation) ? 256 : 128;
        }
        // backgroundColor's group is filled without any comparison, so this parameter never makes
        // the body run on its own.
        dirty |= 0xc00;
        // The mask keeps the "unchanged" bit of each group plus bit 0, which forces a run. Traced:
        // with all four unchanged the value is 2|16|128|1024 = 1170, so the body is skipped and
        // the last output stays. A changed controller gives 32 in place of 16, the masked value is
        // 1154, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The columns get this fixed colour rather than the argument, and the restart block
            // below passes this value on.
            backgroundColor = ColorUtils2.argb(3875536895L);
            SaveableStateHolder saveableStateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
            if (orientation == 1) {
                // Each branch uses its own replace-group key, so its slots stay apart from the
                // other branch's. A change of orientation replaces the content instead of reusing
                // the other layout's remembered values.
                composerImpl.startReplaceGroup(1726924763);
                final long landscapeColor = backgroundColor;
                // CropScreenLambda 2: the landscape crop, the full-height column (a reading).
                saveableStateHolder.SaveableStateProvider("LandscapeCrop", (Function2) AppUtils.rememberComposableLambda(-162006962, (Function2) (c, f) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    int flags = (Integer) f;
                    if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ImageCropContent(modifier, controller, landscapeColor, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1727183613);
                final long portraitColor = backgroundColor;
                // CropScreenLambda 3: the portrait crop, the full-width column with the tool row (a reading).
                saveableStateHolder.SaveableStateProvider("PortraitCrop", (Function2) AppUtils.rememberComposableLambda(1199105253, (Function2) (c, f) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    int flags = (Integer) f;
                    if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                        CropContent(modifier, controller, portraitColor, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, composerImpl), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when the body read nothing that can invalidate it. Otherwise
        // the block becomes the way Compose reruns just this function, and changed | 1 sets the
        // forced-run bit so that the rerun is not skipped.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final long color = backgroundColor;
            // The restart (OrientationLayoutLambda) re-invokes this with the same arguments.
            endRestartGroup.updateScope((c, f) -> {
                CropOrientationLayout(modifier, controller, orientation, color, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Landscape panel: an outer full-size column holds an inner column, which has the background
     * and navigation-bar padding and contains the reset bar and the options grid. The indicator
     * bar follows the inner column.
     */
    public static final void ImageCropContent(Modifier modifier, CropController controller, long backgroundColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(939175454);
        // Unlike CropOrientationLayout, this always compares all three parameters, whatever the
        // caller reports. With mask 0x93 the body is skipped only on 2|16|128 = 146, that is when
        // each parameter is unchanged and bit 0 is clear. A changed backgroundColor gives
        // 2|16|256, which masks to 18, so the body runs.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(controller) ? 32 : 16) | (composerImpl.changed(backgroundColor) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Compose's node pattern: a new layout node is created while inserting, which is the
            // first composition of this spot, and the existing node is reused after that. The node
            // then gets its measure policy, composition locals, key hash and modifier.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier emptyModifier = Modifier.Companion;
            // SearchColors.inset: the window-insets padding of foundation, navigationBarsPadding
            // (the panel sits at the screen's bottom; a reading), as PhotoFixComposables calls it.
            Modifier innerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(BackgroundModifier.background(emptyModifier, backgroundColor, rectangle));
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, innerLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, Integer.valueOf(innerKeyHash));
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            // canReset is read on each run of this body, and the bar animates in or out as the
            // value turns.
            boolean canReset = controller.getCanReset();
            Modifier barModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            ComposableLambda barContent = AppUtils.rememberComposableLambda(2029438946, new ContentRenderer3(controller, (byte) 1), composerImpl);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, canReset, barModifier, null, null, null, (Function3) barContent, composerImpl, 1573254, 28);
            // rememberLazyGridState keeps its scroll position through rememberSaveable, which the
            // provider in CropOrientationLayout keys per orientation.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            // This works as rememberCoroutineScope does. The scope is made once and stored in a
            // slot, and it is cancelled when this call leaves the composition, so work launched
            // from the cells stops with the panel.
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope toolsListContainer = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            GridBase containerShape = new GridBase(65.0F);
            // Insets2: the grid's content padding, PaddingValues(8.dp) on each side.
            PaddingValues toolsContainerPadding = PaddingModifiers.paddingValues(8.0F, 8.0F, 8.0F, 8.0F, 0);
            Modifier gridModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F));
            // The items lambda is rebuilt only when the controller's group reads 32 (changed), or
            // when the context or the scope is a different instance. Otherwise the stored lambda
            // is reused.
            boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changedInstance(context) | composerImpl.changedInstance(toolsListContainer);
            Object onItem = composerImpl.rememberedValue();
            if (invalid || onItem == empty) {
                // SwitchFunction3 case 22: gridItems.
                onItem = (Function1) gridScope -> gridItems(controller, context, toolsListContainer, (LazyGridScope) gridScope);
                composerImpl.updateRememberedValue(onItem);
            }
            // ViewNameResolver.lazyGrid: foundation's LazyVerticalGrid, the arguments in its
            // order; reverseLayout, the arrangements, fling and userScrollEnabled take their defaults.
            LazyGridDslKt.LazyVerticalGrid(containerShape, gridModifier, gridState, toolsContainerPadding, false, null, null, null, false, (Function1) onItem, composerImpl, 3072, 496);
            // This closes the inner column, so the indicator bar that follows is a child of the
            // outer column and sits below the grid. CropContent places it above the panel instead.
            composerImpl.endNode();
            LayoutHelper.PageIndicatorBar(null, controller.transformState, null, composerImpl, 0, 5);
            // This closes the outer column opened at the first startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart (CropScreenLambda 0) re-invokes this with the same arguments.
            endRestartGroup.updateScope((c, f) -> {
                ImageCropContent(modifier, controller, backgroundColor, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Portrait panel: a full-width column with the indicator bar on top, then an inner column with
     * a background that holds the reset bar and the horizontal ratio row.
     */
    public static final void CropContent(Modifier modifier, CropController controller, long backgroundColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1850720298);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(controller) ? 32 : 16) | (composerImpl.changed(backgroundColor) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            controller.getClass();
            density.getClass();
            // Density and font scale are written into the controller on every run of this body,
            // before any child is built, so the controller holds the values of the current
            // composition.
            controller.setDensity(density.getDensity());
            controller.setFontScale(density.getFontScale());
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AngleSliderDragState transformState = controller.transformState;
            long indicatorColor = ColorUtils2.argb(4294704123L);
            Modifier emptyModifier = Modifier.Companion;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The bar is the outer column's first child, so in portrait it sits above the tools.
            LayoutHelper.PageIndicatorBar(BackgroundModifier.background(emptyModifier, indicatorColor, rectangle), transformState, null, composerImpl, 6, 4);
            Modifier innerModifier = PaddingModifiers.padding(BackgroundModifier.background(emptyModifier, backgroundColor, rectangle), 0.0F, 0.0F, 0.0F, 26.0F, 7);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, innerLocalMap);
            ComposeSlot.set(composerImpl, setKeyHash, Integer.valueOf(innerKeyHash));
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            boolean canReset = controller.getCanReset();
            Modifier barModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            ComposableLambda barContent = AppUtils.rememberComposableLambda(-330867226, new ContentRenderer3(controller, (byte) 0), composerImpl);
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, canReset, barModifier, null, null, null, (Function3) barContent, composerImpl, 1573254, 28);
            // Like the grid state, this is saveable. It is also handed to every ratio cell, whose
            // click scrolls the row through it.
            LazyListState selectionState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope toolsListContainer = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            PaddingValues toolsContainerPadding = PaddingModifiers.paddingValues(2, 8.0F, 0.0F);
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            boolean controllerChanged = (dirty & 0x70) == 32;
            // Unlike the grid's, the row's items lambda also depends on selectionState, because
            // every cell's click captures that state.
            boolean invalid = composerImpl.changedInstance(context) | controllerChanged | composerImpl.changedInstance(toolsListContainer) | composerImpl.changed(selectionState);
            Object onItem = composerImpl.rememberedValue();
            if (invalid || onItem == empty) {
                // DispatchLambda9 case 11: rowItems.
                onItem = (Function1) listScope -> rowItems(controller, context, toolsListContainer, selectionState, (LazyListScope) listScope);
                composerImpl.updateRememberedValue(onItem);
            }
            // RowLists.lazyRow: foundation's LazyRow, the arguments in its order;
            // reverseLayout, the arrangement, fling and userScrollEnabled take their defaults.
            LazyDslKt.LazyRow(rowModifier, selectionState, toolsContainerPadding, false, null, centerVertically, null, false, (Function1) onItem, composerImpl, 196998, 216);
            // The two endNode calls close the inner column and then the outer one, which pairs
            // them with the two startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart (CropScreenLambda 1) re-invokes this with the same arguments.
            endRestartGroup.updateScope((c, f) -> {
                CropContent(modifier, controller, backgroundColor, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Tool strip: one ListItem for each entry of controller.actions, in a full-width row 68 high.
     * The executed body builds on an empty Modifier, so the modifier argument is not applied
     * there, and the restart block passes on whichever modifier was used.
     */
    public static final void ItemList(Modifier modifier, CropController controller, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1149108421);
        // ORing in 6 fills the modifier's group, so only the controller is compared. The body is
        // then skipped only when the masked flags equal 2|16 = 18.
        int dirty = changed | 6 | (composerImpl.changed(controller) ? 32 : 16);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            usedModifier = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(usedModifier, 1.0F), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Arrangements.rowSpacing (a static arrangement, the changed flags say): Row's
            // default Start (the tools take equal weights, so the arrangement moves nothing).
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop sits in its own replace group, so its slots are kept as one group.
            composerImpl.startReplaceGroup(2040900211);
            List actions = controller.actions;
            int size = ((Collection) actions).size();
            for (int index = 0; index < size; index++) {
                CropTool tool = (CropTool) actions.get(index);
                // Kind 6 is a toggle and is lit while input is blocked. Every other tool is lit
                // while it is the selected tool, compared by identity.
                boolean selected = tool.kind == 6 ? controller.getUserInputBlocked() : tool == (CropTool) controller.selectedTool.getValue();
                // Equal weights with fill set split the row's width evenly, whatever the labels:
                // four tools in a row 360 wide get 90 each.
                Modifier itemModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), 0.0F, 65.0F, 1);
                String title = tool.getTitle(context);
                int icon = tool.icon;
                // Each tool's click lambda has its own slot and is rebuilt when the controller or
                // this tool instance changes.
                boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changedInstance(tool);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // TaskDispatcher2 case 24.
                    onClick = (Function0) () -> {
                        CropController cropController = controller;
                        CropTool toolState = tool;
                        cropController.getClass();
                        int kind = toolState.kind;
                        // Kind 6 flips toggleState and leaves currentTool alone. Every other kind replaces
                        // currentTool. The listener is told in both branches.
                        if (kind != 6) {
                            cropController.selectedTool.setValue(toolState);
                        } else {
                            boolean toggled = !cropController.getUserInputBlocked();
                            cropController.userInputBlocked.setValue(toggled);
                        }
                        cropController.callbacks.onActionSelected(cropController, toolState);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onClick);
                }
                // ListItem takes changed second, before composer. The 0 passed here leaves every
                // group empty, so ListItem compares each parameter itself.
                ListItem(icon, 0, composerImpl, (Function0) onClick, itemModifier, title, selected);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart (ItemListLambda 23) re-invokes this with the same arguments.
            final Modifier restartModifier = usedModifier;
            endRestartGroup.updateScope((c, f) -> {
                ItemList(restartModifier, controller, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A material3 Button with square corners, 60 high, coloured by whether it is selected and
     * holding the icon and title. The tool strip and the ratio cells both use it.
     */
    public static final void ListItem(int icon, int changed, Composer composer, Function0 onClick, Modifier modifier, String title, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1032948641);
        // The groups run modifier in bits 1 to 3, icon 4 to 6, title 7 to 9, selected 10 to 12 and
        // onClick 13 to 15. The modifier is compared only when the caller leaves its group empty;
        // icon and title are always compared.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128);
        // selected is compared only when changed leaves its group's low bits empty, and onClick is
        // always compared by instance. The body is skipped when the masked flags equal 9362, that
        // is 2|16|128|1024|8192, with all five unchanged.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(selected) ? 2048 : 1024) : dirty) | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            boolean selectedChanged = (dirty2 & 0x1c00) == 2048;
            Object colorsObj = composerImpl.rememberedValue();
            // The colours are kept in a slot and built again only when selected reads changed
            // (2048 in its group), so an ordinary recomposition reuses the same ButtonColors
            // object.
            if (selectedChanged || colorsObj == Composer.Companion.getEmpty()) {
                // ColorTokens2.variant/selectedColor/unselectedColor (another version's names): the
                // colours class's stability read as compiled Compose has it, the built tokens' two
                // state colours.
                int variant = ButtonColors.$stable;
                long color = selected ? ColorTokens2.active : ColorTokens2.inactive;
                colorsObj = ColorTokens2.colors(4, PackedColor.Transparent, color);
                composerImpl.updateRememberedValue(colorsObj);
            }
            ButtonColors itemColors = (ButtonColors) colorsObj;
            Modifier itemModifier = SizeModifiers.height(modifier, 60.0F);
            PaddingValues contentPadding = PaddingModifiers.paddingValues(3, 0.0F, 0.0F);
            // ListItemContent kind 0 (the name is the hair list's item
            // content): CropToolButtonContent.
            ComposableLambda content = AppUtils.rememberComposableLambda(-1812348495, new CropToolButtonContent((byte) 0, icon, title, selected), composerImpl);
            // CardButtons.button = material3's Button, the interaction source (default bit 8)
            // left out of the call.
            ButtonKt.Button(onClick, itemModifier, false, RectangleShapeKt.getRectangleShape(), itemColors, null, null, contentPadding, null, (Function3) content, composerImpl, dirty2 >> 12 & 0xe | 0x30c00c00, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart (ListItemLambda) re-invokes this with the same arguments.
            endRestartGroup.updateScope((c, f) -> {
                ListItem(icon, RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, onClick, modifier, title, selected);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The landscape options grid's items (from SwitchFunction3 case 22;
     * ToggleState -> CropController): the reset button (HeaderItemContent 0 = ItemLambda 0), the turn
     * button (OptionsItemContent 0 = BannerLambda 0), then one cell per ratio option (entries = the
     * controller's history; IndexLambda 15 = RatioContentType; SwitchRowContent 1 = ratioCell with
     * no scope and no list state, as the background tool's grid passes its cell).
     */
    static Object gridItems(CropController toggleState, Context listContext, CoroutineScope itemScope, LazyGridScope lazyItemsBuilder3) {
        lazyItemsBuilder3.getClass();
        ItemLambda headerContent = new ItemLambda(toggleState, listContext, itemScope, (byte) 0);
        // The two fixed items come before the entries.
        lazyItemsBuilder3.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-759034410, true, headerContent));
        BannerLambda optionsContent = new BannerLambda(toggleState, listContext, (byte) 0);
        lazyItemsBuilder3.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1636550593, true, optionsContent));
        List polyline = toggleState.history;
        int entryCount = polyline.size();
        RatioContentType entryType = new RatioContentType(polyline);
        Function4 entryContent = (scope, index, composer, changed) -> ratioCell(polyline, listContext, toggleState, null, null, scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        // The grid's items call takes count, key, span, contentType and then the content. The
        // count is read from history when this runs, and RatioContentType gets the same list so it
        // can give each cell's type.
        lazyItemsBuilder3.items(entryCount, null, null, entryType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, entryContent));
        return Unit.INSTANCE;
    }

    /**
     * The portrait tool row's items (from DispatchLambda9 case 11): the
     * reset button (ToolLambda 1 = ItemLambda 1), the turn button (BannerLambda 1), the dividing
     * line, then one cell per ratio option (imageList = the controller's history; ListHolder 16 =
     * RatioContentType; ItemsContent 1 = ratioCell).
     */
    static Object rowItems(CropController controller, Context context, CoroutineScope scope, LazyListState selectionState, LazyListScope listScope) {
        ItemLambda toolContent = new ItemLambda(controller, context, scope, (byte) 1);
        // The list's item takes key and contentType before the content. With a null key these
        // items are keyed by their position.
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2044108769, true, toolContent));
        BannerLambda bannerContent = new BannerLambda(controller, context, (byte) 1);
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1903953880, true, bannerContent));
        // Rows are emitted in order: tool row, banner, divider, then one row per
        // image. Reordering these calls changes the on-screen order.
        listScope.item(null, "DividingLine", (Function3) DIVIDING_LINE);
        List imageList = controller.history;
        int count = imageList.size();
        RatioContentType contentTypes = new RatioContentType(imageList);
        Function4 content = (itemScope, index, composer, changed) -> ratioCell(imageList, context, controller, scope, selectionState, itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        // Unlike the grid's cells, these get the composition scope and the row's state, so a tap
        // here also scrolls the row.
        listScope.items(count, null, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
        return Unit.INSTANCE;
    }

    /**
     * The row's dividing line (BeautyPanel.defaultStyle, ComposeScreenLambda case 19; the
     * row is its one caller). TextEditComposables.Placeholder (a Layout with no content) is
     * foundation's Spacer.
     */
    static final ComposableLambda DIVIDING_LINE = ComposableLambdaKt.composableLambdaInstance(-561807079, false, (Function3) (scope, composer, changed) -> {
        scope.getClass();
        int intValue16 = ((Number) changed).intValue();
        boolean shouldRun16 = (intValue16 & 17) != 16;
        int forceFlag16 = intValue16 & 1;
        ComposerImpl composerImpl16 = (ComposerImpl) composer;
        if (composerImpl16.shouldExecute(shouldRun16, forceFlag16)) {
            // A full-width strip 32 high with side padding and a fixed colour; Spacer draws
            // nothing but its modifier.
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(Modifier.Companion, 4.0f, 0.0f, 2), 1.0f), 32.0f), ColorKt.Color(437196586), RectangleShapeKt.getRectangleShape()), composerImpl16, 0);
        } else {
            composerImpl16.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * One ratio cell (from ItemsContent case 1): the option's icon and
     * caption (getIconRes/getTitle = BaseSource2's getLabelRes/getLabel), selected while it is the
     * controller's current ratio; a tap selects it (FlowActionLambda 2: ratioClick).
     */
    static Object ratioCell(List obj9, Context obj7, CropController obj8, CoroutineScope obj6, LazyListState obj10, Object composeScope2, int intValue3, Composer composer2, int intValue4) {
        Object emptyMarker = Composer.Companion.getEmpty();
        // set to 0 when the item index did not change since the last composition
        int i2 = 2;
        // The item scope's group is bits 1 to 3 and the index's is bits 4 to 6, and each is
        // compared only when the lazy layout leaves it empty.
        if ((intValue4 & 6) == 0) {
            intValue4 |= ((ComposerImpl) composer2).changed(composeScope2) ? 4 : 2;
        }
        if ((intValue4 & 48) == 0) {
            intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
        }
        if (!((ComposerImpl) composer2).shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            // The index comes from the items call built over this same list, so it runs from 0 to
            // one less than the count read there.
            BaseSource2 baseSource2 = (BaseSource2) obj9.get(intValue3);
            ((ComposerImpl) composer2).startReplaceGroup(1592673071);
            Modifier p = SizeModifiers.size(Modifier.Companion, 65.0f);
            int c = baseSource2.getLabelRes();
            String d = baseSource2.getLabel(obj7);
            // The cell is lit when BaseSource2.equals matches it with the controller's current
            // state.
            boolean selected = baseSource2.equals((BaseSource2) obj8.stateHolder.getValue());
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // Joined with | rather than || so every check runs even after one returns
            // true; short-circuiting would skip the later calls.
            boolean f = composerImpl.changed(obj8) | composerImpl.changedInstance(baseSource2) | composerImpl.changedInstance(obj6) | composerImpl.changed(obj10);
            // Traced on the index group: 16 (unchanged) gives 16 ^ 48 = 32, which is at most 32,
            // and 16 & 48 is not 32, so i2 becomes 0. 32 (changed) gives 32 & 48 = 32, so i2 stays
            // 2 and the click is rebuilt. changed(intValue3) decides only when the group reads
            // neither value.
            if ((((intValue4 & 112) ^ 48) <= 32 || !composerImpl.changed(intValue3)) && (intValue4 & 48) != 32) {
                i2 = 0;
            }
            Object M = composerImpl.rememberedValue();
            // The click lambda captures the index. It is rebuilt when a captured value
            // changed, when i2 shows the index changed, or when M still gives the empty
            // marker; otherwise the value from M is used as is.
            if (f || i2 != 0 || M == emptyMarker) {
                M = ratioClick(obj8, baseSource2, obj6, obj10, intValue3);
                composerImpl.updateRememberedValue(M);
            }
            // Passing 6 fills ListItem's modifier group, so ListItem does not compare the size
            // modifier, which is built anew on each run.
            CropScreens.ListItem(c, 6, composer2, (Function0) M, p, d, selected);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * A tap on a ratio cell (from FlowActionLambda case 2): the ratio
     * becomes the controller's current one, then the row scrolls to the cell (ActionLambda 7,
     * the background row's RatioScroll). The grid passes no scope and no list state, so
     * there it only selects.
     */
    static Function0 ratioClick(CropController cropController, BaseSource2 cropState, CoroutineScope coroutineScope, LazyListState listState, int index) {
        // Each call returns a new lambda, and ratioCell keeps it in a slot until one of its inputs
        // changes.
        return () -> {
            // The state is updated before the launch, so the launched action sees the new
            // state.
            cropController.updateState(cropState);
            if (coroutineScope != null && listState != null) {
                // The scroll is launched in the composition's scope with default start, so it runs
                // after this click returns, and it is cancelled if the panel leaves the
                // composition first.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatioScroll(listState, index));
            }
            return Unit.INSTANCE;
        };
    }
}
