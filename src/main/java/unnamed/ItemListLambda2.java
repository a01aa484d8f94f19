/*
 * A Function1 that adds one lazy list item per element of the captured list. Each item is keyed
 * through an IndexedListLambda and drawn by a GridItemContentLambda, which receives the list, the
 * enabled flag, the column count, the callback and the timing value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListLambda2 implements Function1 {
    public final List items;
    public final boolean enabled;
    public final int columns;
    public final Function1 callback;
    public final long timeoutMs;

    public ItemListLambda2(List list, boolean z, int i, Function1 function1, long transitionMs) {
        this.items = list;
        this.enabled = z;
        this.columns = i;
        this.callback = function1;
        this.timeoutMs = transitionMs;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        builder.getClass();
        List list = this.items;
        // The size is read when the builder runs, so an empty list adds no items.
        int size = list.size();
        IndexedListLambda content = new IndexedListLambda(list, (byte) 26);
        GridItemContentLambda itemContent = new GridItemContentLambda(list, this.enabled, this.columns, this.callback, this.timeoutMs);
        // Both the key lambda and the item content read from the same list instance, so indexes
        // stay consistent between them.
        builder.addItems(size, null, content, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}
