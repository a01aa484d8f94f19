/*
 * Adds a run of selectable items to a lazy list when invoked with a LazyListBuilder. The item
 * count is the captured list's size. The content types come from an ItemLookup over that list, and
 * the content is a SelectableItemContent wrapped in a ComposableLambdaHolder that receives every
 * captured state object. The classId picks which lookup kind and content variant are used;
 * everything else is the same in both branches.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;

public final class ItemListBuilder implements Function1 {
    /**
     * 0 selects the first branch of invoke, and any other value selects the second.
     */
    public final byte classId;
    /**
     * Supplies both the item count and the list that the lookup and the item content index into.
     */
    public final List items;
    public final MultiStateHolder listState1;
    public final ArrayList items1;
    public final CoroutineScope items2;
    public final AlbumSelectionState listState2;
    public final AlbumSelectionState listState3;
    public final MutableIntState mutableState;

    public ItemListBuilder(final List list, final MultiStateHolder listState, final ArrayList items1, final CoroutineScope items2, final AlbumSelectionState listState2, final AlbumSelectionState listState3, final MutableIntState mutableState, final byte redirected) {
        this.classId = redirected;
        this.items = list;
        this.listState1 = listState;
        this.items1 = items1;
        this.items2 = items2;
        this.listState2 = listState2;
        this.listState3 = listState3;
        this.mutableState = mutableState;
    }

    /**
     * The argument must be a LazyListBuilder or the cast throws. The call always returns Unit.
     */
    @Override
    public final Object invoke(final Object o) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                final LazyListBuilder lazyListBuilder1 = (LazyListBuilder) o;
                final List items = this.items;
                int size = items.size();
                // Kind 8 falls into ItemLookup's default case, so every content type is null. That
                // lookup still calls get, so an index outside the list throws.
                ItemLookup contentTypes = new ItemLookup(items, (byte) 8);
                SelectableItemContent itemContent = new SelectableItemContent(items, this.listState1, items1, items2, listState2, listState3, mutableState, (byte) 0);
                // Both branches pass the same key number and null as the second argument, and
                // differ only in the lookup kind and the content variant.
                lazyListBuilder1.addItems(size, null, contentTypes, new ComposableLambdaHolder(2039820996, itemContent, true));
                return unit;
            }
            default: {
                final LazyListBuilder lazyListBuilder2 = (LazyListBuilder) o;
                // This local shadows the field items2; this.items2 below is the CoroutineScope
                // field.
                final List items2 = this.items;
                int size = items2.size();
                // Kind 9 also reaches ItemLookup's default case, so the content types match the
                // first branch.
                ItemLookup contentTypes = new ItemLookup(items2, (byte) 9);
                // Variant 1 of the item content gets the same captured lists and states as variant
                // 0.
                SelectableItemContent itemContent = new SelectableItemContent(items2, this.listState1, items1, this.items2, listState2, listState3, mutableState, (byte) 1);
                lazyListBuilder2.addItems(size, null, contentTypes, new ComposableLambdaHolder(2039820996, itemContent, true));
                return unit;
            }
        }
    }
}
