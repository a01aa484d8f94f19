/*
 * Derives a fixed start item and end item from a TimedCollection's items when the object is built,
 * and keeps their presence flags and range offsets as final fields. The start item is the first
 * valid ValueHolder6 in list order, and the end item is the next valid one that is a different
 * instance. The maxSize and isComplete fields are copied from the collection once and are not
 * refreshed later. Selected and pressed flags live in Compose snapshot state, so composables that
 * read them recompose when they change. Every CollectionSource method forwards to the wrapped
 * collection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collection;
import java.util.List;

public abstract class AbstractCollectionState implements CollectionSource {
    public final TimedCollection collection;
    public final boolean enabled;
    public final int collectionIndex;
    public final MutableState isSelectedState;
    public final MutableState isPressedState;
    public final boolean isComplete;
    public final boolean hasStartItem;
    public final boolean hasEndItem;
    public final float startOffset;
    public final float endOffset;
    public final int maxSize;
    public boolean isActive;
    public boolean isPinned;
    public final ValueHolder6 startItem;
    public final ValueHolder6 endItem;

    public AbstractCollectionState(TimedCollection collection, boolean enabled, int collectionIndex) {

        this.collection = collection;
        this.enabled = enabled;
        this.collectionIndex = collectionIndex;

        Boolean nullValue = Boolean.FALSE;

        // Both states start at FALSE and use structural equality, so writing a value equal to the
        // current one does not invalidate readers.
        this.isSelectedState = SnapshotStateKt.mutableStateOf(nullValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isPressedState = SnapshotStateKt.mutableStateOf(nullValue, SnapshotStateKt.structuralEqualityPolicy());
        this.maxSize = collection.duration.value;
        this.isComplete = collection.isUnbounded();

        List items = collection.items;
        int size = ((Collection) items).size();

        Object found = null;

        // The first scan keeps the first element whose valid flag is set; a null element passes
        // the cast but fails instanceof, so it is skipped.
        for (int it = 0; it < size; it++) {
            Object element = items.get(it);
            ValueHolder6 valueHolder6 = (ValueHolder6) element;
            if (valueHolder6 instanceof ValueHolder6 && valueHolder6.valid) {
                found = element;
                break;
            }
        }

        this.startItem = found instanceof ValueHolder6 ? (ValueHolder6) found : null;

        items = this.collection.items;
        int size2 = ((Collection) items).size();

        found = null;

        // The identity check against startItem makes this scan pick the second valid item. For
        // items [invalid A, valid B, valid C] the start is B and the end is C; with only one valid
        // item, endItem stays null.
        for (int it = 0; it < size2; it++) {
            Object element = items.get(it);
            ValueHolder6 valueHolder6 = (ValueHolder6) element;
            if (valueHolder6 != this.startItem && valueHolder6 instanceof ValueHolder6 && valueHolder6.valid) {
                found = element;
                break;
            }
        }

        this.endItem = found instanceof ValueHolder6 ? (ValueHolder6) found : null;

        this.hasStartItem = this.startItem != null;
        this.hasEndItem = this.endItem != null;


        ValueHolder6 startValueHolder = this.startItem;
        // When an item is absent its offset is 0, so check hasStartItem or hasEndItem to tell a
        // real zero offset from a missing item.
        this.startOffset = (startValueHolder != null) ? Float.valueOf(startValueHolder.range.offset).floatValue() : 0.0f;

        ValueHolder6 endValueHolder = this.endItem;
        this.endOffset = (endValueHolder != null) ? Float.valueOf(endValueHolder.range.offset).floatValue() : 0.0f;
    }

    /**
     * The item's value must be a Number, or the cast throws; with no start item the result is 0.
     */
    public final float startValue() {
        ValueHolder6 valueHolder6 = this.startItem;
        if (valueHolder6 != null) {
            return ((Number) valueHolder6.value).floatValue();
        }
        return 0.0f;
    }

    public final float endValue() {
        ValueHolder6 valueHolder6 = this.endItem;
        if (valueHolder6 != null) {
            return ((Number) valueHolder6.value).floatValue();
        }
        return 0.0f;
    }


    /**
     * Reads the snapshot state, so a composable that calls this is recomposed when the selected
     * flag changes.
     */
    public final boolean isSelected() {
        return ((Boolean) this.isSelectedState.getValue());
    }

    @Override
    public final int getCollectionGenerationId() {
        return this.collection.getCollectionGenerationId();
    }

    @Override
    public final int getCollectionId() {
        return this.collection.getCollectionId();
    }

    @Override
    public final boolean hasCollection() {
        return this.collection.hasCollection();
    }

    @Override
    public final void onCollectionChange(int i, boolean z) {
        this.collection.onCollectionChange(i, z);
    }

    @Override
    public final boolean safeHasCollection() {
        return this.collection.safeHasCollection();
    }
}
