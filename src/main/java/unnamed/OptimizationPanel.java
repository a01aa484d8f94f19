/*
 * Builds the optimization tool's bottom panel from composables that call the Compose runtime
 * directly. ThemedSurface wraps Content in ThemeWrapper. Content reads the OptimizationFilter's
 * states and passes them to LookFilterList, which lays out a full-width column with LookSlider on
 * top. Below the slider comes either LookGrid (layoutMode 1) or LookRow, each listing looks built
 * from two parallel resource arrays. Looks are selected by type, not by list position: a tap
 * reaches onChangeOptimizationType and a slider move reaches onStrengthChange. Every function here
 * opens a restart group, packs per-parameter change bits into dirty, skips its body when nothing
 * changed, and registers a lambda that replays the call on recomposition.
 */
package unnamed;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import com.ralbenex.database.bean.TutorialItemBean;
import com.zalnero.removal.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;

/**
 * The optimization tool's bottom panel (OptimizationFilter): the themed surface, its content and
 * the filter list with its strength slider.
 */
public abstract class OptimizationPanel {
    /**
     * Each parameter gets a 3-bit slot in changed and dirty, starting above bit 0: modifier at
     * 0xe, layoutMode at 0x70, selectedIndex at 0x380, and so on up to onLevelChange at 0x1c00000.
     * Within a slot, 4 means the value differs from the last composition and 2 means it is the
     * same. Bit 0 forces the body to run. Parameters are passed to the children without copying.
     */
    public static final void LookFilterList(Modifier modifier, int layoutMode, int selectedIndex,
            Function1 onSelect, boolean sliderEnabled, float level, SnappingSlider slider,
            Function1 onLevelChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1668364166);
        // Every parameter is compared here whatever the caller's flags say. For example, if only
        // level changed, its slot holds 131072 (0x20000) and every other slot holds its 2 bit.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(layoutMode) ? 32 : 16)
                | (composerImpl.changed(selectedIndex) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
                | (composerImpl.changed(sliderEnabled) ? 16384 : 8192)
                | (composerImpl.changed(level) ? 131072 : 65536) | (composerImpl.changed(slider) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onLevelChange) ? 8388608 : 4194304);
        // The mask picks bit 0 plus the 2 bit of each of the eight slots. The body is skipped only
        // when every slot reports "same" and bit 0 is clear, as in 0x492492. With level changed,
        // its 0x10000 bit is missing, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The column spans the caller's modifier at full width. Its top-arranged,
            // start-aligned measure policy is fetched before the node starts.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            // The node receives the compound key hash, the current composition locals and the
            // materialized modifier, which are read before startReusableNode.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, and the properties below are applied to it again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(composerImpl);
            // The modifier is handed over last, after reconcile.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The slider's strip background colour is packed and passed as a long. Both it and the
            // list backgrounds below go through ColorUtils2.color.
            long sliderBackground = ColorUtils2.color(2583691263L);
            Modifier empty = Modifier.Companion;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // dirty >> 9 shifts sliderEnabled, level, slider and onLevelChange from 0xe000 onwards
            // down to 0x70 onwards, which matches LookSlider's second to fifth arguments. Modifier
            // is left at 0, so LookSlider compares it itself.
            LookSlider(PaddingModifiers.padding(BackgroundModifier.background(empty, sliderBackground, rectangle),
                    18.0F, 10.0F, 18.0F, 0.0F, 8), sliderEnabled, level, slider, onLevelChange, composerImpl,
                    dirty >> 9 & 0xfff0);
            // Resources come from LocalContext at this point of composition. They are used only
            // when the list is first built.
            Resources resources = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            Object remembered = composerImpl.rememberedValue();
            // The item list is built once, on first composition, and remembered without keys.
            // Later changes to the resources or arrays are not picked up.
            if (remembered == Composer.Companion.getEmpty()) {
                // The two arrays are read in parallel: the icon at position i is paired with the
                // name at position i.
                TypedArray icons = resources.obtainTypedArray(R.array.imagefix_looks_functions_imgs);
                TypedArray names = resources.obtainTypedArray(R.array.imagefix_looks_functions_strings);
                ArrayList items;
                try {
                    int length = icons.length();
                    int namesLength = names.length();
                    // If the two arrays differ in length, the extra entries of the longer one are
                    // ignored instead of being read past the end.
                    if (length > namesLength) {
                        length = namesLength;
                    }
                    ArrayList allItems = new ArrayList<>(length);
                    for (int index = 0; index < length; index++) {
                        // A missing resource id yields 0. The index is the position in the full
                        // arrays, so it stays the same after items are filtered out below.
                        allItems.add(new LooksFunctionItem(icons.getResourceId(index, 0),
                                names.getResourceId(index, 0), index));
                    }
                    // Items of type 1 are not offered in this list
                    items = new ArrayList<>();
                    for (Object item : allItems) {
                        if (((LooksFunctionItem) item).getType() != 1) {
                            items.add(item);
                        }
                    }
                } finally {
                    // Both arrays are recycled even if building the list throws.
                    icons.recycle();
                    names.recycle();
                }
                composerImpl.updateRememberedValue(items);
                remembered = items;
            }
            // The one remembered list feeds both the grid and the row. For example, 5 icons and 4
            // names give types 0 to 3, and dropping type 1 leaves types 0, 2 and 3 at list
            // positions 0 to 2.
            List functionItems = (List) remembered;
            // Grid and row use separate replace groups, so switching layoutMode discards the other
            // layout's remembered state.
            if (layoutMode == 1) {
                // In grid mode the list fills the remaining space on its own background colour.
                composerImpl.startReplaceGroup(-1639096891);
                // The flags pass selectedIndex (0x380) and onSelect (0x1c00) through unchanged,
                // and mark the modifier 6. Items carry no flag.
                LookGrid(SizeKt.fillMaxSize(
                        BackgroundModifier.background(empty, ColorUtils2.color(3875471102L), rectangle), 1.0F),
                        functionItems, selectedIndex, onSelect, composerImpl, dirty & 0x380 | 6 | dirty & 0x1c00);
                composerImpl.endReplaceGroup();
            } else {
                // In row mode the row sits on the same background colour as the grid, with 4 dp
                // above and 26 dp below. The trailing 5 in the padding call marks which sides keep
                // their defaults.
                composerImpl.startReplaceGroup(-1638759952);
                LookRow(PaddingModifiers.padding(
                        BackgroundModifier.background(empty, ColorUtils2.color(3875471102L), rectangle), 0.0F, 4.0F,
                        0.0F, 26.0F, 5), functionItems, selectedIndex, onSelect, composerImpl, dirty & 0x1f80);
                composerImpl.endReplaceGroup();
            }
            // This closes the column node opened by startReusableNode, so the slider and the list
            // become its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that can trigger
        // recomposition. In that case no replay lambda is registered.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = modifier;
            // On recomposition the call is repeated with the same arguments. changed | 1 sets bit
            // 0, which forces the body to run again instead of skipping.
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                LookFilterList(restartModifier, layoutMode, selectedIndex, onSelect, sliderEnabled, level, slider,
                        onLevelChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * state carries the layout mode handed to LookFilterList, and surfaceFilter is the holder
     * whose states drive the panel.
     */
    public static final void ThemedSurface(State state, OptimizationFilter surfaceFilter, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-474390953);
        int dirty;
        // Slot bits from the caller are trusted when present. A parameter is compared here only
        // when its slot is 0, meaning the caller had no answer.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(surfaceFilter) ? 32 : 16;
        }
        // 0x93 covers bit 0 and the 2 bits of both slots, so the body is skipped only when both
        // parameters are unchanged and no run is forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The theme's content is a composable lambda wrapping a Content built from this call's
            // state and filter. The 6 passed on is the first slot's "static" flag.
            ThemeWrapper.wrap(AppUtils.composableLambda(515830743,
                    new Content(state, surfaceFilter), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                ThemedSurface(state, surfaceFilter, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * selectedIndex is compared with each look's type, not with its list position. For that reason
     * it stays correct after type 1 is filtered out.
     */
    public static final void LookGrid(Modifier modifier, List items, int selectedIndex, Function1 onSelect,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1807927762);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects instance comparison for items instead of
            // equality.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        // The mask covers bit 0 and the 2 bits of the four slots (0x2, 0x10, 0x80, 0x400). The
        // grid is rebuilt unless all four are the same and no run is forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            GridBase columns = new GridBase(60.0F);
            // In LazyVerticalGrid's argument order, narrowSpacing (4 dp) is the vertical
            // arrangement and wideSpacing (6 dp) the horizontal one.
            Arrangement.HorizontalOrVertical wideSpacing = ArrangementSpacing.spacedBy(6.0F);
            Arrangement.HorizontalOrVertical narrowSpacing = ArrangementSpacing.spacedBy(4.0F);
            PaddingValues contentPadding = NavigationDraw.paddingValues(4.0F, 4.0F, 4.0F, 4.0F);
            // The item renderer is rebuilt when items, selectedIndex or onSelect changed.
            // Otherwise the same renderer instance goes to the grid.
            int inputsChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(items))
                    ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new LooksGridItems(items, selectedIndex, onSelect);
                composerImpl.updateRememberedValue(remembered);
            }
            // The default mask 132 (bits 2 and 7) lets the grid use its default state and fling
            // behaviour. The passed null is ignored.
            LazyGridDslKt.LazyVerticalGrid(columns, modifier, null, contentPadding, false, narrowSpacing, wideSpacing,
                    null, true, (Function1) remembered, composerImpl, 0, 132);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = modifier;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                LookGrid(restartModifier, items, selectedIndex, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * selectedIndex is again a look type. It chooses the highlighted item and the row's first
     * visible item when the list state is created.
     */
    public static final void LookRow(Modifier modifier, List items, int selectedIndex, Function1 onSelect,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1603422088);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int itemsFlags = dirty & 0x70;
            // Shifting right by 6 moves selectedIndex's slot from 0x380 down to 0xe. The flags
            // then describe the two factory inputs, selectedIndex at 0xe and items at 0x70, as the
            // checks below expect.
            int saveableFlags = dirty >> 6 & 0xe | itemsFlags;
            // No keys are passed, so the list state is not re-keyed by these inputs.
            Object[] inputs = new Object[0];
            Saver saver = LazyListState.Companion.getSaver();
            // Same bit scheme as createSlotLambda: items count as changed if their field says so,
            // or if the field is undecided and an instance comparison differs.
            int itemsChanged = (saveableFlags & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(items)
                    || (saveableFlags & 0x30) == 32 ? 1 : 0;
            // For example, with selectedIndex reported changed, its slot holds 4 after the shift,
            // (saveableFlags & 6) == 4 holds, and the factory is rebuilt even if items are the
            // same.
            int initChanged = ((saveableFlags & 0xe ^ 6) > 4 && composerImpl.changed(selectedIndex)
                    || (saveableFlags & 6) == 4 ? 1 : 0) | itemsChanged;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initChanged != 0 || remembered == empty) {
                // This factory builds the list state from items and selectedIndex. It is replaced
                // whenever either of them changes.
                remembered = new LooksRowState(items, selectedIndex);
                composerImpl.updateRememberedValue(remembered);
            }
            // rememberSaveable calls the factory only when it has no saved or remembered state. A
            // restored scroll position therefore wins over the opening index, and later selection
            // changes do not move the row through this path.
            LazyListState listState = RememberSaveableKt.<LazyListState>rememberSaveable(inputs, saver,
                    (Function0<LazyListState>) remembered, composerImpl, 0);
            Object rememberedScope = composerImpl.rememberedValue();
            // The coroutine scope is created once for this position and reused on every
            // recomposition.
            if (rememberedScope == empty) {
                // This is the holder behind rememberCoroutineScope: its scope is cancelled when
                // this position leaves the composition, which also cancels any running scroll
                // animation.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The row content captures items, selection, callback, scope and list state, so it is
            // rebuilt when any of them changes.
            boolean contentChanged = (itemsFlags == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(items))
                    | ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048)
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState);
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                LooksRowItems rowContent = new LooksRowItems(items, selectedIndex, onSelect,
                        coroutineScope, listState);
                composerImpl.updateRememberedValue(rowContent);
                rememberedContent = rowContent;
            }
            // The default mask 252 (bits 2 to 7) leaves padding, reverse layout, arrangement,
            // alignment, fling and scroll enabling at their defaults. Only the modifier, the state
            // and the content are used.
            LazyDslKt.LazyRow(fullWidth, listState, null, false, null, null, null, false,
                    (Function1) rememberedContent, composerImpl, 0, 252);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = modifier;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                LookRow(restartModifier, items, selectedIndex, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The slider's own value is pushed from level at the end of each run of the body. Moves made
     * by the user are reported through onLevelChange.
     */
    public static final void LookSlider(Modifier modifier, boolean enabled, float level, SnappingSlider slider,
            Function1 onLevelChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(223963470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(level) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(slider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onLevelChange) ? 16384 : 8192;
        }
        // 0x2493 holds bit 0 and the 2 bits of the five slots, up to onLevelChange at 0x2000. The
        // body is skipped only when all five are the same and no run is forced.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Level and callback are read through state holders, so the remembered handler below
            // always sees the latest values without being rebuilt.
            State levelState = SnapshotStateKt.rememberUpdatedState(level, composerImpl, 0);
            State onChangeState = SnapshotStateKt.rememberUpdatedState(onLevelChange, composerImpl, 0);
            // The slider row is a fixed 44 dp tall across the full width. It is dimmed only when
            // disabled.
            Modifier sliderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 44.0F);
            if (!enabled) {
                // Dim the slider and block its input while disabled
                sliderModifier = SuspendingPointerInputFilterKt.pointerInput(AlphaKt.alpha(sliderModifier, 0.5F),
                        Unit.INSTANCE, InputHandlers.BLOCK_INPUT);
            }
            String title = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
            // The listener is rebuilt only if the state holder object itself changes. New values
            // of onLevelChange reach it through the holder instead.
            boolean stateChanged = composerImpl.changed(onChangeState);
            Object remembered = composerImpl.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LookLevelListener(onChangeState);
                composerImpl.updateRememberedValue(remembered);
            }
            SliderHeaderRow.renderHeaderRow(sliderModifier, title, null, null, slider, 0L, null,
                    (Function3) remembered, null, null, composerImpl, dirty << 3 & 0xe000, 876);
            // The slider is pushed the current level on every run of the body, so an outside
            // change to level moves the thumb.
            slider.setValue3(((Number) levelState.getValue()).floatValue());
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = modifier;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                LookSlider(restartModifier, enabled, level, slider, onLevelChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** ThemedSurface's content: the filter list for the tool's type, strength and slider. */
    public static final class Content implements Function2 {
        /**
         * The layout mode state. A value of 1 shows the grid, and any other value shows the row.
         */
        public final State captured;
        /**
         * The filter that supplies the selected type, slider state and strength, and receives type
         * and strength changes.
         */
        public final OptimizationFilter secondCaptured;

        public Content(State first, OptimizationFilter second) {
            this.captured = first;
            this.secondCaptured = second;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            State selectedSaveWay = this.captured;
            OptimizationFilter stateHolder = this.secondCaptured;
            Composer composerArg16 = (Composer) p1;
            int bits15 = (Integer) p2;
            // The body runs unless the 2 bit is set and the force bit is clear.
            boolean changed16 = (bits15 & 3) != 2;
            ComposerImpl composerimpl7 = (ComposerImpl) composerArg16;
            if (composerimpl7.shouldExecute(changed16, bits15 & 1)) {
                Modifier paddedModifier = Modifier.Companion;
                int selectedWay = ((Number) selectedSaveWay.getValue()).intValue();
                int animatedType = stateHolder.levelState.getIntValue();
                boolean holderChanged = composerimpl7.changedInstance(stateHolder);
                Object typeCallback = composerimpl7.rememberedValue();
                if (holderChanged || typeCallback == Composer.Companion.getEmpty()) {
                    // Each function reference is rebuilt whenever the stateHolder change check
                    // is true, so it is bound to the holder of the current pass.
                    Function1 functionReference = (Function1<Integer, Unit>) type -> {
                        stateHolder.onChangeOptimizationType(type);
                        return Unit.INSTANCE;
                    };
                    composerimpl7.updateRememberedValue(functionReference);
                    typeCallback = functionReference;
                }
                Function1 onChangeType = (Function1) typeCallback;
                // The lazyHelper value is cast to Boolean, so it must hold a Boolean. It decides
                // whether the slider takes input.
                boolean showBottomUi = (Boolean) stateHolder.lazyHelper.getValue();
                float sliderValue = stateHolder.opacityState.getFloatValue();
                SnappingSlider onStrengthChange = stateHolder.sliderState;
                // The holder is compared a second time because each remembered slot needs its own
                // change check. Sharing one result would shift the slot order.
                boolean holderChanged2 = composerimpl7.changedInstance(stateHolder);
                Object strengthCallback = composerimpl7.rememberedValue();
                if (holderChanged2 || strengthCallback == Composer.Companion.getEmpty()) {
                    Function1 functionReference2 = (Function1<Float, Unit>) strength -> {
                        stateHolder.onStrengthChange(strength);
                        return Unit.INSTANCE;
                    };
                    composerimpl7.updateRememberedValue(functionReference2);
                    strengthCallback = functionReference2;
                }
                // Passing 0 leaves every comparison to LookFilterList. layoutMode comes from the
                // saved-way state and the selected type from the filter's levelState.
                LookFilterList(paddedModifier, selectedWay, animatedType, onChangeType, showBottomUi, sliderValue, onStrengthChange, (Function1) strengthCallback, composerimpl7, 0);
            } else {
                composerimpl7.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
