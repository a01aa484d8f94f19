/*
 * A one-argument lambda that fills a LazyListBuilder row with one item per entry counted by a
 * ScrollState2, each item drawn by a ScopedLambda over the same scope and state holder. The byte
 * mode selects the ScopedLambda variant and the composable key. Mode 0 uses variant 1 with key
 * -371333114, and any other mode uses variant 0 with key -2111408035.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedStateLambda implements Function1 {
    public final byte mode;
    public final ScrollState2 scope;
    public final StateHolder2 stateHolder;

    public ScopedStateLambda(ScrollState2 templateCategory, StateHolder2 productCategorySelectStateHolder, byte b) {
        this.mode = b;
        this.scope = templateCategory;
        this.stateHolder = productCategorySelectStateHolder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        StateHolder2 statelessStateHolder = this.stateHolder;
        ScrollState2 scrollState = this.scope;
        switch (b) {
            case 0:
                LazyListBuilder LazyRow = (LazyListBuilder) obj;
                // getClass() rejects a null builder with NullPointerException.
                LazyRow.getClass();
                // The count is read each time this runs, so the number of items follows the scope
                // at that moment.
                int count = scrollState.getCount();
                ScopedLambda scopedLambda = new ScopedLambda(scrollState, statelessStateHolder, (byte) 1);
                // The item lambda is created with tracking enabled, and the trailing 6 is passed
                // unchanged to items.
                LazyListBuilder.items(LazyRow, count, null, null, ComposableLambdaKt.composableLambdaInstance(-371333114, true, scopedLambda), 6);
                return unit;
            default:
                LazyListBuilder LazyRow2 = (LazyListBuilder) obj;
                LazyRow2.getClass();
                int count2 = scrollState.getCount();
                ScopedLambda scopedLambda2 = new ScopedLambda(scrollState, statelessStateHolder, (byte) 0);
                LazyListBuilder.items(LazyRow2, count2, null, null, ComposableLambdaKt.composableLambdaInstance(-2111408035, true, scopedLambda2), 6);
                return unit;
        }
    }
}
