/*
 * Provides two callbacks over one OutlineSelectionState, chosen by variant. Variant 0 fills a lazy
 * list with a header item, then either 10 items from LazyDefaults.DEFAULT in selection mode or one
 * item per outline. Any other variant applies a selection toggle: it stores the flag, clears every
 * outline's selected state, calls the selection listener, may start a bitmap load, and ends with
 * notifyChanged.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class StateChangeHandler implements Function1 {
    public final byte variant;
    public final OutlineSelectionState state;

    public StateChangeHandler(OutlineSelectionState outlineSelectionState, byte variant) {
        this.variant = variant;
        this.state = outlineSelectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OutlineSelectionState outlineSelectionState = this.state;
        switch (this.variant) {
            case 0:
                LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                CallbackLambda outlineItem = new CallbackLambda(outlineSelectionState, (byte) 1);
                // The header item is always added first, before the branch below.
                LazyListBuilder.item(lazyListBuilder, null, null, ComposableLambdaKt.composableLambdaInstance(-647813892, true, outlineItem), 3);
                if ((Boolean) outlineSelectionState.isSelectionMode.getValue()) {
                    // In selection mode the list gets a fixed count of 10 items instead of the
                    // outlines.
                    LazyListBuilder.items(lazyListBuilder, 10, null, null, LazyDefaults.DEFAULT, 6);
                } else {
                    List outlineList = outlineSelectionState.outlineList;
                    int size = outlineList.size();
                    ItemComparator itemComparator = new ItemComparator(outlineList, (byte) 9, false);
                    ItemContentLambda itemContent = new ItemContentLambda(outlineList, outlineSelectionState, (byte) 3);
                    // The count comes from outlineList.size() at build time, and itemComparator
                    // and itemContent both read the same list.
                    lazyListBuilder.addItems(size, null, itemComparator, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
                }
                return unit;
            default:
                Boolean selectedValue = (Boolean) obj;
                boolean selected = selectedValue;
                // hasSelection takes the new value first, and every outline is then deselected
                // whether selection was turned on or off.
                outlineSelectionState.hasSelection.setValue(selectedValue);
                SnapshotStateList snapshotStateList = outlineSelectionState.outlineList;
                int size = snapshotStateList.size();
                for (int i = 0; i < size; i++) {
                    ((DetectionOutline) snapshotStateList.get(i)).setSelected(false);
                }
                outlineSelectionState.callbacks.selectionListener.invoke(selectedValue);
                // Only turning selection on launches a BitmapLoader with variant 1, and only when
                // the state has a scope.
                if (selected) {
                    CoroutineScope coroutineScope4 = outlineSelectionState.scope;
                    if (coroutineScope4 != null) {
                        CoroutineBuilders.launch(coroutineScope4, null, null, new BitmapLoader(outlineSelectionState, null, (byte) 1), 3);
                    }
                }
                // notifyChanged runs last, after the flag, the outlines and the listener have been
                // updated.
                outlineSelectionState.notifyChanged();
                return unit;
        }
    }
}
