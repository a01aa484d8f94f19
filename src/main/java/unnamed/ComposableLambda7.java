/*
 * Stores the arguments of one of five composable calls and replays that call when invoked with a
 * composer and an int. Each constructor fixes kind to a value from 0 to 4 and spreads its
 * arguments over the shared slots state, content, arg1, arg2, arg3, modifier, flag and changed in
 * its own order. invoke switches on kind and casts the slots back before calling the matching
 * composable. A constructor and its switch branch must agree slot by slot, because a mismatch
 * shows up only at run time as a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda7 implements Function2 {
    /**
     * Selects the branch in invoke: 0 style panel, 1 option list, 2 selection item, 3 slider, 4
     * boxed item.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For kinds 0, 2, 3 and 4 this is the caller's changed-flags mask; for kind 1 it holds an
     * ordinary int argument instead.
     */
    public final int changed;
    public final Object content;
    public final boolean flag;
    public final Modifier modifier;
    public final Object state;

    /**
     * Kind 2: scope goes to state, the reorder state to content, num to arg3, num2 to arg2 and the
     * lambda to arg1.
     */
    public ComposableLambda7(ComposeScope composeScope, LazyReorderState lazyReorderState, Integer num, Modifier modifier2, Integer num2, boolean z, ComposableLambda3 composableLambda3, int i) {
        this.kind = 2;
        this.state = composeScope;
        this.content = lazyReorderState;
        this.arg3 = num;
        this.modifier = modifier2;
        this.arg2 = num2;
        this.flag = z;
        this.arg1 = composableLambda3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.changed;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.arg1;
        Object obj6 = this.content;
        Object obj7 = this.state;
        switch (b) {
            case 0:
                StylePanelState fontSizeState = (StylePanelState) obj7;
                Function0 fontStyleDropdown = (Function0) obj6;
                BrushStyle fontStrokeDropdown = (BrushStyle) obj3;
                BrushStyle fontShadowDropdown = (BrushStyle) obj4;
                StylePanelAction fontVerticalDropdown = (StylePanelAction) obj5;
                Composer2 composer = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is or-ed into the stored mask before updateChangedFlags; in ComposeRow
                // that bit is what reaches the first argument of shouldExecute.
                int h = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                StylePanelComposables.StylePanel(fontSizeState, fontStyleDropdown, fontStrokeDropdown, fontShadowDropdown, this.modifier, this.flag, fontVerticalDropdown, composer, h);
                return unit;
            case 1:
                PuzzleViewModel event = (PuzzleViewModel) obj7;
                List bubbleItems = (List) obj3;
                OptionListState clickEvent = (OptionListState) obj4;
                Function1 addEvent = (Function1) obj5;
                Function0 importAction = (Function0) obj6;
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Kind 1 passes a fixed flags value instead of the stored field, because changed
                // here carries the int forwarded as drawOptionList's second argument.
                int h2 = RecomposeScopeImplKt.updateChangedFlags(262657);
                PuzzleComposablesKt.drawOptionList(this.modifier, i, event, this.flag, bubbleItems, clickEvent, addEvent, importAction, composer2, h2);
                return unit;
            case 2:
                ComposeScope scope = (ComposeScope) obj7;
                LazyReorderState item = (LazyReorderState) obj6;
                Integer rightIcon = (Integer) obj3;
                Integer leftIcon = (Integer) obj4;
                ComposableLambda3 content = (ComposableLambda3) obj5;
                Composer2 composer3 = (Composer2) obj;
                ((Integer) obj2).intValue();
                int h3 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CacheStateIcons.drawSelectionItem(scope, item, rightIcon, this.modifier, leftIcon, this.flag, content, composer3, h3);
                return unit;
            case 3:
                SliderState2 state = (SliderState2) obj7;
                ColorPalette2 colors = (ColorPalette2) obj6;
                InteractionSource2 interactionSource = (InteractionSource2) obj3;
                // The kind-3 constructor put the first ComposableLambda3 in arg2 and the second in
                // arg1, so tickContent is read from arg2 and thumb from arg1.
                ComposableLambda3 tickContent = (ComposableLambda3) obj4;
                ComposableLambda3 thumb = (ComposableLambda3) obj5;
                Composer2 composer4 = (Composer2) obj;
                ((Integer) obj2).intValue();
                int h4 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SliderComposables.Slider(state, this.modifier, this.flag, colors, interactionSource, tickContent, thumb, composer4, h4);
                return unit;
            // Handles kind 4, the value set by the constructor whose first parameter is the
            // boolean.
            default:
                ScrollState2 state2 = (ScrollState2) obj7;
                ItemContentProvider itemContent = (ItemContentProvider) obj6;
                AppStateHolder lazyListState = (AppStateHolder) obj3;
                Function3 isWithinBounds = (Function3) obj4;
                Accessor2 currentValueProvider = (Accessor2) obj5;
                Composer2 composer5 = (Composer2) obj;
                ((Integer) obj2).intValue();
                int h5 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ContentRendererKt.renderBoxedItem(this.flag, this.modifier, state2, itemContent, lazyListState, isWithinBounds, currentValueProvider, composer5, h5);
                return unit;
        }
    }

    /**
     * Kind 1: changed receives the first int, which invoke forwards to drawOptionList; content
     * holds the Function0 and arg1 the Function1.
     */
    public ComposableLambda7(Modifier modifier2, int i, PuzzleViewModel puzzleViewModel, boolean z, List list, OptionListState optionListState, Function1 unaryInvoker, Function0 factory2, int i2) {
        this.kind = 1;
        this.modifier = modifier2;
        this.changed = i;
        this.state = puzzleViewModel;
        this.flag = z;
        this.arg3 = list;
        this.arg2 = optionListState;
        this.arg1 = unaryInvoker;
        this.content = factory2;
    }

    /**
     * Kind 3: content gets the color palette and arg3 the interaction source.
     */
    public ComposableLambda7(SliderState2 sliderState, Modifier modifier2, boolean z, ColorPalette2 colorPalette2, InteractionSource2 interactionSource, ComposableLambda3 composableLambda3, ComposableLambda3 composableLambda32, int i) {
        this.kind = 3;
        this.state = sliderState;
        this.modifier = modifier2;
        this.flag = z;
        this.content = colorPalette2;
        this.arg3 = interactionSource;
        this.arg2 = composableLambda3;
        this.arg1 = composableLambda32;
        this.changed = i;
    }

    /**
     * Kind 0: arg3 and arg2 take the two BrushStyle values in order, and arg1 the panel action.
     */
    public ComposableLambda7(StylePanelState stylePanelState, Function0 factory2, BrushStyle brushStyle, BrushStyle brushStyle2, Modifier modifier2, boolean z, StylePanelAction stylePanelAction, int i) {
        this.kind = 0;
        this.state = stylePanelState;
        this.content = factory2;
        this.arg3 = brushStyle;
        this.arg2 = brushStyle2;
        this.modifier = modifier2;
        this.flag = z;
        this.arg1 = stylePanelAction;
        this.changed = i;
    }

    /**
     * Kind 4: arg3 holds the AppStateHolder, arg2 the Function3 and arg1 the Accessor2.
     */
    public ComposableLambda7(boolean z, Modifier modifier2, ScrollState2 scrollState, ItemContentProvider itemContentProvider, AppStateHolder appStateHolder, Function3 triFunction, Accessor2 accessor2, int i) {
        this.kind = 4;
        this.flag = z;
        this.modifier = modifier2;
        this.state = scrollState;
        this.content = itemContentProvider;
        this.arg3 = appStateHolder;
        this.arg2 = triFunction;
        this.arg1 = accessor2;
        this.changed = i;
    }
}
