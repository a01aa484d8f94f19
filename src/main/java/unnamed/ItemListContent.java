package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ItemListContent implements Invoker1 {
    public final byte kind;
    public final List items;
    public final ClickListeners content;
    public final BitmapListHolder handler;
    public final CoroutineScope spec;
    public final AnimatedValue2 state;

    public ItemListContent(List list, ClickListeners content, BitmapListHolder handler, CoroutineScope spec, MutableStateBox state, byte b) {
        this.kind = b;
        this.items = list;
        this.content = content;
        this.handler = handler;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                LazyItemsBuilder itemsBuilder = (LazyItemsBuilder) obj;
                List list = this.items;
                final int size = list.size();
                final ItemComparator comparator = new ItemComparator(list, (byte) 1, false);
                final ThumbnailItemContent itemContent = new ThumbnailItemContent(list, this.content, this.handler, this.spec, this.state, (byte) 0);
                itemsBuilder.items(size, null, comparator, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemContent));
                break;
            default:
                LazyListBuilder listBuilder = (LazyListBuilder) obj;
                List list2 = this.items;
                final int size2 = list2.size();
                final ItemComparator comparator2 = new ItemComparator(list2, (byte) 2, false);
                final ThumbnailItemContent itemContent2 = new ThumbnailItemContent(list2, this.content, this.handler, this.spec, this.state, (byte) 1);
                listBuilder.items(size2, null, comparator2, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent2));
                break;
        }
        return unit;
    }
}
