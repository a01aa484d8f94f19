/*
 * Keeps an index and a float value in Compose snapshot state, and feeds every index into a history
 * built with the arguments 30 and 100. Updates come either directly through setValue or from event
 * groups through onInput.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.Collection;

public final class SmoothedValue {

    public final AtomicInt indexState;
    public final FloatProperty2 floatState;
    public final IntHistory history;
    public final ValueListener callback;

    public Object lastItem;
    public boolean hasValue;

    public SmoothedValue(int index, float value, ValueListener callback) {
        this.callback = callback;

        MutableIntState atomicInt = SnapshotIntStateKt.mutableIntStateOf(index);
        indexState = atomicInt;

        MutableFloatState property2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        floatState = property2;

        IntHistory intHistory = new IntHistory(index, 30, 100);
        history = intHistory;
    }

    private void update(int index, float value) {
        indexState.setIntValue(index);
        // The history sees every index that is written to the index state, in the same order.
        history.update(index);
        floatState.setFloatValue(value);
    }

    public void setValue(float value, int index) {
        update(index, value);
        // A direct set clears the item recorded by the last event group.
        lastItem = null;
    }

    public void onInput(EventGroup eventGroup) {
        AlignedListLayout lastEvent = ((EventGroup) eventGroup).current;
        Object tag = lastEvent != null ? lastEvent.tag : null;
        lastItem = tag;

        // Until the first accepted update, an event group with no items records only its tag.
        // After that, even empty groups update the state, using index 0 when there is no current
        // entry.
        if (!hasValue && ((Collection)((EventGroup) eventGroup).items).isEmpty()) {
            return;
        }

        hasValue = true;
        int index = lastEvent != null ? lastEvent.spacing : 0;
        float value = ((EventGroup) eventGroup).offset;
        update(index, value);
    }


}
