/*
 * Fills a lazy list or grid builder from a list of items, with the layout chosen by variant.
 * Variant 0 adds one item per entry, passing its type, with separators between neighbours. Variant
 * 1 adds all items to a grid as one keyed batch followed by one default item. Any other variant
 * adds them to a list as one keyed batch. In every case itemContent draws an entry and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import java.util.List;

public final class ItemsBinder implements ValueFunction {

    public final byte variant;

    public final List items;

    public final ValueFunction itemContent;

    public ItemsBinder(List list, ValueFunction valueFunction, byte b) {
        this.variant = b;
        this.items = list;
        this.itemContent = valueFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ValueFunction itemContent = this.itemContent;
        List items = this.items;
        switch (this.variant) {
            case 0: {
                LazyListBuilder listBuilder = (LazyListBuilder) obj;
                // With three items this adds item, separator, item, separator, item: five entries,
                // with none after the last.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    TypedItem item = (TypedItem) items.get(i);
                    Integer type = item.getType();
                    // Every item gets content type 0 here, whatever its own type.
                    Integer contentType = 0;
                    BoundItemLambda itemLambda = new BoundItemLambda(itemContent, item, (byte) 17);
                    listBuilder.addItem(type, contentType, ComposableLambdaKt.composableLambdaInstance(-1916804690, true, itemLambda));
                    // Separator between items, not after the last one.
                    if (i != items.size() - 1) {
                        LazyListBuilder.addItemDefault(listBuilder, null, -1, ListContentSingletons.content, 1);
                    }
                }
                return unit;
            }
            case 1: {
                LazyItemsBuilder gridBuilder = (LazyItemsBuilder) obj;
                int size = items.size();
                ListKeyLambda keyLambda = new ListKeyLambda(items, (byte) 4);
                IndexedItemLambda itemLambda = new IndexedItemLambda(items, itemContent, (byte) 2);
                gridBuilder.addKeyedItem(size, null, keyLambda, ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemLambda));
                LazyItemsBuilder.addItemDefault(gridBuilder, null, new SpanLambda((byte) 0), GridContentSingletons.content, 5);
                return unit;
            }
            default: {
                LazyListBuilder listBuilder = (LazyListBuilder) obj;
                int size = items.size();
                ListKeyLambda keyLambda = new ListKeyLambda(items, (byte) 5);
                IndexedItemLambda itemLambda = new IndexedItemLambda(items, itemContent, (byte) 3);
                listBuilder.addItems(size, null, keyLambda, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemLambda));
                return unit;
            }
        }
    }
}
