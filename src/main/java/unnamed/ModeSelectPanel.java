/*
 * Draws the slim editor's mode controls with Jetpack Compose. render chooses the detailed or the
 * compact layout. Both layouts build a column holding two parts: a horizontally scrolling LazyRow
 * of modes, whose items come from a SelectionScrollAction, and a 44-high row with the "size" label
 * and the slider that ApplyModifier draws. The detailed layout puts the list above the size row
 * and the compact one puts it below. Within each panel the list, the freeze guide and the scroll
 * action share three remembered objects: one LazyListState, one composition coroutine scope, and a
 * mutable state holding the list's last laid-out Rect. Every composable here works the same way:
 * it builds a change bitmask, skips its body when nothing changed, and registers a lambda that
 * re-enters it on recomposition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;


import com.zalnero.removal.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The slim editor's mode panel (BodyBeautifyFragment5 calls render): the mode buttons and the
 * detailed or compact panel with the size slider. From ProcessingPanels.
 */
abstract public class ModeSelectPanel {

    /**
     * Draws one mode button. It is a rectangular Material Button of width by height, with zero
     * content padding, transparent container colours and content built by
     * ModeSelectPanelParts.buttonContent. Bit 0x20 of defaults means width was not given and bit
     * 0x40 means height was not given; for example, defaults 0x60 gives a 65 by 60 button.
     */
    public static final void ProcessingOverlay(Modifier modifier, Modifier contentModifier, ThinModeBean thinModeBean, boolean selected, boolean enabled, float width, float height, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1997973639);
        // Each parameter has a three-bit slot in dirty, marked "changed" (the higher value) or
        // "same" (the lower value). The modifier slot is always forced to 6.
        int dirty = changed | 6 | (composerImpl.changed(contentModifier) ? 32 : 16) | (composerImpl.changed(thinModeBean) ? 256 : 128)
                | (composerImpl.changed(selected) ? 2048 : 1024) | (composerImpl.changed(enabled) ? 16384 : 8192);
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            // A defaulted width is marked static (both bits), so it never counts as a change; the
            // same holds for height below.
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(width) ? 131072 : 65536;
        }
        int heightDefault = defaults & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(height) ? 1048576 : 524288;
        }
        int dirtyAll = (composerImpl.changedInstance(onClick) ? 8388608 : 4194304) | dirty;
        boolean noTint = false;
        Modifier usedModifier;
        // The body is skipped only when no force bit is set and every slot in mask 0x492493 reads
        // "same" (value 0x492492).
        if (composerImpl.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            if (widthDefault != 0) {
                width = 65.0f;
            }
            if (heightDefault != 0) {
                height = 60.0f;
            }
            // The filter is remembered and rebuilt only when selected && enabled flips. A button
            // that is both selected and enabled gets a SrcIn tint of the active colour; any other
            // button gets no filter.
            boolean tintChanged = composerImpl.changed(selected && enabled ? true : noTint);
            Object filter = composerImpl.rememberedValue();
            if (tintChanged || filter == Composer.Companion.getEmpty()) {
                if (selected && enabled) {
                    long color = ColorTokens2.active;
                    // Compose's ColorFilter.tint with blend mode index 5 (SrcIn) builds the native
                    // filter for the API level.
                    filter = ColorFilters.tintSrcIn(color);
                } else {
                    filter = null;
                }
                composerImpl.updateRememberedValue(filter);
            }
            androidx.compose.ui.graphics.ColorFilter tintFilter = (androidx.compose.ui.graphics.ColorFilter) filter;
            int marker = ButtonDefaults.$stable;
            long transparent = PackedColor.Transparent;
            // The text colour follows selected alone, whereas the tint also needs enabled.
            long contentColor = selected ? ColorTokens2.active : ColorTokens2.inactive;
            ButtonColors colors = ModeSelectPanelParts.buttonColors(transparent, contentColor, transparent, contentColor);
            Modifier empty = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.height(SizeModifiers.width(empty, width), height);
            PaddingValues insets2 = PaddingModifiers.paddingValues(0.0f, 0.0f, 0.0f, 0.0f, 0);
            // The button's content (OverlayContent in the callers, a plain Function3 over the row scope)
            // wraps the written content; a Compose lambda here would be wrapped twice and fail the
            // three-argument call.
            ComposableLambda content = AppUtils.composableLambda(-1398860951, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, c, rowChanged) -> {
                ModeSelectPanelParts.buttonContent(contentModifier, thinModeBean, enabled, selected, tintFilter, c, 0);
                return Unit.INSTANCE;
            }, composerImpl);
            // Moves onClick's slot (shifted right 21) and enabled's slot (shifted right 6) into
            // Button's own slot positions. Default mask 352 sets bits 5, 6 and 8, which leaves
            // elevation, border and interactionSource at their defaults, matching the nulls
            // passed.
            ButtonKt.Button(onClick, sizeModifier, enabled, RectangleShapeKt.getRectangleShape(), colors, null, null, insets2, null, (Function3) content, composerImpl, dirtyAll >> 21 & 0xe | 0x30c00c00 | dirtyAll >> 6 & 0x380, 352);
            usedModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments and flags when its scope is
            // invalidated.
            scope.updateScope(new ComposableInvoker6(usedModifier, contentModifier, thinModeBean, selected, enabled, width, height, onClick, changed, defaults));
        }
    }

    /**
     * Entry point of the panel. It forwards modifier and view model to ItemDetailPanel when
     * detailed is true, and to ItemCompactPanel otherwise.
     */
    public static final void render(final Modifier modifier, final ModeSelectViewModel modeSelectViewModel, final boolean detailed, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2122426858);
        // Slot values: modifier 4/2, view model 32/16, detailed 256/128. The caller's flags in i
        // are merged in.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(modeSelectViewModel) ? 32 : 16) | (composerImpl.changed(detailed) ? 256 : 128);
        // Worked case: all three parameters "same" gives 2|16|128 = 146, which passes the 147 mask
        // unchanged, so the body is skipped. If detailed flips, dirty becomes 2|16|256 = 274, the
        // masked value is 18, and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (detailed) {
                composerImpl.startReplaceGroup(-1289901771);
                // Passes the known modifier and view-model slots, plus flag 64. The flag makes the
                // callee compare the view model by identity (changedInstance) instead of by
                // equals.
                ItemDetailPanel(modifier, modeSelectViewModel, composerImpl, dirty & 112 | (dirty & 14 | 64));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1289829386);
                ItemCompactPanel(modifier, modeSelectViewModel, composerImpl, dirty & 112 | (dirty & 14 | 64));
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes 65. Its low bit forces the body to run again rather than skip.
            scope.updateScope((Function2<Composer, Integer, Unit>) (composerArg, changedArg) -> {
                Composer c = (Composer) composerArg;
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(65);
                render(modifier, modeSelectViewModel, detailed, c, changed16);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Detailed layout: a SpaceBetween column with the mode list on top and the size row under it.
     * The list background is a fixed colour, with 4-unit padding and 4-unit item spacing.
     */
    public static final void ItemDetailPanel(Modifier modifier, ModeSelectViewModel modeSelectViewModel, Composer composer, int i) {
        int r0;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(-2028442327);
        // Only when the caller left the modifier slot empty does the composer compare modifier
        // itself; the same applies to the view model on the next line.
        if ((i & 6) == 0) {
            r0 = i | (s.changed(modifier) ? 4 : 2);
        } else {
            r0 = i;
        }
        int dirty = (i & 48) == 0 ? r0 | (((i & 64) == 0 ? s.changed(modeSelectViewModel) : s.changedInstance(modeSelectViewModel)) ? 32 : 16) : r0;
        if (s.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), s, 0);
            int hashCode = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap = s.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifier);
            // Opens the column's layout node, creating it on first composition and reusing it
            // afterwards. The node then receives its measure policy, locals and key hash, is
            // reconciled, and finally receives its modifier.
            s.startNode();
            boolean inserting = s.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(s, setMeasurePolicy, remember);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(s, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(s);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(s, setModifier, columnModifier);
            // The list state is remembered here so that the guide, the scroll action and the
            // LazyRow all see the same scroll position.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, s, 0, 3);
            LiquifyToolbarParts.animateOffset(listState, s, 0);
            Object M = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (M == empty) {
                // The scope is created once per composition and cancelled when the composition
                // leaves, which ties coroutines started by the scroll action to this panel's
                // lifetime.
                M = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, s));
                s.updateRememberedValue(M);
            }
            CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller) M).getCoroutineScope();
            Object M2 = s.rememberedValue();
            if (M2 == empty) {
                // Holds the list's on-screen Rect, starting as null until the first layout pass
                // writes it.
                M2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                s.updateRememberedValue(M2);
            }
            MutableState positionState = (MutableState) M2;
            // While the freeze guide is shown, VipPagerSection.showOptions receives the options, a
            // reader of the list's current Rect, and a dismiss callback that calls
            // hideFreezeGuide. The empty else group keeps the group structure stable when the
            // guide toggles.
            if ((Boolean) modeSelectViewModel.freezeGuideShown.getValue()) {
                s.startReplaceGroup(1809571349);
                List options = modeSelectViewModel.options;
                Object M3 = s.rememberedValue();
                if (M3 == empty) {
                    M3 = (Function0) () -> (Rect) positionState.getValue();
                    s.updateRememberedValue(M3);
                }
                Function0 factory2 = (Function0) M3;
                // The dismiss lambda is rebuilt only when the view model is reported changed,
                // either by slot value 32 or, under flag 64, by identity.
                int invalid = (dirty & 112) != 32 && ((dirty & 64) == 0 || !s.changedInstance(modeSelectViewModel)) ? 0 : 1;
                Object M4 = s.rememberedValue();
                if (invalid != 0 || M4 == empty) {
                    M4 = (Function0) () -> {
                        modeSelectViewModel.hideFreezeGuide();
                        return Unit.INSTANCE;
                    };
                    s.updateRememberedValue(M4);
                }
                VipPagerSection.showOptions(listState, options, factory2, true, (Function0) M4, s, 3456);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(1809873103);
                s.endReplaceGroup();
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier e = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            long d3 = ColorUtils2.color(4294704123L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier c = BackgroundModifier.background(e, d3, shape);
            Object M5 = s.rememberedValue();
            if (M5 == empty) {
                // Writes each new layout position of the list into positionState; the guide reads
                // this value through the lambda above.
                M5 = new PositionLambda(positionState, (byte) 15);
                s.updateRememberedValue(M5);
            }
            Modifier listModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(c, (Function1) M5);
            PaddingValues insets2 = PaddingModifiers.paddingValues(4.0f, 4.0f, 4.0f, 4.0f, 0);
            Arrangement.HorizontalOrVertical arrangement = ArrangementSpacing.spacedBy(4.0f);
            // The LazyRow content is rebuilt when the view model, the coroutine scope or the list
            // state changes.
            boolean scrollInvalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && s.changedInstance(modeSelectViewModel)) | s.changedInstance(coroutineScope4) | s.changed(listState);
            Object M6 = s.rememberedValue();
            if (scrollInvalid || M6 == empty) {
                M6 = new SelectionScrollAction(modeSelectViewModel, coroutineScope4, listState, (byte) 0);
                s.updateRememberedValue(M6);
            }
            // Flags 384 mark the padding argument as static. Default mask 232 leaves
            // reverseLayout, verticalAlignment, flingBehavior and userScrollEnabled at their
            // defaults.
            LazyDslKt.LazyRow(listModifier, listState, insets2, false, arrangement, null, null, false, (Function1) M6, s, 384, 232);
            // The size row: full width, 44 high, children centred, on a fixed background colour.
            Modifier c2 = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 44.0f), ColorUtils2.color(2583691263L), shape);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalBias, s, 48);
            int hashCode2 = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap2 = s.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(s, c2);
            s.startNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            ComposeSlot.set(s, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(s, setLocalMap, localMap2);
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode2));
            ComposeSlot.set(s, setModifier, rowModifier);
            String sizeLabel = StringResources_androidKt.stringResource(R.string.size, s, 0);
            long labelColor = ColorTokens2.inactive;
            long labelSize = TextUnitKt.getSp(11);
            // The label has start padding 18 and end padding 8. Mask 10 leaves top and bottom
            // padding at their defaults.
            TextComposables.text(sizeLabel, PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 8.0f, 0.0f, 10), labelColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, s, 24624, 0, 262120);
            // The slider takes all remaining width (weight 1, fill) and the full row height, with
            // end padding 16 (mask 11 keeps the other sides at their defaults). It is bound to the
            // view model's selectionState.
            ApplyModifier(PaddingModifiers.padding(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11), modeSelectViewModel.selectionState, s, 64);
            // The first endNode closes the size row and the second closes the column; the order
            // must mirror the startNode calls.
            s.endNode();
            s.endNode();
        } else {
            s.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = s.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new DispatchAdapter(modifier, modeSelectViewModel, i, (byte) 1));
        }
    }

    /**
     * Compact layout: the size row comes first, then the mode list on the controller background
     * with 26 units of bottom padding. Item spacing follows the animated value from
     * LiquifyToolbarParts.animateOffset, and showOptions receives false instead of true.
     */
    public static final void ItemCompactPanel(Modifier modifier, ModeSelectViewModel modeSelectViewModel, Composer composer, int i) {
        int r0;
        ComposerImpl s = (ComposerImpl) composer;
        s.startRestartGroup(-349647245);
        if ((i & 6) == 0) {
            r0 = i | (s.changed(modifier) ? 4 : 2);
        } else {
            r0 = i;
        }
        int dirty = (i & 48) == 0 ? r0 | (((i & 64) == 0 ? s.changed(modeSelectViewModel) : s.changedInstance(modeSelectViewModel)) ? 32 : 16) : r0;
        if (s.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), s, 0);
            int hashCode = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap = s.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(s, modifier);
            s.startNode();
            boolean inserting = s.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(s, setMeasurePolicy, remember);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(s, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode));
            ComposeSlot.reconcile(s);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(s, setModifier, columnModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier e = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 44.0f);
            long d2 = ColorUtils2.color(2583691263L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier c = BackgroundModifier.background(e, d2, shape);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalBias, s, 48);
            int hashCode2 = Long.hashCode(s.getCompoundKeyHash());
            CompositionLocalMap localMap2 = s.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(s, c);
            s.startNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            ComposeSlot.set(s, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(s, setLocalMap, localMap2);
            ComposeSlot.set(s, setKeyHash, Integer.valueOf(hashCode2));
            ComposeSlot.set(s, setModifier, rowModifier);
            String sizeLabel = StringResources_androidKt.stringResource(R.string.size, s, 0);
            long labelColor = ColorTokens2.inactive;
            long labelSize = TextUnitKt.getSp(11);
            TextComposables.text(sizeLabel, PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 8.0f, 0.0f, 10), labelColor, null, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, s, 24624, 0, 262120);
            ApplyModifier(PaddingModifiers.padding(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11), modeSelectViewModel.selectionState, s, 64);
            // Closes the size row before the list is added, so the list becomes the column's
            // second child.
            s.endNode();
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, s, 0, 3);
            // Unlike the detailed layout, this result is read: its Dp value becomes the LazyRow's
            // item spacing.
            State v = LiquifyToolbarParts.animateOffset(listState, s, 0);
            Object M = s.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (M == empty) {
                M = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, s));
                s.updateRememberedValue(M);
            }
            CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller) M).getCoroutineScope();
            Object M2 = s.rememberedValue();
            if (M2 == empty) {
                M2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                s.updateRememberedValue(M2);
            }
            MutableState positionState = (MutableState) M2;
            if ((Boolean) modeSelectViewModel.freezeGuideShown.getValue()) {
                s.startReplaceGroup(-1845160674);
                List options = modeSelectViewModel.options;
                Object M3 = s.rememberedValue();
                if (M3 == empty) {
                    M3 = (Function0) () -> (Rect) positionState.getValue();
                    s.updateRememberedValue(M3);
                }
                Function0 factory2 = (Function0) M3;
                int invalid = (dirty & 112) != 32 && ((dirty & 64) == 0 || !s.changedInstance(modeSelectViewModel)) ? 0 : 1;
                Object M4 = s.rememberedValue();
                if (invalid != 0 || M4 == empty) {
                    M4 = (Function0) () -> {
                        modeSelectViewModel.hideFreezeGuide();
                        return Unit.INSTANCE;
                    };
                    s.updateRememberedValue(M4);
                }
                VipPagerSection.showOptions(listState, options, factory2, false, (Function0) M4, s, 3456);
                s.endReplaceGroup();
            } else {
                s.startReplaceGroup(-1844857959);
                s.endReplaceGroup();
            }
            // Bottom padding 26. Mask 7 leaves start, top and end padding at their defaults.
            Modifier c2 = PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ColorResources_androidKt.colorResource(R.color.controller_bg_color, s, 0), shape), 0.0f, 0.0f, 0.0f, 26.0f, 7);
            Object M5 = s.rememberedValue();
            if (M5 == empty) {
                // Same position recorder as in the detailed layout, writing into this panel's own
                // positionState.
                M5 = new PositionLambda(positionState, (byte) 16);
                s.updateRememberedValue(M5);
            }
            Modifier listModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(c2, (Function1) M5);
            PaddingValues insets2 = PaddingModifiers.paddingValues(8.0f, 4.0f, 8.0f, 4.0f, 0);
            float spacing = ((Dp) v.getValue()).getValue();
            Arrangement.HorizontalOrVertical arrangement = ArrangementSpacing.spacedBy(spacing);
            boolean scrollInvalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && s.changedInstance(modeSelectViewModel)) | s.changedInstance(coroutineScope4) | s.changed(listState);
            Object M6 = s.rememberedValue();
            if (scrollInvalid || M6 == empty) {
                M6 = new SelectionScrollAction(modeSelectViewModel, coroutineScope4, listState, (byte) 1);
                s.updateRememberedValue(M6);
            }
            LazyDslKt.LazyRow(listModifier, listState, insets2, false, arrangement, null, null, false, (Function1) M6, s, 384, 232);
            // Closes the column opened at the start of the body.
            s.endNode();
        } else {
            s.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = s.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new DispatchAdapter(modifier, modeSelectViewModel, i, (byte) 0));
        }
    }

    /**
     * Draws the size slider as a Spacer, with the slider's drawing and input supplied by a
     * NodeProgressElement over dragSliderState. The getClass calls throw NullPointerException when
     * either argument is null.
     */
    public static final void ApplyModifier(Modifier modifier2, DragSliderState dragSliderState, Composer composer, int $changed)
    {
        modifier2.getClass();
        dragSliderState.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-1712328236);
        // The modifier is compared by identity and the slider state by equals; the caller's flags
        // are merged in.
        int $dirty = $changed | (composerImpl.changedInstance(modifier2) ? 4 : 2) | (composerImpl.changed(dragSliderState) ? 32 : 16);
        // The body is skipped only when both slots read "same" (18 under mask 0x13) and no force
        // bit is set.
        if (composerImpl.shouldExecute(($dirty & 0x13) != 0x12, 1 & $dirty))
        {
            Modifier progressModifier = modifier2.then(new NodeProgressElement(dragSliderState));
            SpacerKt.Spacer(progressModifier, composerImpl, 0);
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null)
        {
            // ComposeContentLambda7 kind 15 holds another composable (the upgrade page's), so the
            // restart calls this one again itself.
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // Adds bit 1 to the caller's flags, so a restart always runs the body instead of
                // skipping.
                ApplyModifier(modifier2, dragSliderState, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
