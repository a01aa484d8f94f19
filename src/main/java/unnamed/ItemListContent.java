/*
 * Fills a lazy grid or a lazy list with one ThumbnailItemContent cell per item, and is itself
 * passed as the lambda that builds the scope. Both kinds give the cell content the same list,
 * click listeners, bitmap holder, coroutine scope and state, along with the matching kind byte.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hair colour palette's content (HairPaletteParts): kind 0 the grid's items, kind 1 the row's,
 * one ThumbnailItemContent cell an item.
 */
public final class ItemListContent implements Function1 {
    /**
     * 0 builds into a LazyGridScope and any other value into a LazyListScope, so the argument
     * passed to invoke must match the kind.
     */
    public final byte kind;
    public final List items;
    public final ClickListeners content;
    public final BitmapListHolder handler;
    public final CoroutineScope spec;
    public final State state;

    public ItemListContent(List list, ClickListeners content, BitmapListHolder handler, CoroutineScope spec, State state, byte b) {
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
                LazyGridScope itemsBuilder = (LazyGridScope) obj;
                List list = this.items;
                // The count is read once, when the scope is built; a later change to the list
                // shows only when this lambda runs again.
                final int size = list.size();
                // The items' content type (ItemComparator 1): items(list) with no contentType
                // gives none.
                final Function1 comparator = index -> null;
                final ThumbnailItemContent itemContent = new ThumbnailItemContent(list, this.content, this.handler, this.spec, this.state, (byte) 0);
                // A null key gives each cell its position as its key, so cell state follows the
                // position and not the item; a null span gives each cell the grid's default span
                // of one.
                itemsBuilder.items(size, null, null, comparator, (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemContent));
                break;
            default:
                LazyListScope listBuilder = (LazyListScope) obj;
                List list2 = this.items;
                final int size2 = list2.size();
                // ItemComparator 2: as kind 0's.
                final Function1 comparator2 = index -> null;
                final ThumbnailItemContent itemContent2 = new ThumbnailItemContent(list2, this.content, this.handler, this.spec, this.state, (byte) 1);
                // The list form of items takes no span argument; a null key again means position
                // keys.
                listBuilder.items(size2, null, comparator2, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent2));
                break;
        }
        return unit;
    }
}
