/*
 * Captures the full argument list of one of two composable render calls and replays it when
 * Compose invokes it with a Composer and an Integer. The kind byte is fixed by whichever
 * constructor ran and picks the call: kind 0 goes to LayoutContent.render, and kind 1 goes to
 * ComposableProvider.render on the captured target. The fields are untyped slots whose meaning
 * depends on kind, and invoke casts each one back to the type its constructor took. Both branches
 * pass bits, with its lowest bit set, through RecomposeScopeImplKt.updateChangedFlags as the
 * changed flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BoundFunctionLambda implements Function2 {

    /**
     * These slots hold different types per kind. For example, target is a Modifier for kind 0 but
     * a ComposableProvider for kind 1, so a slot must be read only with the cast that its kind's
     * branch uses.
     */
    public final Object target;
    public final Object secondArg;
    public final Object thirdArg;

    public final boolean flag;

    public final Object fourthArg;
    public final Object secondArgImpl;

    public final Object fifthArg;

    public final Object sixthArg;

    public final Object seventhArg;

    public final Function3 owner;

    public final Padding scope;

    /**
     * Changed flags captured at construction; invoke ORs in 1 before handing them on.
     */
    public final int bits;

    public final byte kind;

    /**
     * Kind 1 constructor: padding lands in scope and composableLambda in owner, which invoke later
     * casts back to ComposableLambda3.
     */
    public BoundFunctionLambda(ComposableProvider composableProvider, String str, Function2 binaryInvoker, boolean z, ContentStyle contentStyle, DataSourceProvider dataSourceProvider, Function2 binaryInvoker2, Function2 binaryInvoker3, ValueSource2 state, Padding padding, ComposableLambda3 composableLambda, int i) {
        this.kind = 1;
        this.target = composableProvider;
        this.secondArg = str;
        this.thirdArg = binaryInvoker;
        this.flag = z;
        this.fourthArg = contentStyle;
        this.secondArgImpl = dataSourceProvider;
        this.fifthArg = binaryInvoker2;
        this.sixthArg = binaryInvoker3;
        this.seventhArg = state;
        this.scope = padding;
        this.owner = composableLambda;
        this.bits = i;
    }

    public BoundFunctionLambda(Modifier modifier, AlbumSelectionState albumSelectionState, Padding padding, FlingStrategy flingStrategy, VerticalBias verticalBias, FloatSuspendAction floatSuspendAction, boolean z, ComposeModifier fillAction, LayoutCallback callback, LazyReorderState lazyReorderThreshold, Function3 triFunction, int i) {
        // kind 0 is served by case 0 of invoke, which passes owner on as a Function3.
        this.kind = 0;
        this.target = modifier;
        this.secondArg = albumSelectionState;
        this.scope = padding;
        this.thirdArg = flingStrategy;
        this.fourthArg = verticalBias;
        this.secondArgImpl = floatSuspendAction;
        this.flag = z;
        this.fifthArg = fillAction;
        this.sixthArg = callback;
        this.seventhArg = lazyReorderThreshold;
        this.owner = triFunction;
        this.bits = i;
    }
    @Override
    public Object invoke(Object p1 ,Object p2) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        switch (this.kind){
            case 0:
                // p2 is only checked to be a non-null Integer; its value is ignored, since the
                // flags come from bits.
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The low bit is set first, so bits 6 becomes 7 and bits 7 stays 7 before
                // updateChangedFlags.
                int withLowBit = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                LayoutContent.render(
                        (Modifier) this.target,
                        (AlbumSelectionState) this.secondArg,
                        this.scope,
                        (FlingStrategy) this.thirdArg,
                        (VerticalBias) this.fourthArg,
                        (FloatSuspendAction) this.secondArgImpl,
                        this.flag,
                        (ComposeModifier) this.fifthArg,
                        (LayoutCallback) this.sixthArg,
                        (LazyReorderState) this.seventhArg,
                        this.owner,composer,withLowBit);
                return unit;
            // Serves kind 1, the only other value either constructor sets.
            default:
                composer =(Composer) p1;
                ((Integer) p2).getClass();
                int i = this.bits;
                ((ComposableProvider) this.target).render(
                        (String) this.secondArg,
                        (Function2) this.thirdArg,
                        this.flag,
                        (ContentStyle) this.fourthArg,
                        (DataSourceProvider) this.secondArgImpl,
                        (Function2) this.fifthArg,
                        (Function2) this.sixthArg,
                        (ValueSource2) this.seventhArg,
                        this.scope,
                        ((ComposableLambda3) this.owner),composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
