/*
 * Captures the arguments of one composable call so it can be replayed later through
 * Callback2.invoke, with kind choosing the target. The constructor that sets kind 1 serves
 * ListScreenComposables.ListScreen, and the one that sets kind 0 serves
 * ComposableHelpersKt.ScreenLayout. Both share the same generic fields, so each field's meaning
 * depends on kind, and invoke casts them back to the types its constructor stored. Each invoke
 * recomputes the changed flags and passes on the composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.FunctionBase;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambda8 implements Callback2 {
    /**
     * 0 selects ScreenLayout and any other value selects ListScreen; only 0 and 1 are ever
     * assigned.
     */
    public final byte kind;
    public final Modifier modifier;
    /**
     * For kind 0 this holds the incoming changed flags; for kind 1 it is ListScreen's second
     * argument, an ordinary int.
     */
    public final int changed;
    /**
     * Generic slots: for kind 1 they hold items, style, scrollState, entries, startSize and
     * endSize; for kind 0 they hold contentHost, content, placement, map, callback and
     * lastCallback, in the order the matching constructor assigns them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Function1 firstCallback;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final FunctionBase firstLambda;
    public final FunctionBase secondLambda;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;

    public ComposableLambda8(Modifier modifier, int changed, List items, ListStyle style, Function1 firstCallback, ListScrollState scrollState, List entries, SlotSize startSize, SlotSize endSize, SlotContent slotContent, Callback0 endAction, Function1 secondCallback, Function1 thirdCallback, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.changed = changed;
        this.firstArg = items;
        this.secondArg = style;
        this.firstCallback = firstCallback;
        this.thirdArg = scrollState;
        this.fourthArg = entries;
        this.fifthArg = startSize;
        this.sixthArg = endSize;
        this.firstLambda = slotContent;
        this.secondLambda = endAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContentHost contentHost = (ContentHost) this.firstArg;
                ContentPlacement placement = (ContentPlacement) this.thirdArg;
                Map map = (Map) this.fourthArg;
                Function1 callback = (Function1) this.fifthArg;
                Callback2 firstContent = (Callback2) this.firstLambda;
                Callback2 secondContent = (Callback2) this.secondLambda;
                Function1 lastCallback = (Function1) this.sixthArg;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // The changed argument is only checked for null. The flags come from this.changed
                // with its lowest bit set, e.g. 6 becomes 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondArg is passed through as an Object, and modifier goes in as ScreenLayout's
                // third argument, matching the order the kind 0 constructor took them in.
                ComposableHelpersKt.ScreenLayout(contentHost, this.secondArg, this.modifier, placement, map, this.firstCallback, this.secondCallback, this.thirdCallback, callback, firstContent, secondContent, lastCallback, composer, flags);
                return unit;
            }
            default: {
                List items = (List) this.firstArg;
                ListStyle style = (ListStyle) this.secondArg;
                ListScrollState scrollState = (ListScrollState) this.thirdArg;
                List entries = (List) this.fourthArg;
                SlotSize startSize = (SlotSize) this.fifthArg;
                SlotSize endSize = (SlotSize) this.sixthArg;
                SlotContent slotContent = (SlotContent) this.firstLambda;
                Callback0 endAction = (Callback0) this.secondLambda;
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // Here the flags are rebuilt from the constant 1 alone, because this.changed is
                // passed to ListScreen as a normal argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ListScreenComposables.ListScreen(this.modifier, this.changed, items, style, this.firstCallback, scrollState, entries, startSize, endSize, slotContent, endAction, this.secondCallback, this.thirdCallback, composer, flags);
                return unit;
            }
        }
    }

    /**
     * In this kind 0 constructor, fifthArg and sixthArg receive Function1 callbacks, not sizes.
     */
    public ComposableLambda8(ContentHost contentHost, Object content, Modifier modifier, ContentPlacement placement, Map map, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 callback, Callback2 firstContent, Callback2 secondContent, Function1 lastCallback, int changed) {
        this.kind = 0;
        this.firstArg = contentHost;
        this.secondArg = content;
        this.modifier = modifier;
        this.thirdArg = placement;
        this.fourthArg = map;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fifthArg = callback;
        this.firstLambda = firstContent;
        this.secondLambda = secondContent;
        this.sixthArg = lastCallback;
        this.changed = changed;
    }
}
