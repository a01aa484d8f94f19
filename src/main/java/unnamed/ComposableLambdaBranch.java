package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.zalnero.removal.R;

public final class ComposableLambdaBranch implements Function3 {
    public final byte caseIndex;
    public final BodyStateHolder holder;

    public ComposableLambdaBranch(BodyStateHolder bodyStateHolder, byte b) {
        this.caseIndex = b;
        this.holder = bodyStateHolder;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseIndex;
        Modifier emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        BodyStateHolder bodyStateHolder = this.holder;
        switch (b) {
            case 0: {
                int intValue = (Integer) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
                }
                boolean shouldCompose = (intValue2 & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue2 & 1)) {
                    // BodyListItem = ComposeCameraUi.renderPageIndicator, the option list (its restart
                    // is DispatchingLambda2 1, beside this bag's other two slots); it is below.
                    renderPageIndicator(bodyStateHolder, intValue, composerImpl, ((intValue2 << 3) & 112) | 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue3 = (Integer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 4 : 2;
                }
                boolean shouldCompose = (intValue4 & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldCompose, intValue4 & 1)) {
                    // HomeGlassCard7.GlassCardItem = BodyStateUi.StatePanel, the adjustment card (one function
                    // under three names).
                    BodyStateUi.StatePanel(bodyStateHolder, intValue3, composerImpl, ((intValue4 << 3) & 112) | 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int intValue5 = (Integer) obj;
                Composer composer3 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).changed(intValue5) ? 4 : 2;
                }
                boolean shouldCompose = (intValue6 & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(shouldCompose, intValue6 & 1)) {
                    // Preferences3/MiscHelpers.toggleSelectBodyButton = MiscHelpers.multiPersonEditingToggle
                    // (same shape; below), the multi-person editing toggle.
                    multiPersonEditingToggle(bodyStateHolder, intValue5, composerImpl, ((intValue6 << 3) & 112) | 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // ComposeScope/LayoutScope: the item scopes of the row (DispatchLambda12 8's item) and the
                // grid (ActionDispatcher3 24's item) that make slots 3 and 4, as for the crop row/grid's.
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                boolean shouldCompose = (intValue9 & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute(shouldCompose, intValue9 & 1)) {
                    boolean z = bodyStateHolder.getCurrentSelectedBody() == null;
                    boolean z2 = composerImpl.changedInstance(bodyStateHolder);
                    Object remembered = composerImpl.rememberedValue();
                    if (z2 || remembered == empty) {
                        remembered = new DeferredValueSupplier(bodyStateHolder, (byte) 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // ComposeCameraUi.SelectButton = renderTintedIcon (below).
                    renderTintedIcon(384, composerImpl, (Function0) remembered, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), z);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope layoutScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                boolean shouldCompose = (intValue10 & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute(shouldCompose, intValue10 & 1)) {
                    boolean z3 = bodyStateHolder.getCurrentSelectedBody() == null;
                    boolean z4 = composerImpl.changedInstance(bodyStateHolder);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (z4 || remembered2 == empty) {
                        remembered2 = new DeferredValueSupplier(bodyStateHolder, (byte) 0);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    renderTintedIcon(384, composerImpl, (Function0) remembered2, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), z3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The adjustment card's slider callback (BodyStateUi.StatePanel makes it with kind 5).
                SliderState4 sliderState = (SliderState4) obj;
                float floatValue = (Float) obj2;
                boolean booleanValue = (Boolean) obj3;
                if (booleanValue) {
                    bodyStateHolder.adjustValue(floatValue);
                }
                return unit;
            }
        }
    }

    // From MiscHelpers: ReshapeViewModel = the holder, ToggleRestartLambda 0 = DispatchingLambda2 0.
   public static final void multiPersonEditingToggle(BodyStateHolder viewModel, int index, Composer composer, int changed) {
      // ReshapeUiState/viewModel.uiState = the holder's bodyTracker (BodySnapshotList 3),
      // which holds the same two values: isEnabled -> shouldShow (more than one body to choose), selectedState ->
      // shownState (the bodies' boxes shown).
      BodyTracker uiState = viewModel.bodyTracker;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1793387522);
      int dirty;
      // Bits 6 of changed cover viewModel. If neither bit is set, the composer is asked, and the
      // answer sets 4 for changed or 2 for same.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits 0x30 cover index in the same way: 32 for changed, 16 for same.
      int flags = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(index) ? 32 : 16) : dirty;
      // (flags & 0x13) != 18 holds unless both parameters are marked unchanged (bits 2 and 16) and
      // bit 1 is clear.
      if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         boolean enabled = uiState.shouldShow();
         boolean enabled1 = uiState.shouldShow();
         // MutableValueState: Compose's MutableState.
         boolean selected = (Boolean)((androidx.compose.runtime.MutableState)uiState.shownState).getValue();
         // The click handler captures nothing, so it is created once and reused.
         Object remembered = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // SwitchLambda 26 (the tree's SwitchLambda has no such case or one-byte constructor): a
            // capture-free action, which can reach neither the holder nor the screen; an empty one (a reading).
            remembered = (Function0) () -> Unit.INSTANCE;
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onClick = (Function0)remembered;
         // The toggle lambda is rebuilt when viewModel is marked changed (0xe masks to 4), or,
         // with bit 8, when the instance differs.
         int invalid = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
         Object rememberedToggle = composerImpl.rememberedValue();
         if (invalid != 0 || rememberedToggle == empty) {
            // The reference ReshapeViewModel::onToggleSelectBodyButtonChange (MethodReferenceLambda 29) as a
            // lambda, as the editor's other references; the member is the holder's.
            rememberedToggle = (Function0) () -> {
               viewModel.onToggleSelectBodyButtonChange();
               return Unit.INSTANCE;
            };
            composerImpl.updateRememberedValue(rememberedToggle);
         }

         Function0 onToggle = (Function0)rememberedToggle;
         // flags << 3 & 0x380 moves index's change bits into the slot of the toggle button's third
         // parameter.
         ToggleButtonComposables.toggleButton(Modifier.Companion, enabled, index, enabled1, selected, R.string.reshape_multi_person_editing, 0, onClick, onToggle, composerImpl,
                 flags << 3 & 0x380 | 0xc00006, 64);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Recomposition reruns this function with the same arguments.
         scope.updateScope(new DispatchingLambda2(viewModel, index, changed, (byte)0));
      }
   }

    // From ComposeCameraUi (its caller names it BodyListItem).
    /**
     * layoutMode 1 shows the bodies in a vertical grid. Any other value shows a 72-high horizontal
     * row that scrolls to the selected body.
     */
    public static final void renderPageIndicator(BodyStateHolder selectedBodyState, int layoutMode, Composer composer, int flags) {
        // The holder's bodies are the option list itself (TypedHolder2 kind 4's target).
        List bodiesHolder = selectedBodyState.getBodies();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1563980450);

        int compositeFlags;
        if ((flags & 6) == 0) {
            compositeFlags = (((flags & 8) == 0 ? composerImpl.changed(selectedBodyState) : composerImpl.changedInstance(selectedBodyState)) ? 4 : 2) | flags;
        } else {
            compositeFlags = flags;
        }
        if ((flags & 48) == 0) {
            compositeFlags |= composerImpl.changed(layoutMode) ? 32 : 16;
        }

        if (composerImpl.shouldExecute((compositeFlags & 19) != 18, compositeFlags & 1)) {
            List bodies = bodiesHolder;
            Object emptyMarker = Composer.Companion.getEmpty();

            // Each branch has its own replace group key, so switching layoutMode replaces the
            // content instead of reusing it.
            if (layoutMode == 1) {
                composerImpl.startReplaceGroup(736576533);
                GridBase gridCells = new GridBase(72.0F);
                // SpacedAlignedArrangement/SpacingAlignment 12: the served spacedBy, as the built grids join it.
                Arrangement.HorizontalOrVertical spacing = ArrangementSpacing.spacedBy(15.0F);
                PaddingValues contentPadding = PaddingModifiers.paddingValues(1, 0.0F, 5.0F);

                boolean contentChanged = ((compositeFlags & 14) == 4 || (compositeFlags & 8) != 0 && composerImpl.changedInstance(selectedBodyState))
                        | composerImpl.changedInstance(bodies);
                Object savedContent = composerImpl.rememberedValue();
                if (contentChanged || savedContent == emptyMarker) {
                    savedContent = bodyGridContent(bodies, selectedBodyState);
                    composerImpl.updateRememberedValue(savedContent);
                }

                // LazyGrids.verticalGrid: the served LazyVerticalGrid; the spacing is its vertical
                // arrangement (slot 5 of the flags), the rest defaults (982); Compose 1.7.6 takes one changed int.
                LazyGridDslKt.LazyVerticalGrid(gridCells, null, null, contentPadding, false, spacing, null, null, false,
                        (Function1) savedContent, composerImpl, 199680, 982);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(737373574);
                Object retrieved = composerImpl.rememberedValue();
                if (retrieved == emptyMarker) {
                    // ComposeRuntimeHelper.rememberScope: the composition coroutine scope.
                    retrieved = new CompositionScopedCoroutineScopeCanceller(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                    composerImpl.updateRememberedValue(retrieved);
                }
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) retrieved).getCoroutineScope();

                int stateBits = compositeFlags & 14;
                int stateFlags = 8 | stateBits;
                boolean stateChanged = (stateFlags & 14 ^ 6) > 4 && composerImpl.changed(selectedBodyState) || (stateFlags & 6) == 4;
                Object initialIndex = composerImpl.rememberedValue();
                if (stateChanged || initialIndex == emptyMarker) {
                    List parts = bodiesHolder;
                    int selectedIndex = CollectionsKt.indexOf(parts, selectedBodyState.getCurrentSelectedBody());
                    // indexOf returns a negative value when the selected body is not in the list,
                    // and that case falls back to index 0. The index is recomputed only when
                    // selectedBodyState changes.
                    initialIndex = selectedIndex < 0 ? 0 : selectedIndex;
                    composerImpl.updateRememberedValue(initialIndex);
                }

                // ListStates/ListScrollState, BackgroundModifier2, RectangleShapes: the served list state,
                // the built BackgroundModifier and the served rectangle shape.
                LazyListState listState = LazyListStateKt.rememberLazyListState(((Number) initialIndex).intValue(), 0, composerImpl, 0, 2);
                Modifier rowModifier = BackgroundModifier.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 72.0F),
                        ColorUtils2.color(3875536895L),
                        RectangleShapeKt.getRectangleShape()
                );
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                Arrangement.HorizontalOrVertical spacing = ArrangementSpacing.spacedBy(10.0F);

                boolean contentChanged = (stateBits == 4 || (compositeFlags & 8) != 0 && composerImpl.changedInstance(selectedBodyState))
                        | composerImpl.changedInstance(bodies)
                        | composerImpl.changedInstance(scope)
                        | composerImpl.changed(listState);
                Object savedContent = composerImpl.rememberedValue();

                if (contentChanged || savedContent == emptyMarker) {
                    // DispatchLambda12 case 8 (the row content) is BodyListRowContent.
                    BodyListRowContent rowContent = new BodyListRowContent(bodies, selectedBodyState, scope, listState);
                    composerImpl.updateRememberedValue(rowContent);
                    savedContent = rowContent;
                }

                // LazyRows.row: the served LazyRow; spacing and alignment are its slots 4 and 5.
                LazyDslKt.LazyRow(rowModifier, listState, null, false, spacing, verticalAlignment, null, false,
                        (Function1) savedContent, composerImpl, 221190, 460);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchingLambda2(selectedBodyState, layoutMode, flags, (byte) 1));
        }
    }

    // ActionDispatcher3 case 24: the body grid's content, the
    // whole-photo cell (slot 4) first, then one cell a body. LazyItemsBuilder = the served
    // LazyGridScope: addKeyedItem(builder, null, null, c, 7) -> item(null, null, null, c) and
    // addItem(size, null, typeFn, c) -> items(size, null, null, typeFn, c) (their non-default forms, as
    // the built crop grid joins them); ComposableLambda -> composableLambdaInstance.
    static Function1 bodyGridContent(List receiver, BodyStateHolder arg) {
        return input -> {
                    LazyGridScope builder = (LazyGridScope) input;
                    builder.getClass();
                    ComposableLambdaBranch branch = new ComposableLambdaBranch(arg, (byte) 4);
                    builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(255953545, true, branch));
                    int size = receiver.size();
                    // ItemComparator 29: the cells' content type; every cell is one body option, so
                    // none (Compose's default for items), as the row's ContentTypeLambda 0.
                    Function1 typeFn = index -> null;
                    // ItemsLambda 5: the grid's body cell, below (bodyGridCell).
                    Function4 contentLambda = bodyGridCell(receiver, arg);
                    builder.items(size, null, null, typeFn, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, contentLambda));
                    return Unit.INSTANCE;
        };
    }

    // ItemsLambda 5 (a reading): the grid's body cell, made by bodyGridContent with the
    // list and the holder only. It draws the same body cell as the row's (renderToggleRow); its click picks
    // the body (setSelectedModel, as bodyRowClick), with no row to scroll.
    static Function4 bodyGridCell(List list, BodyStateHolder bodyState) {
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
            if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
                ReshapeParamOption option = (ReshapeParamOption) list.get(index);
                composerImpl.startReplaceGroup(-1117249557);
                Object click = composerImpl.rememberedValue();
                if (composerImpl.changedInstance(bodyState) | composerImpl.changedInstance(option) || click == Composer.Companion.getEmpty()) {
                    click = (Function0) () -> {
                        bodyState.setSelectedModel(option);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(click);
                }
                renderToggleRow(bodyState, option, (Function0) click, null, composerImpl, 8, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    // PanelContent case 4: one body cell of the row. wi8 = the
    // served LazyItemScope, zek/e03.a = the composer's empty marker, AlbumSelectionState = the row's
    // LazyListState; FlowActionLambda 13 = bodyRowClick (below).
    static Function4 bodyRowCell(List list, Object holderValue, Object scopeValue, Object callbackValue) {
        return (itemScope, indexArg, composerArg, changedArg) -> {
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean indexChanged = true;
                BodyStateHolder bodyState = (BodyStateHolder) holderValue;
                LazyItemScope paramScope = (LazyItemScope) itemScope;
                int paramIndex = ((Number) indexArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int paramFlags = ((Number) changedArg).intValue();
                if ((paramFlags & 6) == 0) {
                    paramFlags |= ((ComposerImpl) composer5).changed(paramScope) ? 4 : 2;
                }
                if ((paramFlags & 48) == 0) {
                    paramFlags |= ((ComposerImpl) composer5).changed(paramIndex) ? 32 : 16;
                }
                boolean paramVisible = (paramFlags & 147) != 146;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(paramVisible, paramFlags & 1)) {
                    ReshapeParamOption reshapeParamOption = (ReshapeParamOption) list.get(paramIndex);
                    composerImpl5.startReplaceGroup(1701998048);
                    boolean paramInputsChanged = composerImpl5.changedInstance(bodyState) | composerImpl5.changedInstance(reshapeParamOption) | composerImpl5.changedInstance((CoroutineScope) scopeValue) | composerImpl5.changed((LazyListState) callbackValue);
                    // Same inverted index test as in PanelContent's mosaic case. The action captures
                    // paramIndex, so a changed index must force a rebuild.
                    if (((paramFlags & 112) ^ 48) <= 32 || !composerImpl5.changed(paramIndex)) {
                        if ((paramFlags & 48) != 32) {
                            indexChanged = false;
                        }
                    }
                    boolean paramDirty = paramInputsChanged | indexChanged;
                    Object paramAction = composerImpl5.rememberedValue();
                    if (paramDirty || paramAction == emptyValue) {
                        paramAction = bodyRowClick(bodyState, reshapeParamOption, (CoroutineScope) scopeValue, (LazyListState) callbackValue, paramIndex);
                        composerImpl5.updateRememberedValue(paramAction);
                    }
                    renderToggleRow(bodyState, reshapeParamOption, (Function0) paramAction, null, composerImpl5, 8, 8);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        };
    }

    // FlowActionLambda case 13: a body cell's click, the body picked and
    // the row scrolled to it. ActionLambda 24 (ActionLambda has three other cases; ActionProvider =
    // the row's LazyListState) = the built RatioScroll, the same scroll of a list state to an index.
    static Function0 bodyRowClick(Object target, Object data, Object scope, Object extra, int index) {
        return () -> {
                // setSelectedBody (another name): the holder's setSelectedModel.
                ((BodyStateHolder) target).setSelectedModel((ReshapeParamOption) data);
                RatioScroll actionLambda7 = new RatioScroll((LazyListState) extra, index);
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionLambda7);
                return Unit.INSTANCE;
        };
    }

    // From ComposeCameraUi: the body cell, called only by bodyRowCell.
    /**
     * Slot layout: state 6, option 48, onClick 384, modifier 3072. Bit 8 of defaultsMask means the
     * modifier was not supplied.
     */
    public static final void renderToggleRow(
            BodyStateHolder state,
            ReshapeParamOption option,
            Function0 onClick, // Action (another name): the caller hands a Function0
            Modifier modifier,
            Composer composer,
            int flags,
            int defaultsMask
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-571319103);

        int changedFlags = (composerImpl.changedInstance(state) ? 4 : 2) | flags
                | (composerImpl.changed(option) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        int defaultModifier = defaultsMask & 8;
        if (defaultModifier != 0) {
            changedFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            changedFlags |= composerImpl.changed(modifier) ? 2048 : 1024;
        }

        if (composerImpl.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }

            // The row counts as active only when option equals the state's selected body.
            // EqualityUtils.areEqual -> Intrinsics.areEqual; getSelectedBody -> the holder's getCurrentSelectedBody.
            boolean isActive = Intrinsics.areEqual(option, state.getCurrentSelectedBody());

            int stateFlags = changedFlags & 14 | 8 | changedFlags & 112;
            int optionBits = stateFlags & 112 ^ 48;
            // The toggle state is rebuilt when option's slot reports a change, or when the caller
            // left it uncompared and it compares different.
            boolean optionChanged = optionBits > 32 && composerImpl.changed(option) || (stateFlags & 48) == 32;
            Object toggleValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (optionChanged || toggleValue == emptyMarker) {
                // The toggle starts on exactly when the selection's weight for this option's param
                // is nonzero.
                // selection.weightOf (another name): the selection's valueOf, the param's value for the current body.
                toggleValue = SnapshotStateKt.mutableStateOf(!(state.getSelection().valueOf(option.param) == 0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(toggleValue);
            }
            // BooleanState: Compose's MutableState, what mutableStateOf gives.
            MutableState toggleState = (MutableState) toggleValue;

            boolean handlerChanged = ((stateFlags & 14 ^ 6) > 4 && composerImpl.changedInstance(state) || (stateFlags & 6) == 4)
                    | (optionBits > 32 && composerImpl.changedInstance(option) || (stateFlags & 48) == 32)
                    | composerImpl.changed(toggleState);
            Object handler = composerImpl.rememberedValue();
            if (handlerChanged || handler == emptyMarker) {
                // MultiActionHandler case 9 (below).
                handler = paramListenerEffect(state, option, toggleState);
                composerImpl.updateRememberedValue(handler);
            }

            // ComposeRuntimeHelper.bindParam: the served DisposableEffect on the holder and the option.
            EffectsKt.DisposableEffect(state, option, (Function1) handler, composerImpl, 0);

            // isSelectable (another name): the holder's isSupported, whether the active body takes the option.
            boolean selectable = state.isSupported(option);
            // Active rows use the accent color. Rows that cannot be selected use the foreground
            // color at 0.35 alpha, and others use plain foreground.
            long rowTint = isActive
                    ? ColorPalette.ACCENT
                    : !selectable ? PackedColor.copyColor(ColorPalette.FOREGROUND, 0.35F, 0.0F, 0.0F, 0.0F, 14) : ColorPalette.FOREGROUND;

            boolean tintChanged = composerImpl.changed(isActive) | composerImpl.changed(selectable);
            Object filterValue = composerImpl.rememberedValue();

            // This filter mirrors rowTint: accent when active, dimmed foreground when not
            // selectable, and null for a plain selectable row.
            if (tintChanged || filterValue == emptyMarker) {
                // ColorFilterHolder/TintFilter, ColorFilterFactory, BlendModeHelper: Compose's tint filter in its
                // compiled form (blend mode 5 = SrcIn); the served asComposeColorFilter wraps the platform filter.
                androidx.compose.ui.graphics.ColorFilter tintHolder;
                if (isActive) {
                    long activeColor = ColorPalette.ACCENT;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        // ColorFilterFactory.ensureSupported: the branch runs only from API 29, nothing to check.
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(activeColor), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int colorInt = ColorUtils2.toArgb(activeColor);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(colorInt, mode);
                    }
                    tintHolder = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                } else if (!selectable) {
                    long dimmedColor = PackedColor.copyColor(ColorPalette.FOREGROUND, 0.35F, 0.0F, 0.0F, 0.0F, 14);
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        // ColorFilterFactory.ensureSupported: the branch runs only from API 29, nothing to check.
                        filter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(dimmedColor), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int colorInt = ColorUtils2.toArgb(dimmedColor);
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                        filter = new PorterDuffColorFilter(colorInt, mode);
                    }
                    tintHolder = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                } else {
                    tintHolder = null;
                }
                filterValue = tintHolder;
                composerImpl.updateRememberedValue(filterValue);
            }
            androidx.compose.ui.graphics.ColorFilter tintFilter = (androidx.compose.ui.graphics.ColorFilter) filterValue;

            String label = StringResources_androidKt.stringResource(option.nameRes, composerImpl, 0);

            // ComposableLambda2.rememberLambda/ComposableLambda -> the served rememberComposableLambda (the built joins' form).
            // ComposeContentLambda4 case 14 (the cell's icon) is optionIcon, below.
            androidx.compose.runtime.internal.ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-2050723410, true, optionIcon(option, selectable, label, tintFilter), composerImpl, 54);

            androidx.compose.runtime.internal.ComposableLambda leadingLambda = ComposableLambdaKt.rememberComposableLambda(-27223859, true, new LabelLambda((byte) 0, rowTint, label), composerImpl, 54);

            androidx.compose.runtime.internal.ComposableLambda trailingLambda = ComposableLambdaKt.rememberComposableLambda(1996275692, true, toggleDot(selectable, toggleState, rowTint) /* ContentLambda22 kind 1 */, composerImpl, 54);

            // changedFlags >> 9 & 14 moves the modifier slot (1024, 2048, 4096) into slot 6. 3504
            // marks the three content slots as 6. changedFlags << 6 & 57344 moves the onClick slot
            // (128, 256, 512) into 8192, 16384 and 32768. enabled is passed as selectable.
            renderSlotCard(modifier, contentLambda, leadingLambda, trailingLambda, onClick, selectable, composerImpl,
                    changedFlags >> 9 & 14 | 3504 | 57344 & changedFlags << 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda27(state, option, onClick, modifier, flags, defaultsMask));
        }
    }

    // From ComposeCameraUi: SelectButton is this function.
    /**
     * modifier has no change slot here. Only changeTint (slot 6) and clickListener (slot 48) are
     * compared, and they are always compared regardless of the caller's bits.
     */
    // Action (another name): the callers hand a Function0.
    public static final void renderTintedIcon(int flags, Composer composer, Function0 clickListener, Modifier modifier, boolean changeTint) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2026067510);
        int paramFlags = (composerImpl.changed(changeTint) ? 4 : 2) | flags | (composerImpl.changedInstance(clickListener) ? 32 : 16);
        if (composerImpl.shouldExecute((paramFlags & 147) != 146, paramFlags & 1)) {
            long tintColor = changeTint ? ColorPalette.ACCENT : ColorPalette.FOREGROUND;
            // The remembered filter is recomputed only when the changeTint slot reports a change
            // (4), or on first composition.
            boolean shouldCompute = (paramFlags & 14) == 4;
            Object cachedValue = composerImpl.rememberedValue();
            if (shouldCompute || cachedValue == Composer.Companion.getEmpty()) {
                if (changeTint) {
                    long activeColor = ColorPalette.ACCENT;
                    ColorFilter tintFilter;
                    // From API 29 the filter is built from a blend mode. Older levels build a
                    // PorterDuffColorFilter from the same mode number.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // ColorFilterFactory.ensureSupported: the branch runs only from API 29, nothing to check.
                        tintFilter = new android.graphics.BlendModeColorFilter(ColorUtils2.toArgb(activeColor), android.graphics.BlendMode.SRC_IN);
                    } else {
                        int colorInt = ColorUtils2.toArgb(activeColor);
                        PorterDuff.Mode blendModePd = PorterDuff.Mode.SRC_IN;
                        tintFilter = new PorterDuffColorFilter(colorInt, blendModePd);
                    }
                    cachedValue = AndroidColorFilter_androidKt.asComposeColorFilter(tintFilter);
                } else {
                    // With changeTint false the remembered value is null, so no filter is applied.
                    cachedValue = null;
                }
                composerImpl.updateRememberedValue(cachedValue);
            }

            // TintFilter/ColorFilterHolder: Compose's ColorFilter, as in renderToggleRow.
            androidx.compose.ui.graphics.ColorFilter cachedFilterHolder = (androidx.compose.ui.graphics.ColorFilter) cachedValue;
            String accessibilityLabel = StringResources_androidKt.stringResource(R.string.yuantu, composerImpl, 0);

            // paramFlags << 9 & 57344 moves the clickListener slot (16, 32, 64) into
            // renderSlotCard's onClick slot (8192, 16384, 32768). 3510 marks the modifier and all
            // three content slots as 6. The defaultsMask of 32 leaves enabled at its default of
            // true.
            renderSlotCard(
                    modifier,
                    ComposableLambdaKt.rememberComposableLambda(-1191638487, true, originalIcon(cachedFilterHolder) /* LambdaDispatcher2 22 */, composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1019224406, true, new LabelLambda((byte) 1, tintColor, accessibilityLabel), composerImpl, 54),
                    // EmptySlots.NONE: an empty content slot.
                    ComposableLambdaKt.composableLambdaInstance(0, false, (Function2) (c, changed) -> Unit.INSTANCE),
                    clickListener,
                    false,
                    composerImpl,
                    3510 | paramFlags << 9 & 57344,
                    32
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // TintedIconRestartLambda: DispatchAction5's kind 1, the same four values (below).
            restartScope.updateScope(tintedIconRestart(flags, clickListener, modifier, changeTint));
        }
    }

    // From ComposeCameraUi: the card renderTintedIcon and renderToggleRow draw.
    /**
     * Card layout: a clickable column holding the leading content in a top-centered padded box,
     * then the label, then the trailing content in a 12-high box aligned to the center end. Bit 32
     * of defaultsMask means enabled was not supplied and becomes true.
     */
    public static final void renderSlotCard(
            Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda leadingContent,
            androidx.compose.runtime.internal.ComposableLambda labelContent,
            androidx.compose.runtime.internal.ComposableLambda trailingContent,
            Function0 onClick, // ComposableLambda, Action (another name): the served ComposableLambda, the callers' Function0
            boolean enabled,
            Composer composer,
            int changed,
            int defaultsMask
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1007811682);
        int accumulatedFlags = changed;

        if ((changed & 6) == 0) {
            accumulatedFlags = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            accumulatedFlags |= composerImpl.changedInstance(leadingContent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            accumulatedFlags |= composerImpl.changedInstance(labelContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            accumulatedFlags |= composerImpl.changedInstance(trailingContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            accumulatedFlags |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int defaultEnabled = defaultsMask & 32;
        if (defaultEnabled != 0) {
            accumulatedFlags |= 196608;
        } else if ((changed & 196608) == 0) {
            accumulatedFlags |= composerImpl.changed(enabled) ? 131072 : 65536;
        }

        if (composerImpl.shouldExecute((accumulatedFlags & 74899) != 74898, accumulatedFlags & 1)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }

            // When enabled is false the click handler is passed but the card is built
            // non-clickable.
            // ClickableOptions.clickable (label, role and indication left at their defaults): the served
            // clickable, through the built MaskPanelParts (Java can't name its Role form).
            Modifier onClickModifier = MaskPanelParts.clickable(
                    modifier,
                    enabled,
                    onClick
            );

            Modifier paddedClickModifier = PaddingModifiers.paddingSymmetric(onClickModifier, 10.0F, 0.0F, 2);

            Alignment.Horizontal contentAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), contentAlignment, composerImpl, 48);

            int localsHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap snapshotLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedClickModifier);

            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            Function2 localsApply = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localsApply, snapshotLocals);
            Integer hashBoxed = localsHashCode;
            Function2 hashCodeCompose = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashCodeCompose, hashBoxed);
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, columnModifier);

            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier leadingPadding = PaddingModifiers.padding(emptyModifier, 10.0F, 8.0F, 10.0F, 6.0F, 0);

            MeasurePolicy leadingBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int leadingHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap leadingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier leadingModifier = ComposedModifierKt.materializeModifier(composerImpl, leadingPadding);
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, leadingBox);
            ComposeSlot.set(composerImpl, localsApply, leadingLocals);
            ComposeSlot.set(composerImpl, hashCodeCompose, leadingHash); // ComposeHelpers.applyPair: the same key-hash update
            ComposeSlot.set(composerImpl, modifierKey, leadingModifier);
            // ComposeHelpers.invokeAndSetFlag: the box's content, then the box's node ended (the third
            // startReusableNode above; the two endNode below close the others).
            leadingContent.invoke(composerImpl, Integer.valueOf(accumulatedFlags >> 3 & 14));
            composerImpl.endNode();

            // The label is invoked directly in the column, with its own slot moved down by 6 bits,
            // so it has no wrapping node of its own.
            labelContent.invoke(composerImpl, Integer.valueOf(accumulatedFlags >> 6 & 14));

            Modifier trailingSize = SizeModifiers.height(emptyModifier, 12.0F);
            MeasurePolicy trailingBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);

            int trailingHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap trailingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier trailingModifier = ComposedModifierKt.materializeModifier(composerImpl, trailingSize);
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, trailingBox);
            ComposeSlot.set(composerImpl, localsApply, trailingLocals);
            ComposeSlot.set(composerImpl, hashCodeCompose, trailingHash); // ComposeHelpers.applyPair: the same key-hash update
            ComposeSlot.set(composerImpl, modifierKey, trailingModifier);

            trailingContent.invoke(composerImpl, Integer.valueOf(accumulatedFlags >> 9 & 14));

            // Each end(true) closes a node opened by startReusableNode above, and they must stay
            // in reverse order of those opens.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // ComposableLambdaWrapper2 kind 1 (below).
            restartScope.updateScope(slotCardRestart(modifier, leadingContent, labelContent, trailingContent, onClick, enabled, changed, defaultsMask));
        }
    }

    // DispatchAction5 case 1 with its kind-1 constructor (made only here): renderTintedIcon's
    // restart, the TintedIconRestartLambda its end names.
    static Function2 tintedIconRestart(int unused, Function0 clickListener, Modifier modifier, boolean changeTint) {
        return (composerArg, changedArg) -> {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
                renderTintedIcon(RecomposeScopeImplKt.updateChangedFlags(385), composer, clickListener, modifier, changeTint);
                return unit;
        };
    }

    // ComposableLambdaWrapper2 kind 1 (its default case) with its kind-1 constructor:
    // renderSlotCard's restart. ComposableLambda3 -> the served ComposableLambda; ChangeFlags.normalize
    // -> the served updateChangedFlags.
    static Function2 slotCardRestart(Modifier this_modifier, Object first, Object second, Object this_content, Function0 this_provider, boolean this_enabled, int flags, int changed) {
        byte this_changed = (byte) changed;
        return (obj, obj2) -> {
        Unit value = Unit.INSTANCE;
				androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) first;
				androidx.compose.runtime.internal.ComposableLambda lambda2 = (androidx.compose.runtime.internal.ComposableLambda) second;
				androidx.compose.runtime.internal.ComposableLambda lambda3 = (androidx.compose.runtime.internal.ComposableLambda) this_content;
				Composer c2 = (Composer) obj;
				((Integer) obj2).getClass();
				int j2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				renderSlotCard(this_modifier, lambda, lambda2, lambda3, this_provider, this_enabled, c2, j2, this_changed);
				return value;
        };
    }

    // ContentLambda22 kind 1 (its constructor and branch): the body cell's
    // trailing dot, shown while the cell's toggle is on.
    static Function2 toggleDot(boolean this_enabled, Object this_state, long this_color) {
        return (composer, changed) -> {
        Unit result = Unit.INSTANCE;
            // AnimatedValue2/StateHolder: the MutableState the cell hands.
            MutableState value = (MutableState) this_state;
            int changedBits = (Integer) changed;
            boolean shouldRun = (changedBits & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldRun, changedBits & 1)) {
                // The placeholder appears only when enabled and the state reads true. The other
                // case still opens an empty group with its own key.
                if (this_enabled && (Boolean) value.getValue()) {
                    composerImpl.startReplaceGroup(-1362960311);
                    Modifier sized = SizeModifiers.size(Modifier.Companion, 4.0F);
                    // ShapeHolder/ShapeDefaults.DEFAULT, TextEditComposables.Placeholder: a round dot (a reading),
                    // the served Spacer.
                    androidx.compose.ui.graphics.Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundModifier.background(sized, this_color, shape), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1362794058);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
        return result;
        };
    }

    // MultiActionHandler case 9: the body cell's DisposableEffect, the option's
    // listener kept on the holder while the cell is shown. Scope -> DisposableEffectScope, ObservableState ->
    // MutableState, option.id -> param, paramListeners/paramValues -> the holder's listeners/selection.
    static Function1 paramListenerEffect(Object first, Object second, Object third) {
        return arg -> {
                BodyStateHolder this_ = (BodyStateHolder) first;
                ReshapeParamOption option = (ReshapeParamOption) second;
                MutableState resultFlow = (MutableState) third;
                ((DisposableEffectScope) arg).getClass();
                // Listeners are keyed by the option's id.
                byte id = option.param;
                // ValueConsumer 5 (the tree's ValueConsumer is an interface): the toggle state is on
                // exactly when the param's value is nonzero (as renderToggleRow starts it).
                Function1 listener = value -> {
                    resultFlow.setValue(!((Float) value == 0.0F));
                    return Unit.INSTANCE;
                };
                this_.getListeners().put(id, listener);
                // The current value for the id is pushed immediately, so resultFlow reflects it
                // without waiting for a change.
                listener.invoke(this_.getSelection().valueOf(id));
                return disposeParamListener(this_, option);
        };
    }

    // DisposeAction's default case (kind 29): the listener removed when
    // the cell leaves; DisposeAction -> the served DisposableEffectResult.
    static DisposableEffectResult disposeParamListener(Object target, Object extra) {
        return () -> {
                ((BodyStateHolder) target).getListeners().remove(((ReshapeParamOption) extra).param);
        };
    }

    // LambdaDispatcher2 case 22: the whole-photo cell's icon, tinted.
    static Function2 originalIcon(Object receiver) {
        return (obj, obj2) -> {
                // ImageIconContent: Compose's ColorFilter, what renderTintedIcon hands.
                androidx.compose.ui.graphics.ColorFilter tint = (androidx.compose.ui.graphics.ColorFilter) receiver;
                Composer composer13 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean changed7 = (intValue7 & 3) != 2;
                int i23 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer13;
                if (composerImpl7.shouldExecute(changed7, i23)) {
                    // ComposeViewUtils.drawLabeledContent -> the built AsyncImages.image (the same arguments).
                    AsyncImages.image(R.drawable.icon_original_image, null, SizeModifiers.size(Modifier.Companion, 24.0f), null, null, 0.0f, tint, composerImpl7, 432, 0, 1784);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        };
    }

    // ComposeContentLambda4 case 14 with the general constructor renderToggleRow makes it by: the
    // body cell's icon, the option's image with the paid-option badge over it.
    static Function2 optionIcon(Object firstValue, boolean flag, Object secondValue, Object thirdValue) {
        return (p1, p2) -> {
        final boolean initial = false;
        final Unit unit = Unit.INSTANCE;
                ReshapeParamOption paramOption = (ReshapeParamOption) firstValue;
                String description = (String) secondValue;
                // ReshapeMeta: Compose's ColorFilter, the tint renderToggleRow hands (its TintFilter).
                androidx.compose.ui.graphics.ColorFilter tint = (androidx.compose.ui.graphics.ColorFilter) thirdValue;
                Composer composer = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                // Same skip rule as case 0, because initial is false.
                boolean shouldRun4 = (intValue4 & 3) != 2 ? true : initial;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun4, intValue4 & 1)) {
                    // Both content lambdas are created through AppUtils.composableLambda with
                    // fixed keys. The call passes fixed bits 438.
                    // ContentScaffold.render (the face-warp cell's twin names it BadgeLayout.draw) = the served
                    // material3 BadgedBox (badge and content in a BoxScope, the modifier between); EmptyState.EMPTY = the
                    // empty Modifier (static: 438 marks all three slots so); the defaults int 0 (the modifier is given).
                    // BodyTaskCallback 18 (the badge) and ReshapeOptionContent 1 (the image) are below.
                    androidx.compose.material3.BadgeKt.BadgedBox((Function3) AppUtils.composableLambda(1933244454, limitBadge(paramOption), composerImpl), Modifier.Companion, (Function3) AppUtils.composableLambda(744451880, optionImage(paramOption, flag, description, tint), composerImpl), composerImpl, 438, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        };
    }

    // BodyTaskCallback case 18 (made only by optionIcon): the crown badge of a
    // paid option. ProBadgeHolder = ReshapeParamOption (its d, the fourth field, is limit: the paid options),
    // ScopeHolder = the badge's BoxScope; SizeModifiers.u/k, LayoutUtils.d, PlacementPolicy.c, ImageComposables.a
    // (leftover short names) = wrapContentSize, size, offset, the box's measure policy, AsyncImages.image (the
    // same crown line's names in ImageAdjustUi.drawVipTag).
    static Function3 limitBadge(Object x) {
        return (p1, p2, p3) -> {
                Modifier modifier = Modifier.Companion;
                Unit unit = Unit.INSTANCE;
                ReshapeParamOption holder = (ReshapeParamOption) x;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The hidden branch still opens and closes a group so the group structure stays
                // balanced across both states.
                if (holder.limit) {
                    composer.startReplaceGroup(2069141124);
                    Modifier badgeModifier = SizeModifiers.wrapContentSize(PaddingModifiers.offset(modifier, 10.0f, -10.0f));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    AsyncImages.image(R.drawable.icon_vip_crown_tag, null,
                            SizeModifiers.size(PaddingModifiers.padding(modifier, 2.0f), 12.0f), null, null, 0.0f, null,
                            composer, 432, 0, 2040);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2069717724);
                    composer.endReplaceGroup();
                }
                return unit;
        };
    }

    // ReshapeOptionContent 1 (its one caller is optionIcon): the option's icon at 24 dp in
    // the cell's tint, its label as the description, as the face-warp cell's twin (ContentLambda23 8) and the
    // whole-photo cell (originalIcon) draw theirs. The flag (the cell's selectable) is carried as the caller
    // hands it; the tint already tells a cell it can't take apart (a reading: nothing says more).
    static Function3 optionImage(Object first, boolean flag, Object second, Object third) {
        return (p1, p2, p3) -> {
            ReshapeParamOption option = (ReshapeParamOption) first;
            String description = (String) second;
            androidx.compose.ui.graphics.ColorFilter tint = (androidx.compose.ui.graphics.ColorFilter) third;
            ((androidx.compose.foundation.layout.BoxScope) p1).getClass();
            int flags = (Integer) p3;
            ComposerImpl composer = (ComposerImpl) p2;
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                AsyncImages.image(option.iconRes, description, SizeModifiers.size(Modifier.Companion, 24.0f), null, null, 0.0f, tint, composer, 0, 0, 1784);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}
