/*
 * Adds every item of one list to a lazy layout in a single builder call. The call passes a key
 * function, a type function and a composable content lambda, all built over that list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ListGridContent implements Function1 {
    public final List items;
    public final long contentKey;
    public final Function1 itemContent;
    public final boolean reverse;
    public final Arrangement arrangement;
    public final CollectionAdder alignment;
    public final CoroutineScope measurePolicy;

    public ListGridContent(List items, long contentKey, Function1 itemContent, boolean reverse, Arrangement arrangement, CollectionAdder alignment, CoroutineScope measurePolicy) {
        this.items = items;
        this.contentKey = contentKey;
        this.itemContent = itemContent;
        this.reverse = reverse;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object input) {
        LazyItemsBuilder builder = (LazyItemsBuilder) input;
        // A null builder throws NullPointerException before anything is added.
        builder.getClass();
        SetterLambda setterLambda = new SetterLambda((byte) 22);
        List items = this.items;
        // The count is the list size when invoke runs, so an empty list adds zero items.
        int size = items.size();
        SwitchingLambda keyFn = new SwitchingLambda(setterLambda, items, (byte) 12);
        ItemComparator typeFn = new ItemComparator(items, (byte) 4, false);
        // The other six stored values go straight to the content lambda and are not read here.
        ItemContentLambda contentLambda = new ItemContentLambda(items, contentKey, this.itemContent, reverse, arrangement, alignment, measurePolicy);
        builder.addItem(size, keyFn, typeFn, new ComposableLambda(-1942245546, contentLambda, true));
        return Unit.INSTANCE;
    }
}
